package com.huawei.cloudsop.wbassuranlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.OntFaultServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.KeyIndicators;
import com.huawei.cloudsop.wbassuranlyservice.model.OdnDetail;
import com.huawei.cloudsop.wbassuranlyservice.model.OntInfo;
import com.huawei.cloudsop.wbassuranlyservice.model.UserAccessInfo;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * ONT管理对象告警: the service is given no ONT inventory, user or indicator data, so the ONT lists are
 * empty and a single ONT, user or ODN is not found.
 */
@Component
public class OntFaultServiceDelegateImpl implements OntFaultServiceDelegate {
    @Override
    public UserAccessInfo getUserinfo(HttpContext httpContext, String oltId, String ponId, String ontId)
        throws ServiceException {
        throw WbAssurAnlyStore.notFound("user of ONT", ponId);
    }

    @Override
    public Long getOnlineTime(HttpContext httpContext, String oltId, int ponId) throws ServiceException {
        throw WbAssurAnlyStore.notFound("online time of ONT", oltId);
    }

    @Override
    public KeyIndicators getKeyindicator(HttpContext httpContext, long ontId, String firstRecvTime, String oltId)
        throws ServiceException {
        throw WbAssurAnlyStore.notFound("key indicators of ONT", oltId);
    }

    @Override
    public OdnDetail getOdnDetail(HttpContext httpContext, String oltId, long ontId, String ponId, String floorNum,
        String odnId) throws ServiceException {
        throw WbAssurAnlyStore.notFound("ODN of PON", floorNum + " " + ponId);
    }

    @Override
    public List<OntInfo> getOntRangingAndType(HttpContext httpContext, String OnuId, String oltId, String ponId) {
        return new ArrayList<>();
    }

    @Override
    public List<OntInfo> getOntInfoList(HttpContext httpContext, String onuId, String oltId, String intfId) {
        return new ArrayList<>();
    }
}
