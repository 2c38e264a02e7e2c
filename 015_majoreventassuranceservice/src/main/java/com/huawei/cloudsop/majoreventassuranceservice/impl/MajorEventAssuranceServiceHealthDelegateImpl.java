package com.huawei.cloudsop.majoreventassuranceservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.majoreventassuranceservice.delegate.MajorEventAssuranceServiceHealthDelegate;

import org.springframework.stereotype.Component;

/**
 * The service keeps its records in memory, so it is healthy while it runs
 */
@Component
public class MajorEventAssuranceServiceHealthDelegateImpl implements MajorEventAssuranceServiceHealthDelegate {
    @Override
    public void healthCheck(HttpContext context) throws ServiceException {
    }
}
