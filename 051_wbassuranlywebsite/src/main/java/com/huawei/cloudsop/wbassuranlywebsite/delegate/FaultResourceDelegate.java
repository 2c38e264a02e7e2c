/*
 * Declares the fault queries behind the web layer. Most take a FaultFilter and return
 * FaultDetailRet, summaries, trends or ODN details, while others look up one ONT, PPPoE user or
 * alarm by id. Two report exports return a String, and getExportStatus takes a file name.
 */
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
     * locale comes before the filter here and in both export calls, but getFrequencyDetails takes
     * no locale.
     */
    FaultDetailRet getDetails(HttpContext context, String locale,
                              FaultFilter filter) throws ServiceException;

    FaultDetailRet getFrequencyDetails(HttpContext context, FaultFilter filter)
        throws ServiceException;

    List<FaultDetail> getAnalysis(HttpContext context, AnalysisCondition condition)
        throws ServiceException;

    String exportFaultReport(HttpContext context, String locale,
                             ExportModel export) throws ServiceException;

    String exportFaultDetailReport(HttpContext context, String locale,
                                   ExportModel export) throws ServiceException;

    /**
     * The nested List of List of Long fixes only that the values are Longs; the type does not set
     * how many values each inner list holds.
     */
    public List<List<Long>> getTrend(HttpContext context, FaultFilter filter)
        throws ServiceException;

    OfflineInfo getOntOfflineInfo(HttpContext context, String oltUuid,
                                  String index) throws ServiceException;

    /**
     * Unlike the other methods, the context parameter is named httpContext; it is the same
     * HttpContext type.
     */
    FaultDetailRet recoveryFault(HttpContext httpContext, ManualClearFaultList manualClearFaultList) throws ServiceException;

    OfflineInfo getPppoeOfflineReason(HttpContext context, String userUuid)
        throws ServiceException;

    /**
     * faultAlarmSn is a long, while the other single-item lookups take String ids.
     */
    FaultDetail getDetailByAlarmSn(HttpContext context, long faultAlarmSn)
        throws ServiceException;

    List<FaultThreshold> getThresholdValue(HttpContext context)
        throws ServiceException;

    /**
     * Three positional Strings, the last named oltNeIp; an out-of-order call still compiles.
     */
    ONU getOnuStatus(HttpContext context, String ontUuid, String ontName, String oltNeIp)
        throws ServiceException;

    List<SummaryInfo> getSummary(HttpContext context, FaultFilter filter)
        throws ServiceException;

    PPPoE getPppoeFailReason(HttpContext context, String userUuid)
        throws ServiceException;

    /**
     * Returns a boxed Integer, which may be null; unboxing a null into an int throws
     * NullPointerException.
     */
    Integer getPppoeStatus(HttpContext context, String userUuid)
        throws ServiceException;

    CustomizeSettingObject getCustomizeColumns(HttpContext context,
                                               String tableName) throws ServiceException;

    /**
     * Takes and returns a CustomizeSettingObject, while getCustomizeColumns reads one by a
     * tableName string.
     */
    CustomizeSettingObject setCustomizeColumns(HttpContext context, CustomizeSettingObject columns)
        throws ServiceException;

    List<OdnFaultDetail> getOdnFaults(HttpContext context, FaultFilter filter)
        throws ServiceException;

    List<OdnFaultDetail> getPonDetailCause(HttpContext context, FaultFilter filter)
        throws ServiceException;

    /**
     * Also a boxed Integer, keyed by a String fileName.
     */
    Integer getExportStatus(HttpContext context, String fileName)
        throws ServiceException;
}
