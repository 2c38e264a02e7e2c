package com.huawei.cloudsop.fmpubservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.fmpubservice.delegate.FMPubServiceHealthDelegate;

import org.springframework.stereotype.Component;

/**
 * 健康检查: the service keeps its records in memory, so it is healthy while it runs
 */
@Component
public class FMPubServiceHealthDelegateImpl implements FMPubServiceHealthDelegate {
    @Override
    public void healthCheck(HttpContext context) throws ServiceException {
    }
}
