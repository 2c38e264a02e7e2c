package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.AnlyIDN5GServiceHealthDelegate;

import org.springframework.stereotype.Component;

/**
 * AnlyIDN5G service health check: its records are kept in memory, so it is healthy while it runs
 */
@Component
public class AnlyIDN5GServiceHealthDelegateImpl implements AnlyIDN5GServiceHealthDelegate {
    @Override
    public void healthCheck(HttpContext httpContext) throws ServiceException {
    }
}
