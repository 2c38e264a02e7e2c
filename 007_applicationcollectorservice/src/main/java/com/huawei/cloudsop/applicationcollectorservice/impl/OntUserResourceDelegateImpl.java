package com.huawei.cloudsop.applicationcollectorservice.impl;

import static com.huawei.cloudsop.applicationcollectorservice.impl.ApplicationCollectorStore.same;
import static com.huawei.cloudsop.applicationcollectorservice.impl.ApplicationCollectorStore.toJson;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.delegate.OntUserResourceDelegate;
import com.huawei.cloudsop.applicationcollectorservice.model.OfflineInfo;
import com.huawei.cloudsop.applicationcollectorservice.model.OnuPowerFilter;
import com.huawei.cloudsop.applicationcollectorservice.model.OnuPowerInfo;
import com.huawei.cloudsop.applicationcollectorservice.model.PPPoeStatus;
import com.huawei.cloudsop.applicationcollectorservice.model.PonIndicatorsinfo;
import com.huawei.cloudsop.applicationcollectorservice.model.QueryFilter;
import com.huawei.cloudsop.applicationcollectorservice.model.QueryMibFilter;
import com.huawei.cloudsop.applicationcollectorservice.model.RMDataBean;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Fast resolve of ONTs and their users from the RM data: the String answers are the JSON of the matching RM
 * records (or of their accounts). The readings of an ONT found in the RM data (an unknown one is a 404): its
 * MIB values are read from its OLT (the RM record's OLT IP) through the connector service, each MIB at the ONU's
 * interface index; its power and offline state are the latest of the readings that the devices hand over
 * (owner-data kinds "ontpower" and "ontoffline": records of "oltUuid", "onuId", "time" and the fields of
 * OnuPowerInfo or OfflineInfo; none: no values). The PPPoE status of a known user is that of the user's latest
 * PPPoE record up to the query time (owner-data kind "pppoe": "userUuid", "time", "status"); the PPPoE failure and
 * offline reasons are the user's PPPoE records that hold an "onlineFailReason" or an "offlineReason".
 */
@Component
public class OntUserResourceDelegateImpl implements OntUserResourceDelegate {
    @Autowired
    private ApplicationCollectorStore store;

    @Override
    public String queryInfosByOntIDs(HttpContext httpContext, List<String> ontIds) throws ServiceException {
        return toJson(store.find(d -> ontIds.contains(d.getOntUuid())));
    }

    @Override
    public String queryBandAccount(HttpContext httpContext, List<QueryFilter> queryFilters) throws ServiceException {
        return toJson(store.find(d -> queryFilters.stream().anyMatch(f -> matches(f, d))));
    }

    @Override
    public PPPoeStatus getPppoeStatus(HttpContext httpContext, String userUuid, long queryTime)
        throws ServiceException {
        RMDataBean data = store.findOne(d -> userUuid.equals(d.getUserUuid()), "user " + userUuid);
        Map<String, Object> pppoe = store.latest("pppoe", queryTime, r -> userUuid.equals(r.get("userUuid")));
        PPPoeStatus status = new PPPoeStatus();
        status.setUserUuid(userUuid);
        status.setBandAccount(data.getBandAccount());
        status.setQueryTime(queryTime);
        status.setStatus(pppoe == null ? null : String.valueOf(pppoe.get("status")));
        return status;
    }

    @Override
    public String queryOntOnlineTime(HttpContext httpContext, String oltUuid, String ontId) throws ServiceException {
        return toJson(store.find(d -> oltUuid.equals(d.getOltUuid()) && ontId.equals(d.getOntID())));
    }

    @Override
    public String queryInvOntInfo(HttpContext httpContext, List<QueryFilter> queryFilters) throws ServiceException {
        return queryBandAccount(httpContext, queryFilters);
    }

    @Override
    public String queryOntByPppoeName(HttpContext httpContext, String strUserName) throws ServiceException {
        return toJson(store.find(d -> strUserName.equals(d.getBandAccount())));
    }

    @Override
    public PonIndicatorsinfo queryPonIndicatorInfo(HttpContext httpContext, QueryMibFilter filter)
        throws ServiceException {
        RMDataBean ont = store.findOnt(filter.getOltUuid(), filter.getOnuId());
        List<String> mibs = filter.getMibValue();
        String index = filter.getOnuIfIndex() == null ? "" : "." + filter.getOnuIfIndex();
        List<String> values = store.run(ont.getOltNeIP(), mibs.stream()
            .map(mib -> Collections.<String, Object>singletonMap("mibs", Collections.singletonList(mib + index)))
            .collect(Collectors.toList()));
        PonIndicatorsinfo info = new PonIndicatorsinfo();
        for (int i = 0; i < mibs.size(); i++) {
            info.getPonIndicatorValuesMap().put(mibs.get(i), values.get(i));
        }
        return info;
    }

    @Override
    public OnuPowerInfo queryOnuPowerInfo(HttpContext httpContext, OnuPowerFilter filter) throws ServiceException {
        return ApplicationCollectorStore.bean(reading("ontpower", filter.getOltUuid(), filter.getOnuId()),
            OnuPowerInfo.class);
    }

    @Override
    public OfflineInfo queryOntOfflineInfo(HttpContext httpContext, String oltUuid, String onuId)
        throws ServiceException {
        return ApplicationCollectorStore.bean(reading("ontoffline", oltUuid, onuId), OfflineInfo.class);
    }

    @Override
    public String queryNumbersWithFaultKeys(HttpContext httpContext, List<String> faultKeys) throws ServiceException {
        return toJson(store.find(d -> faultKeys.contains(d.getFaultObject())).stream()
            .map(RMDataBean::getBandAccount).collect(Collectors.toList()));
    }

    @Override
    public String queryOntByPppoeNameList(HttpContext httpContext, List<String> strList) throws ServiceException {
        return toJson(store.find(d -> strList.contains(d.getBandAccount())));
    }

    @Override
    public String queryPppoeFailReason(HttpContext httpContext, String userUuid) throws ServiceException {
        return reasons(userUuid, "onlineFailReason");
    }

    @Override
    public String getPppoeOfflineReason(HttpContext httpContext, String userUuid) throws ServiceException {
        return reasons(userUuid, "offlineReason");
    }

    @Override
    public String queryUsersByOntList(HttpContext httpContext, List<String> ontList) throws ServiceException {
        return toJson(store.find(d -> ontList.contains(d.getOntAlias())));
    }

    /** The PPPoE records of the user (of all users when none is given) that hold this reason, as handed over. */
    private String reasons(String userUuid, String reason) throws ServiceException {
        return toJson(store.ownerData("pppoe").stream().filter(r -> same(userUuid, String.valueOf(r.get("userUuid")))
            && r.get(reason) != null).collect(Collectors.toList()));
    }

    /** The latest reading of this kind of the ONT, found in the RM data. */
    private Map<String, Object> reading(String kind, String oltUuid, String onuId) throws ServiceException {
        store.findOnt(oltUuid, onuId);
        Map<String, Object> reading = store.latest(kind, Long.MAX_VALUE, r -> same(oltUuid,
            String.valueOf(r.get("oltUuid"))) && same(onuId, String.valueOf(r.get("onuId"))));
        return reading == null ? Collections.emptyMap() : reading;
    }

    private static boolean matches(QueryFilter filter, RMDataBean data) {
        return same(filter.getOltNeIp(), data.getOltNeIP()) && same(filter.getPonPort(), data.getPonPort())
            && same(filter.getOltUuid(), data.getOltUuid()) && same(filter.getOntUuid(), data.getOntUuid())
            && (filter.getOntID() == 0 || String.valueOf(filter.getOntID()).equals(data.getOntID()));
    }
}
