/*
 * Serves fault queries, exports, trends and per-ONT and per-user status by calling one of two
 * injected delegates. The broadband assurance fault delegate handles most queries. The proactive
 * maintenance fault delegate handles recovery, the lookup by alarm serial number, and the ODN and
 * PON cause lists. Before each call, filters and export models go through the private filter and
 * export helpers, or through convert to PMSFaultFilter for the proactive service, and each answer
 * is converted back into a website model. getTrend reshapes each trend point into a two-element
 * list, and getPppoeStatus turns the status text into 1 or 0.
 */
package com.huawei.cloudsop.wbassuranlywebsite.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convert;
import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convertAll;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.model.PMSFaultFilter;
import com.huawei.cloudsop.wbassuranlyservice.delegate.FaultServiceDelegate;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Fault queries and exports, answered by the broadband assurance service; fault recovery, the fault of an
 * alarm and the ODN faults by the proactive maintenance service, which keeps the faults. A trend point is
 * the pair [day, number of faults]. The state of an ONT or a user is that of now; a user's PPPoE status is 1
 * online, 0 offline.
 */
@Component
public class FaultResourceDelegateImpl implements FaultResourceDelegate {
    /**
     * Broadband assurance fault delegate; its queries take the service FaultFilter built by
     * filter(Object).
     */
    @Autowired
    private FaultServiceDelegate service;

    /**
     * Proactive maintenance fault delegate, used by recoveryFault, getDetailByAlarmSn,
     * getOdnFaults and getPonDetailCause; it is fully qualified because the other delegate shares
     * its simple name.
     */
    @Autowired
    private com.huawei.cloudsop.proactivemaintainservice.delegate.FaultServiceDelegate faults;

    @Override
    public FaultDetailRet getDetails(HttpContext context, String locale, FaultFilter filter) throws ServiceException {
        // The locale is handed on with the converted filter, and the page of details is converted
        // to FaultDetailRet.
        return convert(service.getDetails(context, locale, filter(filter)), FaultDetailRet.class);
    }

    @Override
    public FaultDetailRet getFrequencyDetails(HttpContext context, FaultFilter filter) throws ServiceException {
        return convert(service.getFrequencyDetails(context, filter(filter)), FaultDetailRet.class);
    }

    @Override
    public List<FaultDetail> getAnalysis(HttpContext context, AnalysisCondition condition) throws ServiceException {
        // An AnalysisCondition is turned into the same service FaultFilter as the other queries,
        // which is why filter accepts Object.
        return convertAll(service.getAnalysis(context, filter(condition)), FaultDetail.class);
    }

    @Override
    public String exportFaultReport(HttpContext context, String locale, ExportModel export) throws ServiceException {
        return service.exportFaultReport(context, locale, export(export));
    }

    @Override
    public String exportFaultDetailReport(HttpContext context, String locale, ExportModel export)
        throws ServiceException {
        // Uses the same export model conversion as exportFaultReport but calls the service's
        // detail report export; the returned string is passed back unchanged.
        return service.exportDetailReport(context, locale, export(export));
    }

    @Override
    public List<List<Long>> getTrend(HttpContext context, FaultFilter filter) throws ServiceException {
        // Each trend point becomes [time, count], so a point with time t and count 5 gives the
        // entry [t, 5]. List.of rejects nulls, so a null boxed time or count makes the stream
        // throw.
        return service.getTrend(context, filter(filter)).stream().map(t -> List.of(t.getTime(), t.getCount()))
            .collect(Collectors.toList());
    }

    @Override
    public OfflineInfo getOntOfflineInfo(HttpContext context, String oltUuid, String index) throws ServiceException {
        return convert(service.getOntOfflineInfo(context, oltUuid, index), OfflineInfo.class);
    }

    @Override
    public FaultDetailRet recoveryFault(HttpContext context, ManualClearFaultList list) throws ServiceException {
        // The clear list is converted to the proactive service's ManualClearFaultList, and its
        // answer comes back as a FaultDetailRet.
        return convert(faults.recoveryFault(context,
            convert(list, com.huawei.cloudsop.proactivemaintainservice.model.ManualClearFaultList.class)),
            FaultDetailRet.class);
    }

