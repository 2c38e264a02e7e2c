/*
 * Declares a health check that returns nothing, so an unhealthy state can surface only as a
 * ServiceException.
 */
package com.huawei.cloudsop.trafficcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface TrafficCollectorServiceHealthDelegate {
    void healthCheck(HttpContext context) throws ServiceException;
}
