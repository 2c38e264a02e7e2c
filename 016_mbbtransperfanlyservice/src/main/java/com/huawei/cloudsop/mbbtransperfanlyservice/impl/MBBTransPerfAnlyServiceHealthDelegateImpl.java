/*
 * Health check that passes by returning normally after touching the store's resource rows.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.MBBTransPerfAnlyServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Health check: healthy while the part's store answers
 */
@Component
public class MBBTransPerfAnlyServiceHealthDelegateImpl implements MBBTransPerfAnlyServiceHealthDelegate {
    @Autowired
    private MbbStore store;

    @Override
    public void healthCheck(HttpContext httpContext) throws ServiceException {
        // The size is unused; the check fails only if this call throws.
        store.getRows().size();
    }
}
