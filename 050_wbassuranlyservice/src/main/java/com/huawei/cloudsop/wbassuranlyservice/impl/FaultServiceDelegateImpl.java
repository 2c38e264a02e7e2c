package com.huawei.cloudsop.wbassuranlyservice.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convert;
import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convertAll;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.AlarmThreResourceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.PMSFaultFilter;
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

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * Fault queries, answered by the proactive maintenance service's fault records; the thresholds are its
 * alarm thresholds (produce value raises, recovered value clears). Exports write the selected faults
 * (detail report) or their summary (fault report). The chosen columns are kept per table. The service
 * holds no ONT, PPPoE or offline records, so those lookups find nothing.
 */
@Component
public class FaultServiceDelegateImpl implements FaultServiceDelegate {
    @Autowired
    private com.huawei.cloudsop.proactivemaintainservice.delegate.FaultServiceDelegate faults;

    @Autowired
    private AlarmThreResourceDelegate thresholds;

    @Autowired
    private WbAssurAnlyStore store;

    private final Map<String, CustomizeSettingObject> columns = new ConcurrentHashMap<>();

    @Override
    public List<FaultDetail> getAnalysis(HttpContext httpContext, FaultFilter faultFilter) throws ServiceException {
        return getDetails(httpContext, null, faultFilter).getFaultDetailList();
    }

    @Override
    public CustomizeSettingObject getCustomizeColumns(HttpContext httpContext, String userId) {
        CustomizeSettingObject none = new CustomizeSettingObject();
        none.setTableName(userId);
        return columns.getOrDefault(userId, none);
    }

    @Override
    public CustomizeSettingObject setCustomizeColumns(HttpContext httpContext, CustomizeSettingObject paramJsonStr) {
        columns.put(paramJsonStr.getTableName(), paramJsonStr);
        return paramJsonStr;
    }

    @Override
    public FaultDetailRet getDetails(HttpContext httpContext, String fromPage, FaultFilter faultFilter)
        throws ServiceException {
        return convert(faults.getDetails(httpContext, filter(faultFilter)), FaultDetailRet.class);
    }

    @Override
    public ONU getOnuStatus(HttpContext httpContext, String ponIds, long ontcount) throws ServiceException {
        throw WbAssurAnlyStore.notFound("ONT status", ponIds);
    }

    @Override
    public OfflineInfo getOntOfflineInfo(HttpContext httpContext, String ponIds, String ontcount)
        throws ServiceException {
        throw WbAssurAnlyStore.notFound("ONT offline info", ponIds + "/" + ontcount);
    }

    @Override
    public String exportFaultReport(HttpContext httpContext, String pageName, ExportModel token)
        throws ServiceException {
        return exported(store.export(token.getFileName(), getSummary(httpContext, token.getFilter())));
    }

    @Override
    public FaultDetailRet getFrequencyDetails(HttpContext httpContext, FaultFilter faultFilter)
        throws ServiceException {
        return convert(faults.getFrequencyDetails(httpContext, filter(faultFilter)), FaultDetailRet.class);
    }

    @Override
    public Integer getExportStatus(HttpContext httpContext, String groupId) throws ServiceException {
        return store.exportStatus(groupId);
    }

    @Override
    public String exportDetailReport(HttpContext httpContext, String pageName, ExportModel exportInfo)
        throws ServiceException {
        return exported(store.export(exportInfo.getFileName(),
            faults.getExportFaultdetails(httpContext, filter(exportInfo.getFilter())).getFaultDetailList()));
    }

    @Override
    public PPPoE getSinglePppoeStatus(HttpContext httpContext, String ponIds, long ontcount) throws ServiceException {
        throw WbAssurAnlyStore.notFound("PPPoE status of user", ponIds);
    }

    @Override
    public OfflineInfo getPppoeOfflineReason(HttpContext httpContext, String reason) throws ServiceException {
        throw WbAssurAnlyStore.notFound("PPPoE offline reason of user", reason);
    }

    @Override
    public PPPoE getPppoefailreason(HttpContext httpContext, String ponIds, long ontcount, String state)
        throws ServiceException {
        throw WbAssurAnlyStore.notFound("PPPoE failure reason of user", ponIds);
    }

    @Override
    public List<SummaryInfo> getSummary(HttpContext httpContext, FaultFilter faultFilter) throws ServiceException {
        return convertAll(faults.getSummary(httpContext, filter(faultFilter)), SummaryInfo.class);
    }

    @Override
    public List<ThresholdValue> getThresholdValue(HttpContext httpContext) throws ServiceException {
        return thresholds.getAlrmThreshold(httpContext, "").stream().map(t -> {
            ThresholdValue value = new ThresholdValue();
            value.setRaiseValue(t.getProduceValue());
            value.setClearValue(t.getRecoveredValue());
            return value;
        }).collect(Collectors.toList());
    }

    @Override
    public List<FaultTrend> getTrend(HttpContext httpContext, FaultFilter faultFilter) throws ServiceException {
        return convertAll(faults.getTrend(httpContext, filter(faultFilter)), FaultTrend.class);
    }

    private static PMSFaultFilter filter(FaultFilter filter) {
        return filter == null ? new PMSFaultFilter() : convert(filter, PMSFaultFilter.class);
    }

    static String exported(String fileName) {
        return new JSONObject().fluentPut("fileName", fileName).toJSONString();
    }
}
