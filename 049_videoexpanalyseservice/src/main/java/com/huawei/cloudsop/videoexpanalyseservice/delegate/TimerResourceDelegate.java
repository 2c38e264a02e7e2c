/*
 * Declares a void doTimerTask operation taking an HttpContext and a task name; it may throw
 * ServiceException.
 */
package com.huawei.cloudsop.videoexpanalyseservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface TimerResourceDelegate {
    void doTimerTask(HttpContext httpContext, String taskName)
            throws ServiceException;
}
