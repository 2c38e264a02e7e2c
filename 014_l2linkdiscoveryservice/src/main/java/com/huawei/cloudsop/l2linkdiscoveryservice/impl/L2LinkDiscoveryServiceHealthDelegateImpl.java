package com.huawei.cloudsop.l2linkdiscoveryservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.l2linkdiscoveryservice.delegate.L2LinkDiscoveryServiceHealthDelegate;

import org.springframework.stereotype.Component;

/**
 * L2LinkDiscovery service health check: its records are kept in memory, so it is healthy while it runs
 */
@Component
public class L2LinkDiscoveryServiceHealthDelegateImpl implements L2LinkDiscoveryServiceHealthDelegate {
    @Override
    public void healthCheck(HttpContext context) throws ServiceException {
    }
}
