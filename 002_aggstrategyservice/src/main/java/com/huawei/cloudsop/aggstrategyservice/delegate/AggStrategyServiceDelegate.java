package com.huawei.cloudsop.aggstrategyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * get agg strategy
 */
public interface AggStrategyServiceDelegate {

    /**
     * get agg strategy
     *
     * @param httpContext httpContext
     * @return service info
     * @throws ServiceException service exception
     */
    String getServiceInfo(HttpContext httpContext) throws ServiceException;

}
