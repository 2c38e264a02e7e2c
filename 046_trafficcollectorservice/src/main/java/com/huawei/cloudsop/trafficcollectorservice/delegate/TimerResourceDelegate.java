/*
 * Declares a single timer callback that receives task details as a String and returns nothing.
 */
package com.huawei.cloudsop.trafficcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface TimerResourceDelegate {
    void doTimerTask(HttpContext context, String taskInfo) throws ServiceException;
}
