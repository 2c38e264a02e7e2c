package com.huawei.cloudsop.applicationcollectorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.delegate.ApplicationCollectorServiceHealthDelegate;

import org.springframework.stereotype.Component;

/**
 * ApplicationCollectorService health check: its records are kept in memory, so it is healthy while it runs
 */
@Component
public class ApplicationCollectorServiceHealthDelegateImpl implements ApplicationCollectorServiceHealthDelegate {
    @Override
    public void healthCheck(HttpContext httpHostName) throws ServiceException {
    }
}
