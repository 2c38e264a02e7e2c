package com.huawei.cloudsop.wbassuranlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.QueryOnuPowerServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.OnuPowerDetail;

import org.springframework.stereotype.Component;

/**
 * [北向]查询ONU的收发光信息: the service is given no ONU optical powers, so none is found.
 */
@Component
public class QueryOnuPowerServiceDelegateImpl implements QueryOnuPowerServiceDelegate {
    @Override
    public OnuPowerDetail queryOnuPowerInfos(HttpContext httpContext, String onuId, String slotNo, String ponNo)
        throws ServiceException {
        throw WbAssurAnlyStore.notFound("optical power of ONU", onuId + " " + slotNo + " " + ponNo);
    }
}
