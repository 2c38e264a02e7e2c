/*
 * Declares one void operation that takes the HttpContext and a taskName String and reports failure
 * through ServiceException.
 */
package com.huawei.cloudsop.proactivemaintainservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface TimerServiceDelegate {
    void doTimerTask(HttpContext httpContext, String taskName) throws ServiceException;
}
