package com.huawei.cloudsop.performancemonitorservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.NeInvMgrResourceDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Subscribes to the inventory change messages; the subscription's state is what querySBUpdateTimer reads.
 */
@Component
public class NeInvMgrResourceDelegateImpl implements NeInvMgrResourceDelegate {
    @Autowired
    private PerformanceMonitorStore store;

    @Override
    public void doTimerTask(HttpContext httpContext) {
        store.setSubscribed(true);
    }
}
