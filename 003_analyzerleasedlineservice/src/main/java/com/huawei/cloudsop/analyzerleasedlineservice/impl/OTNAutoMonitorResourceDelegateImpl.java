/*
 * Holds the auto-monitor instances, their not yet applied operations and the batch tasks in three
 * maps shared by all requests. operateOTNAutoMonitor and batchOperateAutoMonitor go through
 * record, which creates the instance if needed, sets its progress to 0 and queues the action by
 * uuid. tiggle then applies every queued action and sets progress to 100. A batch task's status is
 * worked out at query time from whether any of its ids is still queued, so a task reads running
 * until a trigger has run after its last operation.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.OTNAutoMonitorResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.AutoCreateInstanceRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.AutoCreateInstanceRequest.ActionEnum;
import com.huawei.cloudsop.analyzerleasedlineservice.model.AutoCreateInstanceResponse;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BatchAutoMonitorRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BatchAutoMonitorResponse;
import com.huawei.cloudsop.analyzerleasedlineservice.model.StatusResponse;
import com.huawei.cloudsop.analyzerleasedlineservice.model.UpdateInstanceRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.UpdateInstanceResponse;

import com.alibaba.fastjson.JSONObject;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.stream.Collectors;

/**
 * OTN auto-monitor instances, kept in memory. An operation is asynchronous: it is recorded with
 * progress 0 and carried out by the next trigger (create and start leave the instance started, stop
 * and close stopped, progress 100). A batch task is running until all its operations are done.
 */
@Component
public class OTNAutoMonitorResourceDelegateImpl implements OTNAutoMonitorResourceDelegate {
    /**
     * Sorted by uuid, so the started list comes back in uuid order; entries are never removed.
     */
    private final Map<String, AutoCreateInstanceResponse> instances = new ConcurrentSkipListMap<>();

    /**
     * Latest queued action per uuid; a second operation before the trigger replaces the first, so
     * only the last one is applied.
     */
    private final Map<String, ActionEnum> pending = new ConcurrentHashMap<>();

    private final Map<String, StatusResponse> batches = new ConcurrentHashMap<>();

    @Override
    public List<String> queryStartedInstanceList(HttpContext context) throws ServiceException {
        return instances.values().stream().filter(instance -> "started".equals(instance.getStatus()))
            .map(AutoCreateInstanceResponse::getUuid).collect(Collectors.toList());
    }

    @Override
    public String queryInstanceStatus(HttpContext context, String instanceId) throws ServiceException {
        // The ordered JSON object keeps insertion order, so uuid is written before status.
        JSONObject status = new JSONObject(true);
        status.put("uuid", instanceId);
        status.put("status", instance(instanceId).getStatus());
        return status.toJSONString();
    }

    @Override
    public UpdateInstanceResponse updateInstanceStatus(HttpContext context, UpdateInstanceRequest request)
        throws ServiceException {
        AutoCreateInstanceResponse instance = instance(request.getUuid());
        UpdateInstanceResponse rsp = new UpdateInstanceResponse();
        rsp.setUuid(request.getUuid());
        rsp.setOldStatus(instance.getStatus());
        // Sets the status directly and leaves progress and any queued action as they are, so a
        // queued action still overwrites this status at the next trigger.
        instance.setStatus(request.getStatus());
        rsp.setStatus(request.getStatus());
        return rsp;
    }

    @Override
    public void tiggle(HttpContext httpContext) throws ServiceException {
        // Works over a snapshot of the queued ids and removes each one before applying it; once
        // removed, that uuid no longer keeps batch tasks running. CREATE and START give started,
        // STOP and CLOSE give stopped.
        for (String uuid : new ArrayList<>(pending.keySet())) {
            ActionEnum action = pending.remove(uuid);
            AutoCreateInstanceResponse instance = instances.get(uuid);
            instance.setStatus(action == ActionEnum.CREATE || action == ActionEnum.START ? "started" : "stopped");
            instance.setProgress(100);
        }
    }

    @Override
    public AutoCreateInstanceResponse operateOTNAutoMonitor(HttpContext context, AutoCreateInstanceRequest request)
        throws ServiceException {
        return record(request.getUuid(), request.getAction());
    }

    @Override
    public BatchAutoMonitorResponse batchOperateAutoMonitor(HttpContext context, BatchAutoMonitorRequest request)
        throws ServiceException {
        request.getUuids().forEach(uuid -> record(uuid, request.getAction()));
        StatusResponse task = new StatusResponse();
        task.setTaskId(UUID.randomUUID().toString());
        // The ids are copied into the task, so later changes to the request list do not alter
        // which instances it waits on. With no uuids, the task reads finished at its first query.
        task.setIds(new ArrayList<>(request.getUuids()));
        batches.put(task.getTaskId(), task);
        BatchAutoMonitorResponse rsp = new BatchAutoMonitorResponse();
        rsp.setTaskId(task.getTaskId());
        return rsp;
    }

    @Override
    public StatusResponse queryBatchMonitorStatus(HttpContext context, String batchOptType) throws ServiceException {
        StatusResponse task = batches.get(batchOptType);
        if (task == null) {
            throw LeasedlineStore.notFound("task", batchOptType);
        }
        // Example: in a task over a and b, a trigger has applied a, but b was operated on again
        // afterwards; the task stays running until the next trigger clears b.
        task.setStatus(task.getIds().stream().anyMatch(pending::containsKey) ? "running" : "finished");
        return task;
    }

    @Override
    public AutoCreateInstanceResponse queryProcess(HttpContext context, String instanceId) throws ServiceException {
        return instance(instanceId);
    }

    @Override
    public AutoCreateInstanceResponse queryProcess2Web(HttpContext context, String taskId) throws ServiceException {
        return instance(taskId);
    }

    private AutoCreateInstanceResponse record(String uuid, ActionEnum action) {
        // A new instance starts stopped; an existing one keeps its status. In both cases progress
        // goes back to 0 until the trigger runs.
        AutoCreateInstanceResponse instance = instances.computeIfAbsent(uuid, key -> {
            AutoCreateInstanceResponse created = new AutoCreateInstanceResponse();
            created.setUuid(key);
            created.setStatus("stopped");
            return created;
        });
        instance.setProgress(0);
        pending.put(uuid, action);
        return instance;
    }

    private AutoCreateInstanceResponse instance(String uuid) throws ServiceException {
        AutoCreateInstanceResponse instance = instances.get(uuid);
        if (instance == null) {
            throw LeasedlineStore.notFound("instance", uuid);
        }
        return instance;
    }
}
