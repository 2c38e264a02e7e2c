/*
 * healthCheck returns nothing, so a caller learns of a failed check only through a thrown
 * ServiceException.
 */
package com.huawei.cloudsop.ringservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * 组件健康检查服务
 */
public interface RingServiceHealthDelegate {
    void healthCheck(HttpContext httpContext) throws ServiceException;
}
