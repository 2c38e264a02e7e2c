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

import java.util.List;
import java.util.stream.Collectors;

/**
 * Fast resolve of ONTs and their users from the RM data: the String answers are the JSON of the matching RM
 * records (or of their accounts). The live readings of an ONT (power, MIB values, offline state, PPPoE state)
 * come from the device, which this program does not reach: those answers carry none, once the ONT or user is
 * found in the records (an unknown one is a 404).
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
        PPPoeStatus status = new PPPoeStatus();
        status.setUserUuid(userUuid);
        status.setBandAccount(data.getBandAccount());
        status.setQueryTime(queryTime);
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
        store.findOnt(filter.getOltUuid(), filter.getOnuId());
        return new PonIndicatorsinfo();
    }

    @Override
    public OnuPowerInfo queryOnuPowerInfo(HttpContext httpContext, OnuPowerFilter filter) throws ServiceException {
        store.findOnt(filter.getOltUuid(), filter.getOnuId());
        return new OnuPowerInfo();
    }

    @Override
    public OfflineInfo queryOntOfflineInfo(HttpContext httpContext, String oltUuid, String onuId)
        throws ServiceException {
        store.findOnt(oltUuid, onuId);
        return new OfflineInfo();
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
        return toJson(store.find(d -> same(userUuid, d.getUserUuid())));
    }

    @Override
    public String getPppoeOfflineReason(HttpContext httpContext, String userUuid) throws ServiceException {
        return toJson(store.find(d -> same(userUuid, d.getUserUuid())));
    }

    @Override
    public String queryUsersByOntList(HttpContext httpContext, List<String> ontList) throws ServiceException {
        return toJson(store.find(d -> ontList.contains(d.getOntAlias())));
    }

    private static boolean matches(QueryFilter filter, RMDataBean data) {
        return same(filter.getOltNeIp(), data.getOltNeIP()) && same(filter.getPonPort(), data.getPonPort())
            && same(filter.getOltUuid(), data.getOltUuid()) && same(filter.getOntUuid(), data.getOntUuid())
            && (filter.getOntID() == 0 || String.valueOf(filter.getOntID()).equals(data.getOntID()));
    }
}
