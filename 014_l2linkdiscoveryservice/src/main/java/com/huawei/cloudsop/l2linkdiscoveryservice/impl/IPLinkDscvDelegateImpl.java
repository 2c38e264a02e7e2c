/*
 * Serves IP link discovery tasks by passing each call to the shared L2LinkDiscoveryStore under its
 * own kind, so these tasks stay apart from the other discovery kinds in the same store. Create
 * answers the new task's id. Start, status and delete look the task up by id and kind, and an id
 * of another kind fails with 404 as if it were unknown.
 */
package com.huawei.cloudsop.l2linkdiscoveryservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.l2linkdiscoveryservice.delegate.IPLinkDscvDelegate;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.IPLinkDscvParam;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.IPLinkDscvStatus;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.OperationResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * IP link discovery tasks
 */
@Component
public class IPLinkDscvDelegateImpl implements IPLinkDscvDelegate {
    private static final String KIND = "iplinkdscv";

    @Autowired
    private L2LinkDiscoveryStore store;

    @Override
    public void handlerCronClear(HttpContext context) throws ServiceException {
        // Only finished tasks of this kind are removed; created ones stay.
        store.clearFinished(KIND);
    }

    @Override
    public String createTask(HttpContext context, IPLinkDscvParam param) throws ServiceException {
        return store.create(KIND, param);
    }

    @Override
    public OperationResult delTask(HttpContext context, String taskid) throws ServiceException {
        return store.delete(KIND, taskid);
    }

    @Override
    public IPLinkDscvStatus queryTaskStatus(HttpContext context, String taskid, String position, boolean echoOn)
        throws ServiceException {
        // An IPLinkDscvStatus is handed in, so the store fills the subtype this call must answer.
        return store.status(KIND, taskid, position, echoOn, new IPLinkDscvStatus());
    }

    @Override
    public OperationResult startTask(HttpContext context, String taskid) throws ServiceException {
        // Discovery runs inside this call, so the task is finished when it returns.
        return store.start(KIND, taskid);
    }
}
