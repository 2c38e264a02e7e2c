/*
 * Declares one void operation taking an HttpContext and a raw search string; failures surface as
 * ServiceException.
 */
package com.huawei.cloudsop.wbassuranlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface FaultCronServiceDelegate {
    void doTimerTask(HttpContext httpContext, String searchParams) throws ServiceException;
}
