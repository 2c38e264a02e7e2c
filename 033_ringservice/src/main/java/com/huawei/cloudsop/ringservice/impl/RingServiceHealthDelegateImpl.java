/*
 * Reports health by reading the shared RingStore. healthCheck returns normally when the ring map
 * can be read, and any exception passes to the caller as the failure.
 */
package com.huawei.cloudsop.ringservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.delegate.RingServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 组件健康检查: healthy while the ring store answers
 */
@Component
public class RingServiceHealthDelegateImpl implements RingServiceHealthDelegate {
    @Autowired
    private RingStore store;

    @Override
    public void healthCheck(HttpContext httpContext) throws ServiceException {
        // The size is thrown away; the call only shows that the store and its ring map can be
        // reached.
        store.getRings().size();
    }
}
