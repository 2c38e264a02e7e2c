/*
 * Declares eight void task operations, and each takes only the HttpContext. With no parameters or
 * results, each implementation must find its own input and deliver its output elsewhere. The only
 * failure signal is ServiceException.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface TaskServiceDelegate {
    void ochtrailProcess(HttpContext httpContext) throws ServiceException;
    void fiberSequentialTask(HttpContext httpContext) throws ServiceException;

    void fiberlinkProcess(HttpContext httpContext) throws ServiceException;

    void fiberJitterAlarmTask(HttpContext httpContext) throws ServiceException;

    void fiberSlopeTask(HttpContext httpContext) throws ServiceException;

    void ochSlopeTask(HttpContext httpContext) throws ServiceException;

    void alarmReport(HttpContext httpContext) throws ServiceException;

    void sendToOdae(HttpContext httpContext) throws ServiceException;

}
