package com.huawei.cloudsop.wbassuranlyservice.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.is;
import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.isPon;
import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.model;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.impl.ProactiveMaintainStore;
import com.huawei.cloudsop.wbassuranlyservice.delegate.OntFaultServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.KeyIndicators;
import com.huawei.cloudsop.wbassuranlyservice.model.OdnDetail;
import com.huawei.cloudsop.wbassuranlyservice.model.OntInfo;
import com.huawei.cloudsop.wbassuranlyservice.model.OnuStatusDataSet;
import com.huawei.cloudsop.wbassuranlyservice.model.UserAccessInfo;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * ONT管理对象告警: the ONTs are the inventory objects of class ONT (ontUuid, ontName, oltUuid, oltName,
 * oltNeIP, ponPortName, onuId, ifIndex, sn, loid, ontAlias, ontMac, onuType, softwareVersion, manufacturer,
 * onuOpModuleType, opticsModuleSubType, ranging, onlineStatus, pppoe, userUuid, bandAccount, userType), their
 * powers, bit errors and speeds their latest samples; the time an ONT entered a status is that of its
 * latest status event (the faults of the proactive maintenance service).
 */
@Component
public class OntFaultServiceDelegateImpl implements OntFaultServiceDelegate {
    @Autowired
    private WbAssurAnlyStore store;

    /** The service hands on userUuid, ontUuid and ontName; each given one must match. */
    @Override
    public UserAccessInfo getUserinfo(HttpContext httpContext, String oltId, String ponId, String ontId)
        throws ServiceException {
        return model(UserAccessInfo.class, List.of(store.ont(is("userUuid", oltId).and(is("ontUuid", ponId))
            .and(is("ontName", ontId)), oltId + "/" + ponId + "/" + ontId)));
    }

    /** The service hands on ontUuid and ontStatus. */
    @Override
    public Long getOnlineTime(HttpContext httpContext, String oltId, int ponId) throws ServiceException {
        return store.events(null, oltId, 0, 0).stream().filter(e -> e.getStatus() == ponId)
            .mapToLong(OnuStatusDataSet::getTime).max()
            .orElseThrow(() -> WbAssurAnlyStore.notFound("status " + ponId + " of ONT", oltId));
    }

    /** The service hands on endTimeID, ontMac and ontUuid; the ONT is that of the UUID, else of the MAC. */
    @Override
    public KeyIndicators getKeyindicator(HttpContext httpContext, long ontId, String firstRecvTime, String oltId)
        throws ServiceException {
        String ont = StringUtils.isNotEmpty(oltId) ? oltId
            : store.ont(is("ontMac", StringUtils.defaultString(firstRecvTime)), firstRecvTime).getString("ontUuid");
        return ProactiveMaintainStore.latest(store.ontPerf(ont, 0, 0), "time", ontId)
            .map(p -> model(KeyIndicators.class, List.of(p), "upFECErrors", "upFECBip", "downFECErrors", "downFECBip"))
            .orElseThrow(() -> WbAssurAnlyStore.notFound("key indicators of ONT", ont));
    }

    /**
     * The service hands on oltUuid, queryTime, ponName, oltIp and ontUuid: the ONTs of the PON, the OLT power
     * and the range of the ONT powers of their latest samples at the time, the optical module of the ONT.
     */
    @Override
    public OdnDetail getOdnDetail(HttpContext httpContext, String oltId, long ontId, String ponId, String floorNum,
        String odnId) throws ServiceException {
        List<JSONObject> onts = store.inventory("ONT", is("oltUuid", oltId).and(isPon("ponPortName", ponId))
            .and(is("oltNeIP", floorNum)));
        if (onts.isEmpty()) {
            throw WbAssurAnlyStore.notFound("ODN of PON", floorNum + " " + ponId);
        }
        List<String> ids = onts.stream().map(o -> o.getString("ontUuid")).collect(Collectors.toList());
        List<JSONObject> latest = store.latestPerf(0, ontId).entrySet().stream().filter(e -> ids.contains(e.getKey()))
            .map(Map.Entry::getValue).sorted(Comparator.comparingLong(p -> p.getLongValue("time")))
            .collect(Collectors.toList());
        JSONObject ont = onts.stream().filter(is("ontUuid", odnId)).findFirst().orElse(onts.get(0));
        OdnDetail detail = model(OdnDetail.class, List.of(ont), "opticalModulType", "onuOpModuleType",
            "opticalModulSubType", "opticsModuleSubType");
        detail.setOntCount(onts.size());
        detail.setOntIdList(ids);
        if (!latest.isEmpty()) {
            detail.setOltTxpower(latest.get(latest.size() - 1).getString("oltTxPower"));
            detail.setOntMaxRxpower(rx(latest, Comparator.naturalOrder()));
            detail.setOntMinRxpower(rx(latest, Comparator.reverseOrder()));
        }
        return detail;
    }

    /** The service hands on oltUuid, ponName and ontIds: the ONTs of getOntInfoList by their ranging. */
    @Override
    public List<OntInfo> getOntRangingAndType(HttpContext httpContext, String OnuId, String oltId, String ponId)
        throws ServiceException {
        List<OntInfo> onts = getOntInfoList(httpContext, OnuId, oltId, ponId);
        onts.sort(Comparator.comparingInt(OntInfo::getRange));
        return onts;
    }

    /** The service hands on oltUuid, pon and ontIds (comma-separated, all when empty). */
    @Override
    public List<OntInfo> getOntInfoList(HttpContext httpContext, String onuId, String oltId, String intfId)
        throws ServiceException {
        List<String> ids = Arrays.asList(StringUtils.split(StringUtils.defaultString(intfId), ", "));
        Map<String, JSONObject> latest = store.latestPerf(0, 0);
        return store.inventory("ONT", is("oltUuid", onuId).and(isPon("ponPortName", oltId))
            .and(o -> ids.isEmpty() || ids.contains(o.getString("ontUuid")))).stream()
            .map(o -> model(OntInfo.class, List.of(o, latest.getOrDefault(o.getString("ontUuid"), new JSONObject())),
                "alias", "ontAlias", "onuModel", "onuType", "range", "ranging", "ontTxpower", "txPower", "ontRxpower",
                "rxPower", "upFECErrors", "upFECBip", "downFECErrors", "downFECBip"))
            .collect(Collectors.toList());
    }

    private static String rx(List<JSONObject> samples, Comparator<Double> order) {
        return samples.stream().map(p -> p.getDouble("rxPower")).filter(Objects::nonNull).max(order)
            .map(String::valueOf).orElse(null);
    }
}
