package com.huawei.cloudsop.anlymodelservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.AnlyModelServiceHealthDelegate;

import org.springframework.stereotype.Component;

/**
 * AnlyModel service health check: its records are kept in memory, so it is healthy while it runs
 */
@Component
public class AnlyModelServiceHealthDelegateImpl implements AnlyModelServiceHealthDelegate {
    @Override
    public void healthCheck(HttpContext context) throws ServiceException {
    }
}
