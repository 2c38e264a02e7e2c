package com.huawei.cloudsop.trafficoptimaservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficoptimaservice.delegate.TrafficOptimaServiceHealthDelegate;

import org.springframework.stereotype.Component;

/**
 * 就绪检查: the service keeps its records in memory, so it is ready while it runs
 */
@Component
public class TrafficOptimaServiceHealthDelegateImpl implements TrafficOptimaServiceHealthDelegate {
    @Override
    public void healthCheck(HttpContext context) throws ServiceException {
    }
}
