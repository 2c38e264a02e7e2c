package com.huawei.cloudsop.ringservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.delegate.RingInventoryServiceDelegate;
import com.huawei.cloudsop.ringservice.model.RingInfoByHand;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 查询环服务: the NEs of a ring, from the ring store
 */
@Component
public class RingInventoryServiceDelegateImpl implements RingInventoryServiceDelegate {
    @Autowired
    private RingStore store;

    @Override
    public RingInfoByHand queryNeInfoByRingID(HttpContext httpContext, String ringId) throws ServiceException {
        return store.view(ringId);
    }
}
