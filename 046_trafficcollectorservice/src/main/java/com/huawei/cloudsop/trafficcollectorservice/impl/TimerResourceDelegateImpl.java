package com.huawei.cloudsop.trafficcollectorservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.TimerResourceDelegate;
import com.huawei.cloudsop.trafficcollectorservice.model.AutoMonitoringStatus;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The auto-monitor timer: applies the auto-monitor status of every resource specification to its resources
 * (those added since the status was set included), one session per specification, named after the task.
 */
@Component
public class TimerResourceDelegateImpl implements TimerResourceDelegate {
    @Autowired
    private TrafficCollectorStore store;

    @Override
    public void doTimerTask(HttpContext context, String taskType) {
        for (AutoMonitoringStatus status : store.statuses()) {
            store.monitor(taskType, status.getIResSpecID());
        }
    }
}
