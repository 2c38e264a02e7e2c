/*
 * Reports health by reading the fault list from the shared store, and the check passes when that
 * read returns.
 */
package com.huawei.cloudsop.proactivemaintainservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.ProactiveMaintainServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Health check: healthy while the part's in-memory store answers.
 */
@Component
public class ProactiveMaintainServiceHealthDelegateImpl implements ProactiveMaintainServiceHealthDelegate {
    @Autowired
    private ProactiveMaintainStore store;

    @Override
    public void healthCheck(HttpContext httpContext) {
        // The copy is discarded, since only completing without an exception matters.
        store.faults();
    }
}
