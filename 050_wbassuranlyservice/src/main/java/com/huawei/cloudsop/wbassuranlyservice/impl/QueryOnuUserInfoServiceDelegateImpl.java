package com.huawei.cloudsop.wbassuranlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.QueryOnuUserInfoServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.OnuInfo;
import com.huawei.cloudsop.wbassuranlyservice.model.OnuUser;

import org.springframework.stereotype.Component;

/**
 * [北向]根据ONU信息查询用户id: the service is given no user inventory, so no ONU's user is found.
 */
@Component
public class QueryOnuUserInfoServiceDelegateImpl implements QueryOnuUserInfoServiceDelegate {
    @Override
    public OnuUser queryOnuUserInfo(HttpContext httpContext, OnuInfo onuInfo) throws ServiceException {
        throw new ServiceException("user of the ONU not found", 404);
    }
}
