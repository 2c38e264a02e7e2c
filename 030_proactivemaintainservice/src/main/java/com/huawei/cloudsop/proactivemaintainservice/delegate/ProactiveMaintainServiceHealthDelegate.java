/*
 * Declares one void check that takes only the HttpContext and reports failure through
 * ServiceException.
 */
package com.huawei.cloudsop.proactivemaintainservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface ProactiveMaintainServiceHealthDelegate {
    void healthCheck(HttpContext httpContext) throws ServiceException;
}
