/*
 * Holds the task calls that several discovery delegates share. Each subclass passes a fixed kind
 * to the constructor, and every method forwards to L2LinkDiscoveryStore with it, so a task id from
 * one delegate answers 404 through another.
 */
package com.huawei.cloudsop.l2linkdiscoveryservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.L2LinkDscvParam;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.L2LinkDscvStatus;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.OperationResult;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The task lifecycle that the L2 link, dynamic collect and service path discoveries share: each keeps its own
 * kind of tasks in the store.
 */
public abstract class L2TaskDelegateBase {
    /**
     * Field-injected after construction, so it is still null while constructors run.
     */
    @Autowired
    protected L2LinkDiscoveryStore store;

    private final String kind;

    protected L2TaskDelegateBase(String kind) {
        this.kind = kind;
    }

    public void handlerCronClear(HttpContext context) throws ServiceException {
        // Only finished tasks of this kind go; created ones stay.
        store.clearFinished(kind);
    }

    public String createTask(HttpContext context, L2LinkDscvParam param) throws ServiceException {
        return store.create(kind, param);
    }

    public OperationResult delTask(HttpContext context, String taskid) throws ServiceException {
        return store.delete(kind, taskid);
    }

    public L2LinkDscvStatus queryTaskStatus(HttpContext context, String taskid, String position, boolean echoOn)
        throws ServiceException {
        // Messages come only when echoOn is set; a position that is not a number fails with 400,
        // and it is clamped into the message list.
        return store.status(kind, taskid, position, echoOn, new L2LinkDscvStatus());
    }

    public OperationResult startTask(HttpContext context, String taskid) throws ServiceException {
        // Discovery runs inside this call, so the task is finished when it returns.
        return store.start(kind, taskid);
    }
}
