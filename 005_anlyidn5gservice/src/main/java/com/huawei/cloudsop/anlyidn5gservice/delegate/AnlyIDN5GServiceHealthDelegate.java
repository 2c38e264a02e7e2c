/*
 * Declares a health check that returns nothing, so a failed check can only be reported by throwing
 * ServiceException.
 */
package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface AnlyIDN5GServiceHealthDelegate {
    /**
     * 服务健康检查
     *
     * @param httpContext http上下文
     */
    void healthCheck(HttpContext httpContext) throws ServiceException;
}
