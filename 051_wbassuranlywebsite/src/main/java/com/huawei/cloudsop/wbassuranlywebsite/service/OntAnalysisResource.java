/*
 * Serves single-ONT analysis endpoints under /wbassuranlywebsite/v1/home/single-ont and forwards
 * each call to OntAnalysisResourceDelegate. Two endpoints take an OntParamFilter JSON body. The
 * rest read query parameters: an ONT, OLT or user identifier plus a startTime/endTime window
 * bounded to 0..253402271999000. Each method passes its arguments in the delegate's order and
 * returns its result, or lets its ServiceException propagate, unchanged.
 */
package com.huawei.cloudsop.wbassuranlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.OntAnalysisResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.BipAndOpticalSet;
import com.huawei.cloudsop.wbassuranlywebsite.model.DelayAndLossSet;
import com.huawei.cloudsop.wbassuranlywebsite.model.MultiOntStatusDataSet;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntParamFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntPerfDataSet;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntPowerDataSet;
import com.huawei.cloudsop.wbassuranlywebsite.model.OnuStatusDataSet;
import com.huawei.cloudsop.wbassuranlywebsite.model.TimeDelayAndCpuRsp;
import com.huawei.cloudsop.wbassuranlywebsite.model.UserEvents;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Target("OntAnalysisResource")
@Service
@Path("/wbassuranlywebsite/v1/home/single-ont")
public class OntAnalysisResource {
    /**
     * This is injected by Spring and is the only field, so the resource keeps no per-request
     * state.
     */
    @Autowired
    private OntAnalysisResourceDelegate ontAnalysisResourceDelegate;

    /**
     * getOntPowerByOnt and getMultipleOntStatus share the OntParamFilter body and differ only in
     * delegate method and result type.
     */
    @POST
    @Path("/getontpowerbyont")
    @Consumes("application/json")
    @Produces("application/json")
    public List<OntPowerDataSet> getOntPowerByOnt(HttpContext context, @Valid @NotNull OntParamFilter ontCondition) throws ServiceException {
        return ontAnalysisResourceDelegate.getOntPowerByOnt(context, ontCondition);
    }

    @POST
    @Path("/multi-ont-status")
    @Consumes("application/json")
    @Produces("application/json")
    public MultiOntStatusDataSet getMultipleOntStatus(HttpContext context, @Valid @NotNull OntParamFilter ontCondition) throws ServiceException {
        return ontAnalysisResourceDelegate.getMultipleOntStatus(context, ontCondition);
    }

    /**
     * Although the verb is POST, all five inputs come from the query string, so a client must not
     * send them as a JSON body. The times are passed start first.
     */
    @POST
    @Path("/ont-status")
    @Consumes("application/json")
    @Produces("application/json")
    public List<OnuStatusDataSet> getOntStatus(HttpContext context, @NotNull @QueryParam("ontUuid") @Size(min = 1, max = 255) String ontUuid, @NotNull @QueryParam("oltIP") @Size(min = 1, max = 255) String oltIP, @NotNull @QueryParam("onuId") @Size(min = 1, max = 255) String onuId, @NotNull @QueryParam("startTime") @Max(253402271999000L) @Min(0L) long startTime, @NotNull @QueryParam("endTime") @Max(253402271999000L) @Min(0L) long endTime) throws ServiceException {
        return ontAnalysisResourceDelegate.getOntStatus(context, ontUuid, oltIP, onuId, startTime, endTime);
    }

    /**
     * This endpoint takes the same query parameters as getOntStatus minus ontUuid, served over
     * GET.
     */
    @GET
    @Path("/ontevents")
    @Consumes("application/json")
    @Produces("application/json")
    public List<OnuStatusDataSet> getOntEvents(HttpContext context, @NotNull @QueryParam("oltIP") @Size(min = 1, max = 255) String oltIP, @NotNull @QueryParam("onuId") @Size(min = 1, max = 255) String onuId, @NotNull @QueryParam("startTime") @Max(253402271999000L) @Min(0L) long startTime, @NotNull @QueryParam("endTime") @Max(253402271999000L) @Min(0L) long endTime) throws ServiceException {
        return ontAnalysisResourceDelegate.getOntEvents(context, oltIP, onuId, startTime, endTime);
    }

