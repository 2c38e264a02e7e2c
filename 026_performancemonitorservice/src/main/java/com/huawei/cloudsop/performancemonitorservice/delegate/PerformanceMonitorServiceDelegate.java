package com.huawei.cloudsop.performancemonitorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * Returns the service's basic information as a raw string that callers parse.
 */
public interface PerformanceMonitorServiceDelegate {
    /**
     * 获取服务基本信息
     * @param httpContext httpContext
     * @return object
     * @throws ServiceException ServiceException
     */
    String getServiceInfo(HttpContext httpContext) throws ServiceException;
}
