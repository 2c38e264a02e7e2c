/*
 * Serves the fault-analysis REST API under /wbassuranlyservice/v1/fault, forwarding each request's
 * HttpContext and bound inputs to the injected FaultServiceDelegate and returning its result
 * unchanged. Filter-style queries (analysis, details, frequency details, summary, trend) are POSTs
 * with a FaultFilter JSON body. Lookups by user, ONT or OLT are GETs driven by query parameters.
 * Exports carry an ExportModel body plus a locale, and a separate GET reports export status by
 * file name; no state is held beyond the delegate.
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
import com.huawei.cloudsop.wbassuranlyservice.delegate.FaultServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.CustomizeSettingObject;
import com.huawei.cloudsop.wbassuranlyservice.model.ExportModel;
import com.huawei.cloudsop.wbassuranlyservice.model.FaultDetail;
import com.huawei.cloudsop.wbassuranlyservice.model.FaultDetailRet;
import com.huawei.cloudsop.wbassuranlyservice.model.FaultFilter;
import com.huawei.cloudsop.wbassuranlyservice.model.FaultTrend;
import com.huawei.cloudsop.wbassuranlyservice.model.ONU;
import com.huawei.cloudsop.wbassuranlyservice.model.OfflineInfo;
import com.huawei.cloudsop.wbassuranlyservice.model.PPPoE;
import com.huawei.cloudsop.wbassuranlyservice.model.SummaryInfo;
import com.huawei.cloudsop.wbassuranlyservice.model.ThresholdValue;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.wbassuranlyservice.service.FaultService")
@Path("/wbassuranlyservice/v1/fault")
@Target("FaultService")
public class FaultService {
    @Autowired
    private FaultServiceDelegate delegate;

    @POST
    @Path("/analysis")
    @Consumes("application/json")
    @Produces("application/json")
    public List<FaultDetail> getAnalysis(
        HttpContext context,
        @Valid @NotNull FaultFilter condition)
        throws ServiceException {
        return this.delegate.getAnalysis(context, condition);
    }

    /**
     * Reads the column settings for the table named by tableName; the save endpoint below takes
     * and returns the same CustomizeSettingObject type.
     */
    @GET
    @Path("/customizecolumns")
    @Consumes("application/json")
    @Produces("application/json")
    public CustomizeSettingObject getCustomizeColumns(
        HttpContext context,
        @NotNull @QueryParam(value = "tableName") String tableName)
        throws ServiceException {
        return this.delegate.getCustomizeColumns(context, tableName);
    }

    @POST
    @Path("/customizecolumns/actions/save")
    @Consumes("application/json")
    @Produces("application/json")
    public CustomizeSettingObject setCustomizeColumns(
        HttpContext context,
        @Valid @NotNull CustomizeSettingObject customizeSettingObject)
        throws ServiceException {
        return this.delegate.setCustomizeColumns(context, customizeSettingObject);
    }

    /**
     * locale is a required query parameter sent beside the JSON filter body, and both go to the
     * delegate together.
     */
    @POST
    @Path("/details")
    @Consumes("application/json")
    @Produces("application/json")
    public FaultDetailRet getDetails(
        HttpContext context,
        @NotNull @QueryParam(value = "locale") String locale,
        @Valid @NotNull FaultFilter condition)
        throws ServiceException {
        return this.delegate.getDetails(context, locale, condition);
    }

    /**
     * Returns a String from the delegate rather than file content; exportDetailReport below has
     * the same inputs and differs only in path and delegate method.
     */
    @POST
    @Path("/export")
    @Consumes("application/json")
    @Produces("application/json")
    public String exportFaultReport(
        HttpContext context,
        @NotNull @QueryParam(value = "locale") String locale,
        @Valid @NotNull ExportModel condition)
        throws ServiceException {
        return this.delegate.exportFaultReport(context, locale, condition);
    }

    @POST
    @Path("/exportdetail")
    @Consumes("application/json")
    @Produces("application/json")
    public String exportDetailReport(
        HttpContext context,
        @NotNull @QueryParam(value = "locale") String locale,
        @Valid @NotNull ExportModel condition)
        throws ServiceException {
        return this.delegate.exportDetailReport(context, locale, condition);
    }

    @POST
    @Path("/frequencydetails")
    @Consumes("application/json")
    @Produces("application/json")
    public FaultDetailRet getFrequencyDetails(
        HttpContext context,
        @Valid @NotNull FaultFilter condition)
        throws ServiceException {
        return this.delegate.getFrequencyDetails(context, condition);
    }

    /**
     * Status is an Integer keyed by fileName; what each value means is decided by the delegate.
     */
    @GET
    @Path("/getExportStatus")
    @Consumes("application/json")
    @Produces("application/json")
    public Integer getExportStatus(
        HttpContext context,
        @NotNull @QueryParam(value = "fileName") String fileName)
        throws ServiceException {
        return this.delegate.getExportStatus(context, fileName);
    }

    /**
     * queryTime binds to a primitive long, so it cannot arrive as null; userUuid has no declared
     * length limit.
     */
    @GET
    @Path("/getpppoeStatus")
    @Consumes("application/json")
    @Produces("application/json")
    public PPPoE getSinglePppoeStatus(
        HttpContext context,
        @NotNull @QueryParam(value = "userUuid") String userUuid,
        @NotNull @QueryParam(value = "queryTime") long queryTime)
        throws ServiceException {
        return this.delegate.getSinglePppoeStatus(context, userUuid, queryTime);
    }

    /**
     * Same shape as the PPPoE status lookup, but keyed by ontUuid and returning an ONU.
     */
    @GET
    @Path("/ontStatus")
    @Consumes("application/json")
    @Produces("application/json")
    public ONU getOnuStatus(
        HttpContext context,
        @NotNull @QueryParam(value = "ontUuid") String ontUuid,
        @NotNull @QueryParam(value = "queryTime") long queryTime)
        throws ServiceException {
        return this.delegate.getOnuStatus(context, ontUuid, queryTime);
    }

    /**
     * oltUuid and index are each declared 1–255 characters; index is a string, so any numeric
     * meaning is left to the delegate.
     */
    @GET
    @Path("/ontofflineinfo")
    @Consumes("application/json")
    @Produces("application/json")
    public OfflineInfo getOntOfflineInfo(
        HttpContext context,
        @Size(min = 1, max = 255) @NotNull @QueryParam(value = "oltUuid") String oltUuid,
        @Size(min = 1, max = 255) @NotNull @QueryParam(value = "index") String index)
        throws ServiceException {
        return this.delegate.getOntOfflineInfo(context, oltUuid, index);
    }

    @GET
    @Path("/pppoefailreason")
    @Consumes("application/json")
    @Produces("application/json")
    public PPPoE getPppoefailreason(HttpContext context, @NotNull @QueryParam("userUuid") String userUuid, @NotNull @QueryParam("queryTime") long queryTime, @QueryParam("scene") String scene)
        throws ServiceException {
        return this.delegate.getPppoefailreason(context, userUuid, queryTime, scene);
    }

    /**
     * Unlike the two PPPoE lookups above, this one takes no queryTime; userUuid alone selects the
     * result.
     */
    @GET
    @Path("/pppoeofflinereason")
    @Consumes("application/json")
    @Produces("application/json")
    public OfflineInfo getPppoeOfflineReason(
        HttpContext context,
        @NotNull @QueryParam(value = "userUuid") String userUuid)
        throws ServiceException {
        return this.delegate.getPppoeOfflineReason(context, userUuid);
    }

    @POST
    @Path("/summary")
    @Consumes("application/json")
    @Produces("application/json")
    public List<SummaryInfo> getSummary(
        HttpContext context,
        @Valid @NotNull FaultFilter condition)
        throws ServiceException {
        return this.delegate.getSummary(context, condition);
    }

    /**
     * Takes no input besides the context and returns the ThresholdValue list the delegate
     * supplies.
     */
    @GET
    @Path("/threshold")
    @Consumes("application/json")
    @Produces("application/json")
    public List<ThresholdValue> getThresholdValue(HttpContext context)
        throws ServiceException {
        return this.delegate.getThresholdValue(context);
    }

    /**
     * Shares the FaultFilter body type with analysis, details, frequency details and summary, so a
     * change to FaultFilter constraints affects all five endpoints.
     */
    @POST
    @Path("/trend")
    @Consumes("application/json")
    @Produces("application/json")
    public List<FaultTrend> getTrend(
        HttpContext context,
        @Valid @NotNull FaultFilter condition)
        throws ServiceException {
        return this.delegate.getTrend(context, condition);
    }
}
