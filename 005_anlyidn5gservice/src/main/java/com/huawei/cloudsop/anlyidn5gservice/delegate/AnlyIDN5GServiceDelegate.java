/*
 * Declares one call that returns tenant service information as a string for the HTTP context of
 * the current request.
 */
package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface AnlyIDN5GServiceDelegate {
     /**
     * 获取租户信息
     *
     * @param httpContext http上下文
     * @return 租户信息
     */
    String getServiceInfo(HttpContext httpContext) throws ServiceException;
}
