package com.huawei.cloudsop.aggstrategyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.aggstrategyservice.delegate.AggStrategyServiceHealthDelegate;

import org.springframework.stereotype.Component;

/**
 * AggStrategy service Health Check: the service keeps no records, so it is healthy while it runs
 */
@Component
public class AggStrategyServiceHealthDelegateImpl implements AggStrategyServiceHealthDelegate {
    @Override
    public void healthCheck(HttpContext httpContext) throws ServiceException {
    }
}
