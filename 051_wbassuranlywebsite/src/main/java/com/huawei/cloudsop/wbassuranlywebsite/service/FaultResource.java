/*
 * Serves the fault REST endpoints under /wbassuranlywebsite/v1/fault by handing every request to
 * FaultResourceDelegate. Each method binds one path and HTTP verb, declares JSON in and out, and
 * passes the HttpContext and its parameters on unchanged. It returns whatever the delegate returns
 * and lets the delegate's ServiceException propagate. Input limits exist here only as validation
 * annotations on the parameters and, through @Valid, in the model classes; the class adds no other
 * checks before calling the delegate.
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
import com.huawei.cloudsop.wbassuranlywebsite.delegate.FaultResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.AnalysisCondition;
import com.huawei.cloudsop.wbassuranlywebsite.model.CustomizeSettingObject;
import com.huawei.cloudsop.wbassuranlywebsite.model.ExportModel;
import com.huawei.cloudsop.wbassuranlywebsite.model.FaultDetail;
import com.huawei.cloudsop.wbassuranlywebsite.model.FaultDetailRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.FaultFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.FaultThreshold;
import com.huawei.cloudsop.wbassuranlywebsite.model.ManualClearFaultList;
import com.huawei.cloudsop.wbassuranlywebsite.model.ONU;
import com.huawei.cloudsop.wbassuranlywebsite.model.OdnFaultDetail;
import com.huawei.cloudsop.wbassuranlywebsite.model.OfflineInfo;
import com.huawei.cloudsop.wbassuranlywebsite.model.PPPoE;
import com.huawei.cloudsop.wbassuranlywebsite.model.SummaryInfo;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Target("FaultResource")
@Service
@Path("/wbassuranlywebsite/v1/fault")
public class FaultResource {
    /**
     * This is injected by Spring and is the only field, so the resource keeps nothing between
     * requests and all behaviour lives in the delegate.
     */
    @Autowired
    private FaultResourceDelegate faultResourceDelegate;

    @POST
    @Path("/analysis")
    @Consumes("application/json")
    @Produces("application/json")
    public List<FaultDetail> getAnalysis(HttpContext context, @Valid @NotNull AnalysisCondition condition) throws ServiceException {
        return faultResourceDelegate.getAnalysis(context, condition);
    }

    @GET
    @Path("/customizecolumns")
    @Consumes("application/json")
    @Produces("application/json")
    public CustomizeSettingObject getCustomizeColumns(HttpContext context, @NotNull @QueryParam("tableName") String tableName) throws ServiceException {
        return faultResourceDelegate.getCustomizeColumns(context, tableName);
    }

    /**
     * The endpoint takes and returns the same CustomizeSettingObject type that getCustomizeColumns
     * returns.
     */
    @POST
    @Path("/customizecolumns/actions/save")
    @Consumes("application/json")
    @Produces("application/json")
    public CustomizeSettingObject setCustomizeColumns(HttpContext context, @Valid @NotNull CustomizeSettingObject customizeSettingObject) throws ServiceException {
        return faultResourceDelegate.setCustomizeColumns(context, customizeSettingObject);
    }

    @GET
    @Path("/detailbyalarmsn")
    @Consumes("application/json")
    @Produces("application/json")
    public FaultDetail getDetailByAlarmSn(HttpContext context, @NotNull @QueryParam("faultAlarmSn") @Max(253402271999000L) @Min(0L) long faultAlarmSn) throws ServiceException {
        return faultResourceDelegate.getDetailByAlarmSn(context, faultAlarmSn);
    }

    /**
     * locale must be 1 to 16 characters, so a 5-character value like "en_US" passes and an empty
     * string does not. It is passed to the delegate ahead of the FaultFilter body.
     * getFrequencyDetails shares the filter and result types with this method but takes no locale.
     */
    @POST
    @Path("/details")
    @Consumes("application/json")
    @Produces("application/json")
    public FaultDetailRet getDetails(HttpContext context, @NotNull @QueryParam("locale") @Size(min = 1, max = 16) String locale, @Valid @NotNull FaultFilter condition) throws ServiceException {
        return faultResourceDelegate.getDetails(context, locale, condition);
    }

    /**
     * exportFaultReport and exportFaultDetailReport take identical parameters and differ only in
     * which delegate method they call. The String result is returned without any processing here.
     */
    @POST
    @Path("/export")
    @Consumes("application/json")
    @Produces("application/json")
    public String exportFaultReport(HttpContext context, @NotNull @QueryParam("locale") @Size(min = 1, max = 16) String locale, @Valid @NotNull ExportModel condition) throws ServiceException {
        return faultResourceDelegate.exportFaultReport(context, locale, condition);
    }

    @POST
    @Path("/exportdetails")
    @Consumes("application/json")
    @Produces("application/json")
    public String exportFaultDetailReport(HttpContext context, @NotNull @QueryParam("locale") @Size(min = 1, max = 16) String locale, @Valid @NotNull ExportModel condition) throws ServiceException {
        return faultResourceDelegate.exportFaultDetailReport(context, locale, condition);
    }

    /**
     * Only the FaultFilter body is forwarded; no locale reaches the delegate from this endpoint.
     */
    @POST
    @Path("/frequencydetails")
    @Consumes("application/json")
    @Produces("application/json")
    public FaultDetailRet getFrequencyDetails(HttpContext context, @Valid @NotNull FaultFilter condition) throws ServiceException {
        return faultResourceDelegate.getFrequencyDetails(context, condition);
    }

    /**
     * fileName must be 1..255 characters. The Integer comes straight from the delegate and is not
     * mapped or checked here.
     */
    @GET
    @Path("/getExportStatus")
    @Consumes("application/json")
    @Produces("application/json")
    public Integer getExportStatus(HttpContext context, @NotNull @QueryParam("fileName") @Size(min = 1, max = 255) String fileName) throws ServiceException {
        return faultResourceDelegate.getExportStatus(context, fileName);
    }

    /**
     * This is the only endpoint that accepts a ManualClearFaultList. It returns a FaultDetailRet,
     * the same type the detail queries return.
     */
    @POST
    @Path("/manualrecovery")
    @Consumes("application/json")
    @Produces("application/json")
    public FaultDetailRet recoveryFault(HttpContext context, @Valid @NotNull ManualClearFaultList manualClearFaultList) throws ServiceException {
        return faultResourceDelegate.recoveryFault(context, manualClearFaultList);
    }

    /**
     * getOdnFaults and getPonDetailCause both take a FaultFilter body and return
     * List<OdnFaultDetail>; they differ only in the delegate method called.
     */
    @POST
    @Path("/odnbase/data")
    @Consumes("application/json")
    @Produces("application/json")
    public List<OdnFaultDetail> getOdnFaults(HttpContext context, @Valid @NotNull FaultFilter condition) throws ServiceException {
        return faultResourceDelegate.getOdnFaults(context, condition);
    }

    /**
     * All three query parameters are required and each is limited to 1..255 characters. They are
     * all Strings passed positionally as ontUuid, ontName, oltNeIP, so reordering them would still
     * compile but would hand the delegate the wrong values.
     */
    @GET
    @Path("/ontStatus")
    @Consumes("application/json")
    @Produces("application/json")
    public ONU getOnuStatus(HttpContext context, @NotNull @QueryParam("ontUuid") @Size(min = 1, max = 255) String ontUuid, @NotNull @QueryParam("ontName") @Size(min = 1, max = 255) String ontName, @NotNull @QueryParam("oltNeIP") @Size(min = 1, max = 255) String oltNeIP) throws ServiceException {
        return faultResourceDelegate.getOnuStatus(context, ontUuid, ontName, oltNeIP);
    }

    /**
     * oltUuid and index are both strings of 1..255 characters. index is not checked as numeric
     * here.
     */
    @GET
    @Path("/ontofflineinfo")
    @Consumes("application/json")
    @Produces("application/json")
    public OfflineInfo getOntOfflineInfo(HttpContext context, @NotNull @QueryParam("oltUuid") @Size(min = 1, max = 255) String oltUuid, @NotNull @QueryParam("index") @Size(min = 1, max = 255) String index) throws ServiceException {
        return this.faultResourceDelegate.getOntOfflineInfo(context, oltUuid, index);
    }

    @POST
    @Path("/pondetailcause")
    @Consumes("application/json")
    @Produces("application/json")
    public List<OdnFaultDetail> getPonDetailCause(HttpContext context, @Valid @NotNull FaultFilter condition) throws ServiceException {
        return faultResourceDelegate.getPonDetailCause(context, condition);
    }

    /**
     * The three PPPoE lookups each take one required userUuid of 1..255 characters. They differ
     * only in delegate method and result: an Integer status here, a PPPoE fail reason, and an
     * OfflineInfo offline reason.
     */
    @GET
    @Path("/pppoeStatus")
    @Consumes("application/json")
    @Produces("application/json")
    public Integer getPppoeStatus(HttpContext context, @NotNull @QueryParam("userUuid") @Size(min = 1, max = 255) String userUuid) throws ServiceException {
        return faultResourceDelegate.getPppoeStatus(context, userUuid);
    }

    @GET
    @Path("/pppoefailreason")
    @Consumes("application/json")
    @Produces("application/json")
    public PPPoE getPppoeFailReason(HttpContext context, @NotNull @QueryParam("userUuid") @Size(min = 1, max = 255) String userUuid) throws ServiceException {
        return faultResourceDelegate.getPppoeFailReason(context, userUuid);
    }

    @GET
    @Path("/pppoeofflinereason")
    @Consumes("application/json")
    @Produces("application/json")
    public OfflineInfo getPppoeOfflineReason(HttpContext context, @NotNull @QueryParam("userUuid") @Size(min = 1, max = 255) String userUuid) throws ServiceException {
        return faultResourceDelegate.getPppoeOfflineReason(context, userUuid);
    }

    /**
     * The summary is computed entirely by the delegate from the validated FaultFilter body.
     */
    @POST
    @Path("/summary")
    @Consumes("application/json")
    @Produces("application/json")
    public List<SummaryInfo> getSummary(HttpContext context, @Valid @NotNull FaultFilter condition) throws ServiceException {
        return faultResourceDelegate.getSummary(context, condition);
    }

    /**
     * Only the context is passed, so the returned threshold list cannot depend on any request
     * parameter.
     */
    @GET
    @Path("/threshold")
    @Consumes("application/json")
    @Produces("application/json")
    public List<FaultThreshold> getThresholdValue(HttpContext context) throws ServiceException {
        return faultResourceDelegate.getThresholdValue(context);
    }

    /**
     * The delegate's nested List<List<Long>> is returned unchanged; this class imposes no shape on
     * the inner lists.
     */
    @POST
    @Path("/trend")
    @Consumes("application/json")
    @Produces("application/json")
    public List<List<Long>> getTrend(HttpContext context, @Valid @NotNull FaultFilter condition) throws ServiceException {
        return faultResourceDelegate.getTrend(context, condition);
    }
}
