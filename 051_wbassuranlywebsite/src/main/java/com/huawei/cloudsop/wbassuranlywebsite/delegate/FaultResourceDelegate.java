package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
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

public interface FaultResourceDelegate {
    /**
     * The String comes before the filter here, while getFrequencyDetails takes only the filter.
     */
    FaultDetailRet getDetails(HttpContext paramHttpContext, String paramString,
                              FaultFilter paramFaultFilter) throws ServiceException;

    FaultDetailRet getFrequencyDetails(HttpContext paramHttpContext, FaultFilter paramFaultFilter)
        throws ServiceException;

    List<FaultDetail> getAnalysis(HttpContext paramHttpContext, AnalysisCondition paramAnalysisCondition)
        throws ServiceException;

    /**
     * exportFaultReport and exportFaultDetailReport have the same parameter types, so calling the
     * wrong one still compiles.
     */
    String exportFaultReport(HttpContext paramHttpContext, String paramString,
                             ExportModel paramExportModel) throws ServiceException;

    String exportFaultDetailReport(HttpContext paramHttpContext, String paramString,
                                   ExportModel paramExportModel) throws ServiceException;

    /**
     * Elements are boxed Long; unboxing a null element throws NullPointerException.
     */
    public List<List<Long>> getTrend(HttpContext paramHttpContext, FaultFilter paramFaultFilter)
        throws ServiceException;

    /**
     * The two String arguments share a type, so swapping them compiles silently.
     */
    OfflineInfo getOntOfflineInfo(HttpContext paramHttpContext, String paramString1,
                                  String paramString2) throws ServiceException;

    FaultDetailRet recoveryFault(HttpContext httpContext, ManualClearFaultList manualClearFaultList) throws ServiceException;

    OfflineInfo getPppoeOfflineReason(HttpContext paramHttpContext, String paramString)
        throws ServiceException;

    FaultDetail getDetailByAlarmSn(HttpContext paramHttpContext, long paramLong)
        throws ServiceException;

    List<FaultThreshold> getThresholdValue(HttpContext paramHttpContext)
        throws ServiceException;

    /**
     * Three positional Strings, the last named ontId; an out-of-order call still compiles.
     */
    ONU getOnuStatus(HttpContext paramHttpContext, String paramString1, String paramString2, String ontId)
        throws ServiceException;

    List<SummaryInfo> getSummary(HttpContext paramHttpContext, FaultFilter paramFaultFilter)
        throws ServiceException;

    PPPoE getPppoeFailReason(HttpContext paramHttpContext, String paramString)
        throws ServiceException;

    /**
     * Returns a boxed Integer, so callers that unbox into int must handle a null result.
     */
    Integer getPppoeStatus(HttpContext paramHttpContext, String paramString)
        throws ServiceException;

    CustomizeSettingObject getCustomizeColumns(HttpContext paramHttpContext,
                                               String paramString) throws ServiceException;

    /**
     * Returns a CustomizeSettingObject, the same type it accepts.
     */
    CustomizeSettingObject setCustomizeColumns(HttpContext paramHttpContext, CustomizeSettingObject paramCustomizeSettingObject)
        throws ServiceException;

    /**
     * getOdnFaults and getPonDetailCause both take a FaultFilter and return List<OdnFaultDetail>,
     * so the signature alone does not tell them apart.
     */
    List<OdnFaultDetail> getOdnFaults(HttpContext paramHttpContext, FaultFilter paramFaultFilter)
        throws ServiceException;

    List<OdnFaultDetail> getPonDetailCause(HttpContext paramHttpContext, FaultFilter paramFaultFilter)
        throws ServiceException;

    /**
     * Same boxed Integer return as getPppoeStatus; check for null before unboxing.
     */
    Integer getExportStatus(HttpContext paramHttpContext, String paramString)
        throws ServiceException;
}
