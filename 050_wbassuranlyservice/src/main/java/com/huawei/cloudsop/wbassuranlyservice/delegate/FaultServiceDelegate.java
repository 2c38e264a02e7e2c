/*
 * Declares fault-analysis operations in which every method receives the request's HttpContext
 * first and reports failure as ServiceException. Analysis, summary, trend and the detail queries
 * all take a FaultFilter, while the per-PON status queries take a ponIds string with a count. Two
 * export methods take a page name and an ExportModel and return a String. A separate method takes
 * a groupId and returns an Integer status, and this contract fixes no call order between it and
 * the exports.
 */
package com.huawei.cloudsop.wbassuranlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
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

public interface FaultServiceDelegate {
    List<FaultDetail> getAnalysis(HttpContext httpContext, FaultFilter faultFilter) throws ServiceException;

    CustomizeSettingObject getCustomizeColumns(HttpContext httpContext,
                                               String userId) throws ServiceException;

    /**
     * Takes and returns a CustomizeSettingObject, the same type that getCustomizeColumns returns
     * for a userId.
     */
    CustomizeSettingObject setCustomizeColumns(HttpContext httpContext, CustomizeSettingObject paramJsonStr)
            throws ServiceException;

    /**
     * fromPage is a free String alongside the filter; this contract places no restriction on its
     * values.
     */
    FaultDetailRet getDetails(HttpContext httpContext, String fromPage, FaultFilter faultFilter) throws ServiceException;

    ONU getOnuStatus(HttpContext httpContext, String ponIds, long ontcount) throws ServiceException;

    /**
     * ontcount is a String here, whereas getOnuStatus and getSinglePppoeStatus take it as a long,
     * so callers must convert it to match each signature.
     */
    OfflineInfo getOntOfflineInfo(HttpContext httpContext, String ponIds, String ontcount)
            throws ServiceException;

    String exportFaultReport(HttpContext httpContext, String pageName,
                             ExportModel token) throws ServiceException;

    FaultDetailRet getFrequencyDetails(HttpContext httpContext, FaultFilter faultFilter) throws ServiceException;

    Integer getExportStatus(HttpContext httpContext, String groupId) throws ServiceException;

    String exportDetailReport(HttpContext httpContext, String pageName,
                              ExportModel exportInfo) throws ServiceException;

    PPPoE getSinglePppoeStatus(HttpContext httpContext, String ponIds, long ontcount) throws ServiceException;

    OfflineInfo getPppoeOfflineReason(HttpContext httpContext, String reason) throws ServiceException;

    /**
     * Takes the same ponIds and ontcount arguments as getSinglePppoeStatus plus a state string;
     * both methods return PPPoE.
     */
    PPPoE getPppoefailreason(HttpContext httpContext, String ponIds,
                             long ontcount, String state) throws ServiceException;

    List<SummaryInfo> getSummary(HttpContext httpContext, FaultFilter faultFilter) throws ServiceException;

    List<ThresholdValue> getThresholdValue(HttpContext httpContext) throws ServiceException;

    List<FaultTrend> getTrend(HttpContext httpContext, FaultFilter faultFilter) throws ServiceException;
}
