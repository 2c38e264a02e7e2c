package com.huawei.cloudsop.singlelvsservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.singlelvsservice.delegate.SingleLVSServiceHealthDelegate;

import org.springframework.stereotype.Component;

/**
 * The service keeps its records in memory, so it is healthy while it runs
 */
@Component
public class SingleLVSServiceHealthDelegateImpl implements SingleLVSServiceHealthDelegate {
    @Override
    public void healthCheck(HttpContext context) throws ServiceException {
    }
}
