/*
 * Declares the contract for running a scheduled task chosen by its name, with failures reported to
 * the caller as ServiceException.
 */
package com.huawei.cloudsop.applicationcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface TimerResourceDelegate {
    /**
     * 执行定时任务
     *
     * @param taskName
     * @throws ServiceException 自定义异常
     */
    void doTimerTask(final HttpContext httpContext, final String taskName) throws ServiceException;
}
