/*
 * Serves single-ONT analysis queries under /wbassuranlyservice/v1/home/single-ont by forwarding
 * each request's HttpContext and bound values to the injected OntAnalysisServiceDelegate and
 * returning its result unchanged. Two handlers take an OntParamFilter JSON body. The rest read
 * only query parameters, even where the verb is POST. Time windows arrive as startTime and endTime
 * longs, each declared between 0 and the same upper bound, and identifiers are length-limited
 * strings; no state is held beyond the delegate.
 */
package com.huawei.cloudsop.wbassuranlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.OntAnalysisServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.BipAndOpticalSet;
import com.huawei.cloudsop.wbassuranlyservice.model.DelayAndLossSet;
import com.huawei.cloudsop.wbassuranlyservice.model.MultiOntStatusDataSet;
import com.huawei.cloudsop.wbassuranlyservice.model.OntParamFilter;
import com.huawei.cloudsop.wbassuranlyservice.model.OntPerfDataSet;
import com.huawei.cloudsop.wbassuranlyservice.model.OntPowerDataSet;
import com.huawei.cloudsop.wbassuranlyservice.model.OnuStatusDataSet;
import com.huawei.cloudsop.wbassuranlyservice.model.TimeDelayAndCpuRsp;
import com.huawei.cloudsop.wbassuranlyservice.model.UserEvents;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.wbassuranlyservice.service.OntAnalysisService")
@Path("/wbassuranlyservice/v1/home/single-ont")
@Target("OntAnalysisService")
public class OntAnalysisService {
    @Autowired
    private OntAnalysisServiceDelegate delegate;

    @POST
    @Path("/getontpowerbyont")
    @Consumes("application/json")
    @Produces("application/json")
    public List<OntPowerDataSet> getOntPowerByOnt(
        HttpContext context,
        @Valid @NotNull OntParamFilter ontCondition)
        throws ServiceException {
        return this.delegate.getOntPowerByOnt(context, ontCondition);
    }

    @POST
    @Path("/multi-ont-status")
    @Consumes("application/json")
    @Produces("application/json")
    public MultiOntStatusDataSet getMultipleOntStatus(
        HttpContext context,
        @Valid @NotNull OntParamFilter ontCondition)
        throws ServiceException {
        return this.delegate.getMultipleOntStatus(context, ontCondition);
    }

    /**
     * A POST that reads everything from query parameters and has no body; ontUuid, oltIP and onuId
     * are each 1–255 characters.
     */
    @POST
    @Path("/ont-status")
    @Consumes("application/json")
    @Produces("application/json")
    public List<OnuStatusDataSet> getOntStatus(
        HttpContext context,
        @Size(min = 1, max = 255) @NotNull @QueryParam(value = "ontUuid") String ontUuid,
        @Size(min = 1, max = 255) @NotNull @QueryParam(value = "oltIP") String oltIP,
        @Size(min = 1, max = 255) @NotNull @QueryParam(value = "onuId") String onuId,
        @Min(0L) @Max(253402271999000L) @NotNull @QueryParam(value = "startTime") long startTime,
        @Min(0L) @Max(253402271999000L) @NotNull @QueryParam(value = "endTime") long endTime)
        throws ServiceException {
        // The two times are checked against their bounds independently and are not compared with
        // each other in this class.
        return this.delegate.getOntStatus(context, ontUuid, oltIP, onuId, startTime, endTime);
    }

    /**
     * Takes the same OLT IP, ONU ID and time window as the ont-status call, without ontUuid, and
     * is exposed as GET.
     */
    @GET
    @Path("/ontevents")
    @Consumes("application/json")
    @Produces("application/json")
    public List<OnuStatusDataSet> getOntEvents(
        HttpContext context,
        @Size(min = 1, max = 255) @NotNull @QueryParam(value = "oltIP") String oltIP,
        @Size(min = 1, max = 255) @NotNull @QueryParam(value = "onuId") String onuId,
        @Min(0L) @Max(253402271999000L) @NotNull @QueryParam(value = "startTime") long startTime,
        @Min(0L) @Max(253402271999000L) @NotNull @QueryParam(value = "endTime") long endTime)
        throws ServiceException {
        return this.delegate.getOntEvents(context, oltIP, onuId, startTime, endTime);
    }

