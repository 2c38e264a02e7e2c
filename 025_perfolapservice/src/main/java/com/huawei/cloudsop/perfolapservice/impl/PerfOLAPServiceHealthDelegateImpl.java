/*
 * A health check that returns normally once the store hands back its session list, which needs
 * only the store's lock and no remote read of samples.
 */
package com.huawei.cloudsop.perfolapservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.PerfOLAPServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Health check: healthy while the part's in-memory store answers.
 */
@Component
public class PerfOLAPServiceHealthDelegateImpl implements PerfOLAPServiceHealthDelegate {
    @Autowired
    private PerfOlapStore store;

    @Override
    public void healthCheck(HttpContext requestContext) {
        store.resources();
    }
}
