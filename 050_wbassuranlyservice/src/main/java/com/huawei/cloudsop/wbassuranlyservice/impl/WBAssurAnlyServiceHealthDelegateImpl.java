package com.huawei.cloudsop.wbassuranlyservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.WBAssurAnlyServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Health check: healthy while the part's in-memory store answers (dropping the exports written before 1970
 * reaches it without a change).
 */
@Component
public class WBAssurAnlyServiceHealthDelegateImpl implements WBAssurAnlyServiceHealthDelegate {
    @Autowired
    private WbAssurAnlyStore store;

    @Override
    public void healthCheck(HttpContext httpContext) {
        store.dropExports(0L);
    }
}
