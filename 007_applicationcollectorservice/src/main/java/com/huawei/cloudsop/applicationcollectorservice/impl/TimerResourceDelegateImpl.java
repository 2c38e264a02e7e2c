package com.huawei.cloudsop.applicationcollectorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.delegate.TimerResourceDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Timer task trigger: records when each task type last ran.
 */
@Component
public class TimerResourceDelegateImpl implements TimerResourceDelegate {
    @Autowired
    private ApplicationCollectorStore store;

    @Override
    public void doTimerTask(HttpContext httpContext, String taskName) throws ServiceException {
        store.getTimerRuns().put(taskName, System.currentTimeMillis());
    }
}
