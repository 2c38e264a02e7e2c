/*
 * Declares the readiness check that TrafficOptimaServiceHealth forwards to; it returns nothing and
 * may throw ServiceException.
 */
package com.huawei.cloudsop.trafficoptimaservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface TrafficOptimaServiceHealthDelegate {

    void healthCheck(HttpContext context) throws ServiceException;

}
