/*
 * Declares one call that returns a plain String built from the HttpContext.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface MBBTransPerfAnlyServiceDelegate {
    String getServiceInfo(HttpContext httpContext) throws ServiceException;
}
