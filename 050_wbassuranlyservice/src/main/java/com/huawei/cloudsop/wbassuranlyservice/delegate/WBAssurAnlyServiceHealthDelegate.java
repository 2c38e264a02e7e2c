/*
 * Declares a void health check over the request's HttpContext; failure is reported by throwing
 * ServiceException.
 */
package com.huawei.cloudsop.wbassuranlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface WBAssurAnlyServiceHealthDelegate {
    void healthCheck(HttpContext httpContext)
            throws ServiceException;
}
