package com.huawei.cloudsop.aggstrategyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * AggStrategy service Health Check Delegate
 */
public interface AggStrategyServiceHealthDelegate {

    /**
     * health Check
     * @param httpContext httpContext
     * @throws ServiceException service exception
     */
    void healthCheck(HttpContext httpContext) throws ServiceException;
}