    /**
     * oltUuid must be 1..32 letters or digits only, so any hyphen is refused. ponPortName must be
     * "GPON " followed by three 1–2 digit numbers separated by slashes: "GPON 0/1/15" matches,
     * while "GPON 0/1" and "GPON 0/100/1" do not. ontUuid is capped at 32 characters but has no
     * pattern.
     */
    @GET
    @Path("/ontperfdata")
    @Consumes("application/json")
    @Produces("application/json")
    public BipAndOpticalSet queryOntperfdata(HttpContext context, @NotNull @QueryParam("startTime") @Max(253402271999000L) @Min(0L) long startTime, @NotNull @QueryParam("endTime") @Max(253402271999000L) @Min(0L) long endTime, @NotNull @QueryParam("ontUuid") @Size(min = 1, max = 32) String ontUuid, @NotNull @QueryParam("oltUuid") @Size(min = 1, max = 32) @Pattern(regexp = "^[A-Za-z0-9]+$") String oltUuid, @NotNull @QueryParam("ponPortName") @Size(min = 1, max = 255) @Pattern(regexp = "^GPON (\\d{1,2}/){2}\\d{1,2}$") String ponPortName) throws ServiceException {
        return ontAnalysisResourceDelegate.queryOntperfdata(context, startTime, endTime, ontUuid, oltUuid, ponPortName);
    }

    /**
     * perfType is an int restricted to 0..10 inclusive, so 11 or -1 fall outside. The delegate
     * receives perfType, ontUuid, endTime, startTime in that order, with end before start.
     */
    @POST
    @Path("/ontperform")
    @Consumes("application/json")
    @Produces("application/json")
    public List<OntPerfDataSet> getOntData(HttpContext context, @NotNull @QueryParam("perfType") @Max(10L) @Min(0L) int perfType, @NotNull @QueryParam("ontUuid") @Size(min = 1, max = 255) String ontUuid, @NotNull @QueryParam("endTime") @Max(253402271999000L) @Min(0L) long endTime, @NotNull @QueryParam("startTime") @Max(253402271999000L) @Min(0L) long startTime) throws ServiceException {
        return ontAnalysisResourceDelegate.getOntData(context, perfType, ontUuid, endTime, startTime);
    }

    /**
     * Here startTime precedes endTime and ontMac comes last, unlike getDelayAndLoss below. Both
     * values are long, so a swapped order would compile unnoticed.
     */
    @POST
    @Path("/timeandcpu")
    @Consumes("application/json")
    @Produces("application/json")
    public List<TimeDelayAndCpuRsp> getTimeDelayAndCpu(HttpContext context, @NotNull @QueryParam("startTime") @Max(253402271999000L) @Min(0L) long startTime, @NotNull @QueryParam("endTime") @Max(253402271999000L) @Min(0L) long endTime, @NotNull @QueryParam("ontMac") @Size(min = 1, max = 255) String ontMac) throws ServiceException {
        return ontAnalysisResourceDelegate.getTimeDelayAndCpu(context, startTime, endTime, ontMac);
    }

    /**
     * The arguments are passed as ontMac, endTime, startTime, the same order the home-insight
     * queries use.
     */
    @GET
    @Path("/timedelayandloss")
    @Consumes("application/json")
    @Produces("application/json")
    public DelayAndLossSet getDelayAndLoss(HttpContext context, @NotNull @QueryParam("ontMac") @Size(min = 1, max = 255) String ontMac, @NotNull @QueryParam("endTime") @Max(253402271999000L) @Min(0L) long endTime, @NotNull @QueryParam("startTime") @Max(253402271999000L) @Min(0L) long startTime) throws ServiceException {
        return ontAnalysisResourceDelegate.getDelayAndLoss(context, ontMac, endTime, startTime);
    }

    /**
     * userUuid and ontMac are both required alongside the time window, making four mandatory query
     * parameters. They are passed start time first.
     */
    @GET
    @Path("/userevents")
    @Consumes("application/json")
    @Produces("application/json")
    public List<UserEvents> queryUserEvents(HttpContext context, @NotNull @QueryParam("startTime") @Max(253402271999000L) @Min(0L) long startTime, @NotNull @QueryParam("endTime") @Max(253402271999000L) @Min(0L) long endTime, @NotNull @QueryParam("userUuid") @Size(min = 1, max = 255) String userUuid, @NotNull @QueryParam("ontMac") @Size(min = 1, max = 255) String ontMac) throws ServiceException {
        return ontAnalysisResourceDelegate.queryUserEvents(context, startTime, endTime, userUuid, ontMac);
    }
}
