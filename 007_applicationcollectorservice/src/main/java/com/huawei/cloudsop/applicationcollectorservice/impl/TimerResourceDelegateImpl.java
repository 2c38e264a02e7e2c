package com.huawei.cloudsop.applicationcollectorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.delegate.TimerResourceDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Timer tasks: "rmdata" and "sync" sync the collector's RM data with the records the RM system holds now; any
 * other task type is unknown (404).
 */
@Component
public class TimerResourceDelegateImpl implements TimerResourceDelegate {
    @Autowired
    private ApplicationCollectorStore store;

    @Override
    public void doTimerTask(HttpContext httpContext, String taskName) throws ServiceException {
        if (!"rmdata".equals(taskName) && !"sync".equals(taskName)) {
            throw new ServiceException("unknown timer task: " + taskName, 404);
        }
        store.syncRmData();
    }
}
