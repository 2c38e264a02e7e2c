/*
 * Declares a void healthCheck operation taking an HttpContext; it may throw ServiceException.
 */
package com.huawei.cloudsop.videoexpanalyseservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface VideoExpAnalyseServiceHealthDelegate {
    void healthCheck(HttpContext httpContext)
            throws ServiceException;
}
