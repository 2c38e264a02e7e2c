/*
 * Keeps an in-memory registry of auto-monitor tasks. Each start or stop request creates a task
 * under a fresh UUID and answers only its id. Status queries read the stored task, and the reset
 * rewrites the status of every task kept so far. Tasks live only as long as this component and are
 * never removed.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.CrossDomainAutoMonitorResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.CrossDomainAutoMonitorRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.CrossDomainAutoMonitorResponse;
import com.huawei.cloudsop.analyzerleasedlineservice.model.StatusResponse;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cross-domain monitoring of leased lines: each start or stop is a task that records its leased
 * lines and whether it started or stopped their monitoring; the daily reset stops them all.
 */
@Component
public class CrossDomainAutoMonitorResourceDelegateImpl implements CrossDomainAutoMonitorResourceDelegate {
    /**
     * Keyed by task id, and concurrent because requests may create, reset and query tasks at the
     * same time.
     */
    private final Map<String, StatusResponse> tasks = new ConcurrentHashMap<>();

    @Override
    public CrossDomainAutoMonitorResponse operateAutoMonitor(HttpContext context, String domain,
        CrossDomainAutoMonitorRequest operateType) throws ServiceException {
        StatusResponse task = new StatusResponse();
        task.setTaskId(UUID.randomUUID().toString());
        // The domain argument selects the operation: only "start" gives started, and any other
        // value, null included, records stopped.
        task.setStatus("start".equals(domain) ? "started" : "stopped");
        // The ids are copied, so later changes to the request's list don't alter the task; a null
        // list makes the copy throw.
        task.setIds(new ArrayList<>(operateType.getLeasedLineIds()));
        tasks.put(task.getTaskId(), task);
        CrossDomainAutoMonitorResponse response = new CrossDomainAutoMonitorResponse();
        response.setTaskId(task.getTaskId());
        return response;
    }

    @Override
    public void resetAutoMonitorLeasedLine(HttpContext httpContext) throws ServiceException {
        // Every stored task is marked stopped, but all of them remain and can still be queried.
        tasks.values().forEach(task -> task.setStatus("stopped"));
    }

    @Override
    public StatusResponse queryStatus(HttpContext context, String taskId) throws ServiceException {
        StatusResponse task = tasks.get(taskId);
        if (task == null) {
            // An unknown id is answered with the store's not-found error instead of null.
            throw LeasedlineStore.notFound("task", taskId);
        }
        return task;
    }
}
