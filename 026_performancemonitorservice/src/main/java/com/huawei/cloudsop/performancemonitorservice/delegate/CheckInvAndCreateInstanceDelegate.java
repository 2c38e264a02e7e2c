package com.huawei.cloudsop.performancemonitorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * Timer-driven entry point. timerContext arrives as a raw string, and nothing is returned.
 */
public interface CheckInvAndCreateInstanceDelegate {

    /**
     * scanInvAndCreateInstance
     * @param httpContext httpContext
     * @param timerContext timerContext
     * @throws ServiceException ServiceException
     */
    void scanInvAndCreateInstance(HttpContext httpContext, String timerContext) throws ServiceException;
}