    @Override
    public OfflineInfo getPppoeOfflineReason(HttpContext context, String userUuid) throws ServiceException {
        return convert(service.getPppoeOfflineReason(context, userUuid), OfflineInfo.class);
    }

    @Override
    public FaultDetail getDetailByAlarmSn(HttpContext context, long faultAlarmSn) throws ServiceException {
        return convert(faults.getDetailByAlarmSn(context, faultAlarmSn), FaultDetail.class);
    }

    @Override
    public List<FaultThreshold> getThresholdValue(HttpContext context) throws ServiceException {
        return convertAll(service.getThresholdValue(context), FaultThreshold.class);
    }

    @Override
    public ONU getOnuStatus(HttpContext context, String ontUuid, String ontName, String oltNeIp)
        throws ServiceException {
        // The service is asked for the status of ontUuid at the moment of the call, read from
        // System.currentTimeMillis.
        return convert(service.getOnuStatus(context, ontUuid, System.currentTimeMillis()), ONU.class);
    }

    @Override
    public List<SummaryInfo> getSummary(HttpContext context, FaultFilter filter) throws ServiceException {
        return convertAll(service.getSummary(context, filter(filter)), SummaryInfo.class);
    }

    @Override
    public PPPoE getPppoeFailReason(HttpContext context, String userUuid) throws ServiceException {
        // Asks for the fail reason of userUuid at the current time, with null as the last
        // argument.
        return convert(service.getPppoefailreason(context, userUuid, System.currentTimeMillis(), null), PPPoE.class);
    }

    @Override
    public Integer getPppoeStatus(HttpContext context, String userUuid) throws ServiceException {
        // Only the exact, case-sensitive text "online" gives 1; any other status, including null,
        // gives 0. A null reply object from getSinglePppoeStatus would throw here.
        return "online".equals(service.getSinglePppoeStatus(context, userUuid, System.currentTimeMillis()).getStatus())
            ? 1 : 0;
    }

    @Override
    public CustomizeSettingObject getCustomizeColumns(HttpContext context, String tableName)
        throws ServiceException {
        return convert(service.getCustomizeColumns(context, tableName), CustomizeSettingObject.class);
    }

    @Override
    public CustomizeSettingObject setCustomizeColumns(HttpContext context, CustomizeSettingObject columns)
        throws ServiceException {
        // The columns go to the service as its own CustomizeSettingObject, and the setting it
        // returns comes back in the website type.
        return convert(service.setCustomizeColumns(context,
            convert(columns, com.huawei.cloudsop.wbassuranlyservice.model.CustomizeSettingObject.class)),
            CustomizeSettingObject.class);
    }

    @Override
    public List<OdnFaultDetail> getOdnFaults(HttpContext context, FaultFilter filter) throws ServiceException {
        // The website FaultFilter is converted to PMSFaultFilter here, not to the broadband
        // assurance FaultFilter that filter builds, because the proactive service takes that
        // model.
        return convertAll(faults.getOdnFault(context, convert(filter, PMSFaultFilter.class)), OdnFaultDetail.class);
    }

    @Override
    public List<OdnFaultDetail> getPonDetailCause(HttpContext context, FaultFilter filter) throws ServiceException {
        // Uses the same PMSFaultFilter conversion as getOdnFaults; the PON detail causes come back
        // as OdnFaultDetail entries.
        return convertAll(faults.getPonDetailCause(context, convert(filter, PMSFaultFilter.class)),
            OdnFaultDetail.class);
    }

    @Override
    public Integer getExportStatus(HttpContext context, String fileName) throws ServiceException {
        // Export progress of fileName, as the service reports it, passed back unchanged.
        return service.getExportStatus(context, fileName);
    }

    /**
     * Takes Object so that both FaultFilter and AnalysisCondition can be converted into the
     * service's FaultFilter.
     */
    private static com.huawei.cloudsop.wbassuranlyservice.model.FaultFilter filter(Object filter) {
        return convert(filter, com.huawei.cloudsop.wbassuranlyservice.model.FaultFilter.class);
    }

    /**
     * Converts the website ExportModel into the broadband assurance service's ExportModel for both
     * report exports.
     */
    private static com.huawei.cloudsop.wbassuranlyservice.model.ExportModel export(ExportModel export) {
        return convert(export, com.huawei.cloudsop.wbassuranlyservice.model.ExportModel.class);
    }
}
