/*
 * Succeeds when a full read of the store, which takes its lock, returns; a null specification asks
 * for every resource, and an exception from the read fails the check.
 */
package com.huawei.cloudsop.trafficcollectorservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.TrafficCollectorServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Health check: healthy while the part's in-memory store answers.
 */
@Component
public class TrafficCollectorServiceHealthDelegateImpl implements TrafficCollectorServiceHealthDelegate {
    @Autowired
    private TrafficCollectorStore store;

    @Override
    public void healthCheck(HttpContext context) {
        store.resources(null);
    }
}
