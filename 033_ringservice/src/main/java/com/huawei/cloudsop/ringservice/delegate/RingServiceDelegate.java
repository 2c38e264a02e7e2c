/*
 * Declares one read operation that returns the service information as a plain String for the given
 * request context.
 */
package com.huawei.cloudsop.ringservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * 获取服务版本信息服务
 */
public interface RingServiceDelegate {
    String getServiceInfo(HttpContext httpContext) throws ServiceException;
}
