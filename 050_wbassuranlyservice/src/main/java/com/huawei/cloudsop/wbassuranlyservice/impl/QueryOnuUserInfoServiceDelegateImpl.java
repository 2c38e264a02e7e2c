package com.huawei.cloudsop.wbassuranlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.QueryOnuUserInfoServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.OnuInfo;
import com.huawei.cloudsop.wbassuranlyservice.model.OnuUser;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * [北向]根据ONU信息查询用户id: the user of the ONT of that id on the PON port (with or without its type
 * word) of the OLT of that IP.
 */
@Component
public class QueryOnuUserInfoServiceDelegateImpl implements QueryOnuUserInfoServiceDelegate {
    @Autowired
    private WbAssurAnlyStore store;

    @Override
    public OnuUser queryOnuUserInfo(HttpContext httpContext, OnuInfo onuInfo) throws ServiceException {
        return WbAssurAnlyStore.model(OnuUser.class, List.of(store.ont(onuInfo.getOltNeIp(), onuInfo.getPonPortName(),
            onuInfo.getPonOntId())), "user-id", "userUuid", "band-account", "bandAccount");
    }
}