    /**
     * ontUuid is capped at 32 characters here rather than 255. oltUuid and ponPortName are
     * optional, but when given they must match their patterns: oltUuid letters and digits only,
     * ponPortName "GPON " followed by three one- or two-digit numbers split by slashes. "GPON
     * 0/1/12" passes; "GPON 0/1" fails.
     */
    @GET
    @Path("/ontperfdata")
    @Consumes("application/json")
    @Produces("application/json")
    public BipAndOpticalSet queryOntperfdata(
        HttpContext context,
        @Min(0L) @Max(253402271999000L) @NotNull @QueryParam("startTime") long startTime,
        @Min(0L) @Max(253402271999000L) @NotNull @QueryParam(value = "endTime") long endTime,
        @Size(min = 1, max = 32) @NotNull @QueryParam(value = "ontUuid") String ontUuid,
        @Size(min = 1, max = 32) @Pattern(regexp = "^[A-Za-z0-9]+$") @QueryParam(value = "oltUuid") String oltUuid,
        @Size(min = 1, max = 255) @Pattern(regexp = "^GPON (\\d{1,2}/){2}\\d{1,2}$") @QueryParam(value = "ponPortName") String ponPortName)
        throws ServiceException {
        return this.delegate.queryOntperfdata(context, startTime, endTime, ontUuid, oltUuid, ponPortName);
    }

    /**
     * perfType is declared 0–10. endTime precedes startTime in both this signature and the
     * delegate call, and because both are longs, swapping them would still compile.
     */
    @POST
    @Path("/ontperform")
    @Consumes("application/json")
    @Produces("application/json")
    public List<OntPerfDataSet> getOntData(
        HttpContext context,
        @Min(0L) @Max(10L) @NotNull @QueryParam("perfType") int perfType,
        @Size(min = 1, max = 255) @NotNull @QueryParam("ontUuid") String ontUuid,
        @Min(0L) @Max(253402271999000L) @NotNull @QueryParam("endTime") long endTime,
        @Min(0L) @Max(253402271999000L) @NotNull @QueryParam("startTime") long startTime)
        throws ServiceException {
        return this.delegate.getOntData(context, perfType, ontUuid, endTime, startTime);
    }

    /**
     * Keyed by ontMac rather than a UUID, with the window passed in startTime-then-endTime order.
     */
    @POST
    @Path("/timeandcpu")
    @Consumes("application/json")
    @Produces("application/json")
    public List<TimeDelayAndCpuRsp> getTimeDelayAndCpu(
        HttpContext context,
        @Min(0L) @Max(253402271999000L) @NotNull @QueryParam("startTime") long startTime,
        @Min(0L) @Max(253402271999000L) @NotNull @QueryParam("endTime") long endTime,
        @Size(min = 1, max = 255) @NotNull @QueryParam("ontMac") String ontMac)
        throws ServiceException {
        return this.delegate.getTimeDelayAndCpu(context, startTime, endTime, ontMac);
    }

    /**
     * endTime again comes before startTime in the signature and the delegate call. Query
     * parameters bind by name, so HTTP callers are unaffected, but Java callers must keep this
     * order.
     */
    @GET
    @Path("/timedelayandloss")
    @Consumes("application/json")
    @Produces("application/json")
    public DelayAndLossSet getDelayAndLoss(
        HttpContext context,
        @Size(min = 1, max = 255) @NotNull @QueryParam("ontMac") String ontMac,
        @Min(0L) @Max(253402271999000L) @NotNull @QueryParam("endTime") long endTime,
        @Min(0L) @Max(253402271999000L) @NotNull @QueryParam("startTime") long startTime)
        throws ServiceException {
        return this.delegate.getDelayAndLoss(context, ontMac, endTime, startTime);
    }

    /**
     * Requires both userUuid and ontMac, each 1–255 characters, plus the time window; all four go
     * to the delegate in declared order.
     */
    @GET
    @Path("/userevents")
    @Consumes("application/json")
    @Produces("application/json")
    public List<UserEvents> queryUserEvents(
        HttpContext context,
        @Min(0L) @Max(253402271999000L) @NotNull @QueryParam("startTime") long startTime,
        @Min(0L) @Max(253402271999000L) @NotNull @QueryParam("endTime") long endTime,
        @Size(min = 1, max = 255) @NotNull @QueryParam("userUuid") String userUuid,
        @Size(min = 1, max = 255) @NotNull @QueryParam("ontMac") String ontMac)
        throws ServiceException {
        return this.delegate.queryUserEvents(context, startTime, endTime, userUuid, ontMac);
    }
}
