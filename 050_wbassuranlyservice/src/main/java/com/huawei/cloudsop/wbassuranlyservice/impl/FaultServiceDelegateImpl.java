package com.huawei.cloudsop.wbassuranlyservice.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convert;
import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convertAll;
import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.is;
import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.model;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.AlarmThreResourceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.impl.ProactiveMaintainStore;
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
import com.huawei.cloudsop.wbassuranlyservice.model.OnuStatusDataSet;
import com.huawei.cloudsop.wbassuranlyservice.model.PPPoE;
import com.huawei.cloudsop.wbassuranlyservice.model.SummaryInfo;
import com.huawei.cloudsop.wbassuranlyservice.model.ThresholdValue;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Fault queries, answered by the proactive maintenance service's fault records; the thresholds are its
 * alarm thresholds (produce value raises, recovered value clears). Exports write the selected faults
 * (detail report) or their summary (fault report). The chosen columns are kept per table. The status of
 * an ONT is that of its inventory object with the optical decay of its latest sample at the time (down:
 * OLT transmit less ONT receive power; up: ONT transmit less OLT receive power); its offline info that of
 * its latest fault. The PPPoE states are those of the dial-up records of the user's broadband account
 * (owner data pppoe: hwUserName, hwUserAccessType, hwUserLoginTime, hwUserOfflineTime, hwOfflineReason,
 * hwOnlineFailReason, createTime).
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

    /** The service hands on ontUuid and queryTime. */
    @Override
    public ONU getOnuStatus(HttpContext httpContext, String ponIds, long ontcount) throws ServiceException {
        JSONObject ont = store.ont(is("ontUuid", ponIds), ponIds);
        ONU onu = model(ONU.class, List.of(ont), "status", "onlineStatus");
        ProactiveMaintainStore.latest(store.ontPerf(ponIds, 0, 0), "time", ontcount).ifPresent(p -> {
            onu.setLightDecay(p.getFloatValue("oltTxPower") - p.getFloatValue("rxPower"));
            onu.setOntLightDecay(p.getFloatValue("txPower") - p.getFloatValue("oltRxPower"));
        });
        pppoe(ont, "hwUserLoginTime", ontcount, r -> true)
            .ifPresent(r -> onu.setPppoeStatus(pppoe(r, ontcount).getStatus()));
        return onu;
    }

    /** The service hands on oltUuid and index (the ifIndex of the ONT). */
    @Override
    public OfflineInfo getOntOfflineInfo(HttpContext httpContext, String ponIds, String ontcount)
        throws ServiceException {
        JSONObject ont = store.ont(is("oltUuid", ponIds).and(is("ifIndex", ontcount)), ponIds + "/" + ontcount);
        OfflineInfo info = model(OfflineInfo.class, List.of(ont));
        List<OnuStatusDataSet> events = store.events(null, ont.getString("ontUuid"), 0, 0);
        if (!events.isEmpty()) {
            info.setOfflineStatus(events.get(events.size() - 1).getStatus());
        }
        events.stream().filter(e -> e.getStatus() == 1).reduce((first, second) -> second).ifPresent(e -> {
            info.setOfflineReason(e.getReason());
            info.setOfflineTime(String.valueOf(e.getTime()));
        });
        return info;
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

    /** The service hands on userUuid and queryTime: the user's latest login at the time. */
    @Override
    public PPPoE getSinglePppoeStatus(HttpContext httpContext, String ponIds, long ontcount) throws ServiceException {
        return pppoe(pppoe(user(ponIds), "hwUserLoginTime", ontcount, r -> true)
            .orElseThrow(() -> WbAssurAnlyStore.notFound("PPPoE status of user", ponIds)), ontcount);
    }

    /** The service hands on userUuid: the reason of the user's latest going offline. */
    @Override
    public OfflineInfo getPppoeOfflineReason(HttpContext httpContext, String reason) throws ServiceException {
        return pppoe(user(reason), "hwUserOfflineTime", 0, r -> r.getLongValue("hwUserOfflineTime") > 0)
            .map(r -> model(OfflineInfo.class, List.of(r), "offlineReason", "hwOfflineReason", "offlineTime",
                "hwUserOfflineTime"))
            .orElseThrow(() -> WbAssurAnlyStore.notFound("PPPoE offline reason of user", reason));
    }

    /** The service hands on userUuid, queryTime and scene: the user's latest failed dial-up at the time. */
    @Override
    public PPPoE getPppoefailreason(HttpContext httpContext, String ponIds, long ontcount, String state)
        throws ServiceException {
        return pppoe(pppoe(user(ponIds), "createTime", ontcount,
            r -> StringUtils.isNotEmpty(r.getString("hwOnlineFailReason")))
            .orElseThrow(() -> WbAssurAnlyStore.notFound("PPPoE failure reason of user", ponIds)), ontcount);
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

    /** The ONT of the user; 404 for no user. */
    private JSONObject user(String userUuid) throws ServiceException {
        return store.ont(is("userUuid", userUuid), userUuid);
    }

    /** The latest dial-up record (by the time field, at or before time) of the ONT's user that matches. */
    private Optional<JSONObject> pppoe(JSONObject ont, String timeField, long time, Predicate<JSONObject> which)
        throws ServiceException {
        String account = ont.getString("bandAccount");
        return ProactiveMaintainStore.latest(store.ownerData("pppoe").stream()
            .filter(r -> Objects.equals(account, r.getString("hwUserName"))).filter(which)
            .collect(Collectors.toList()), timeField, time);
    }

    private static PPPoE pppoe(JSONObject record, long time) {
        PPPoE pppoe = model(PPPoE.class, List.of(record), "loginTime", "hwUserLoginTime", "offlineTime",
            "hwUserOfflineTime", "offlineReason", "hwOfflineReason", "onlineFailReason", "hwOnlineFailReason");
        boolean online = pppoe.getLoginTime() > 0 && !ProactiveMaintainStore.within(pppoe.getOfflineTime(), 1, time);
        pppoe.setStatus(online ? "online" : "offline");
        return pppoe;
    }

    private static PMSFaultFilter filter(FaultFilter filter) {
        return filter == null ? new PMSFaultFilter() : convert(filter, PMSFaultFilter.class);
    }

    static String exported(String fileName) {
        return new JSONObject().fluentPut("fileName", fileName).toJSONString();
    }
}
