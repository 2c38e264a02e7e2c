/*
 * Declares startAudit, taking an HttpContext and an operation string and returning a String; it
 * may throw ServiceException.
 */
package com.huawei.cloudsop.videoexpanalyseservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface TopoAuditResourceDelegate {
    String startAudit(HttpContext httpContext, String operation)
            throws ServiceException;
}
