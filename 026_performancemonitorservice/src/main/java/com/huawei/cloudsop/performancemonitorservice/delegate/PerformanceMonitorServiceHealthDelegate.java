/*
 * Declares a void health-check operation on the request context; with no return value, an
 * implementation reports a failed check by throwing ServiceException.
 */
package com.huawei.cloudsop.performancemonitorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface PerformanceMonitorServiceHealthDelegate {
    /**
     * 服务健康检查
     *
     * @param httpContext httpContext
     * @throws ServiceException ServiceException
     */
    void healthCheck(HttpContext httpContext) throws ServiceException;
}
