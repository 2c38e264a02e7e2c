package com.huawei.cloudsop.performancemonitorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * Two timer entry points. One syncs inventory and takes no context. The other receives the timer
 * context as a raw string.
 */
public interface TimerResourceDelegate {

    /**
     * syncInventoryTimerTask
     * @param httpContext httpContext
     * @throws ServiceException ServiceException
     */
    void syncInventoryTimerTask(HttpContext httpContext) throws ServiceException;

    /**
     * doTimerTask
     * @param httpContext httpContext
     * @param timerContext timerContext
     * @throws ServiceException ServiceException
     */
    void doTimerTask(HttpContext httpContext, String timerContext) throws ServiceException;
}
