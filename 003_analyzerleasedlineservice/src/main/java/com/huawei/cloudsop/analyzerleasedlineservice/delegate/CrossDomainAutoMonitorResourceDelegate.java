/*
 * Declares the cross-domain automatic monitoring operations: an operation on a named domain driven
 * by a request object, a reset that needs only the HTTP context, and a status query keyed by a
 * task ID string. Each receives the HTTP context and reports failure through ServiceException.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.model.CrossDomainAutoMonitorRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.CrossDomainAutoMonitorResponse;
import com.huawei.cloudsop.analyzerleasedlineservice.model.StatusResponse;

public interface CrossDomainAutoMonitorResourceDelegate {
    CrossDomainAutoMonitorResponse operateAutoMonitor(final HttpContext context,
        final String domain, final CrossDomainAutoMonitorRequest operateType) throws ServiceException;

    void resetAutoMonitorLeasedLine(final HttpContext httpContext) throws ServiceException;

    StatusResponse queryStatus(HttpContext context, String taskId) throws ServiceException;
}
