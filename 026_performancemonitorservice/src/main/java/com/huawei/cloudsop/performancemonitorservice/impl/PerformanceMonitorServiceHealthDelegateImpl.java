/*
 * Health check that passes by returning normally after reading the instance list from the shared
 * store. Any exception from that read goes to the caller.
 */
package com.huawei.cloudsop.performancemonitorservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.PerformanceMonitorServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Health check: healthy while the part's in-memory store answers.
 */
@Component
public class PerformanceMonitorServiceHealthDelegateImpl implements PerformanceMonitorServiceHealthDelegate {
    @Autowired
    private PerformanceMonitorStore store;

    @Override
    public void healthCheck(HttpContext httpContext) {
        // The list is discarded; only a call that returns counts.
        store.instances();
    }
}
