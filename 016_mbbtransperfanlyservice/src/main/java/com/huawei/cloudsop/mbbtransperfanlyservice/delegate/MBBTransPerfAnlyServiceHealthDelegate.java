/*
 * Declares a void health check, so success is signalled only by returning without a
 * ServiceException.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface MBBTransPerfAnlyServiceHealthDelegate {
    void healthCheck(HttpContext httpContext) throws ServiceException;
}
