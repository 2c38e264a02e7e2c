/*
 * Two timer entries that walk the shared store's instances. Each run is recorded as one task even
 * when no instance was touched.
 */
package com.huawei.cloudsop.performancemonitorservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.TimerResourceDelegate;
import com.huawei.cloudsop.performancemonitorservice.model.MonitorInstanceVo;
import com.huawei.cloudsop.performancemonitorservice.model.ResResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * Timer jobs: the inventory sync marks the instances still syncing as synced; the export job records
 * which instances it exported. Each run is kept as a task in the operation history.
 */
@Component
public class TimerResourceDelegateImpl implements TimerResourceDelegate {
    @Autowired
    private PerformanceMonitorStore store;

    @Override
    public void syncInventoryTimerTask(HttpContext httpContext) {
        List<ResResult> results = new ArrayList<>();
        // Works on the stored instance objects, so the status change takes effect directly. Only
        // instances in syncing, the state store.add gives new ones, move to synced and appear in
        // the results.
        for (MonitorInstanceVo instance : store.instances()) {
            if ("syncing".equals(instance.getCollectorStatus())) {
                instance.setCollectorStatus("synced");
                results.add(PerformanceMonitorStore.result(instance.getResId(), "synced " + instance.getInstanceId()));
            }
        }
        store.task("syncInventoryData", null, results);
    }

    @Override
    public void doTimerTask(HttpContext httpContext, String timerContext) {
        List<ResResult> results = new ArrayList<>();
        for (MonitorInstanceVo instance : store.instances()) {
            // Every instance gets one result naming its id. The task action is exporttohdfs/
            // followed by timerContext, e.g. exporttohdfs/daily.
            results.add(PerformanceMonitorStore.result(instance.getResId(), "exported " + instance.getInstanceId()));
        }
        store.task("exporttohdfs/" + timerContext, null, results);
    }
}
