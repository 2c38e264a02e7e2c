/*
 * Declares a single operation, doTimerTask, that receives only the HTTP request context, returns
 * nothing and signals failure by throwing ServiceException.
 */
package com.huawei.cloudsop.performancemonitorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface NeInvMgrResourceDelegate {

    /**
     * doTimerTask
     * @param httpContext httpContext
     * @throws ServiceException ServiceException
     */
    void doTimerTask(HttpContext httpContext) throws ServiceException;
}
