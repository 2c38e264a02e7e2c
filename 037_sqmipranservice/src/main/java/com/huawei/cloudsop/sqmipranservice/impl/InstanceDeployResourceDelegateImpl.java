/*
 * Keeps iFIT deployment state in memory: flow instances go in the store's shared map, while
 * global-iFIT nodes, node ids and subscribe tasks are held in this bean. Each batch call handles
 * its entries one by one and answers a map keyed by entry, each holding "success", or "failed"
 * with a message, so a bad entry is reported rather than thrown. Subscribe tasks depend on the
 * instances: deloySubscribe checks each NE for an instance when it runs, and later reads of the
 * task return those stored statuses unchanged.
 */
package com.huawei.cloudsop.sqmipranservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.delegate.InstanceDeployResourceDelegate;
import com.huawei.cloudsop.sqmipranservice.model.CollectionOperResult;
import com.huawei.cloudsop.sqmipranservice.model.DetailStatus;
import com.huawei.cloudsop.sqmipranservice.model.FlowInstanceInputInfo;
import com.huawei.cloudsop.sqmipranservice.model.IfitConfigReq;
import com.huawei.cloudsop.sqmipranservice.model.IfitResultPara;
import com.huawei.cloudsop.sqmipranservice.model.InstancePara;
import com.huawei.cloudsop.sqmipranservice.model.ModifyFlowInstanceInputInfo;
import com.huawei.cloudsop.sqmipranservice.model.NodeID;
import com.huawei.cloudsop.sqmipranservice.model.ResultPara;
import com.huawei.cloudsop.sqmipranservice.model.SubscribeCfgRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Deploys iFIT flow instances (kept by "ne-id/instance-name"), global iFIT and node ids on NEs,
 * and subscribe tasks that take the iFIT data of NEs: an NE without an iFIT instance fails.
 */
@Component
public class InstanceDeployResourceDelegateImpl implements InstanceDeployResourceDelegate {
    private static final String SUCCESS = "success";

    /**
     * Node names from deloyGlobalIfit; a node stays until undeloyGlobalIfit removes it.
     */
    private final Set<String> globalIfitNodes = ConcurrentHashMap.newKeySet();

    /**
     * Maps an NE id, as text, to its node id; a later deployment for the same NE replaces the
     * earlier one.
     */
    private final Map<String, Integer> nodeIds = new ConcurrentHashMap<>();

    /**
     * Maps a subscribe task id to the status of each NE in it, in the order the NEs were given.
     */
    private final Map<String, Map<String, DetailStatus>> subscribeTasks = new ConcurrentHashMap<>();

    @Autowired
    private SqmIpranStore store;

    @Override
    public Map<String, DetailStatus> getSubscribeResult(HttpContext httpContext, String subscribeId)
        throws ServiceException {
        return task(subscribeId);
    }

    @Override
    public String getSubscribeProgress(HttpContext httpContext, String subscribeId) throws ServiceException {
        task(subscribeId);
        // A task's statuses are all set when it is made, so an existing task always reports
        // progress 100; the lookup is there only to give 404 for an unknown id.
        return SqmIpranStore.json(Map.of("taskId", subscribeId, "progress", 100));
    }

    private Map<String, DetailStatus> task(String subscribeId) throws ServiceException {
        Map<String, DetailStatus> task = subscribeTasks.get(subscribeId);
        if (task == null) {
            throw new ServiceException("subscribe task not found: " + subscribeId, 404);
        }
        return task;
    }

    @Override
    public Map<String, IfitResultPara> createIfitInstance(HttpContext httpContext, List<FlowInstanceInputInfo> cfgInfo)
        throws ServiceException {
        Map<String, IfitResultPara> results = new LinkedHashMap<>();
        for (FlowInstanceInputInfo info : cfgInfo) {
            String key = key(info.getNeId(), info.getInstanceName());
            // putIfAbsent keeps the first instance for a key, so an instance already stored, or
            // one given earlier in the same list, is reported "instance exists" and left
            // unchanged. For a key repeated in the list, the later result replaces the earlier one
            // in the answer but keeps its position.
            boolean added = store.getIfitInstances().putIfAbsent(key, info) == null;
            results.put(key, ifitResult(added ? null : "instance exists"));
        }
        return results;
    }

    @Override
    public Map<String, IfitResultPara> modifyIfitInstance(HttpContext httpContext,
        ModifyFlowInstanceInputInfo modifyCfgInfo) throws ServiceException {
        // Handles the single change as a one-entry batch.
        return modifyPtnIfitInstance(httpContext, List.of(modifyCfgInfo));
    }

    @Override
    public Map<String, IfitResultPara> modifyPtnIfitInstance(HttpContext httpContext,
        List<ModifyFlowInstanceInputInfo> modifyCfgInfos) throws ServiceException {
        Map<String, IfitResultPara> results = new LinkedHashMap<>();
        for (ModifyFlowInstanceInputInfo modify : modifyCfgInfos) {
            String key = key(modify.getNeId(), modify.getInstanceName());
            FlowInstanceInputInfo instance = store.getIfitInstances().get(key);
            if (instance != null) {
                // The stored instance is changed in place, so the map needs no new put.
                modify(instance, modify);
            }
            results.put(key, ifitResult(instance == null ? "instance not found" : null));
        }
        return results;
    }

    private static void modify(FlowInstanceInputInfo instance, ModifyFlowInstanceInputInfo modify) {
        // A given instancePara replaces the whole old one, and an empty one is made when there is
        // none so the interface list can be edited.
        if (modify.getInstancePara() != null) {
            instance.setInstancePara(modify.getInstancePara());
        }
        if (instance.getInstancePara() == null) {
            instance.setInstancePara(new InstancePara());
        }
        List<String> interfaces = instance.getInstancePara().getBindInterface();
        // Deletes run before creates, so an interface named in both lists ends up bound, and
        // creates skip names already bound. Example: bound [a, b], delete [b] and create [b, c]
        // give [a, b, c].
        interfaces.removeAll(modify.getDeleteInterfaces());
        modify.getCreateInterfaces().stream().filter(name -> !interfaces.contains(name)).forEach(interfaces::add);
    }

    @Override
    public Map<String, IfitResultPara> deleteIfitInstance(HttpContext httpContext, List<FlowInstanceInputInfo> cfgInfo)
        throws ServiceException {
        Map<String, IfitResultPara> results = new LinkedHashMap<>();
        for (FlowInstanceInputInfo info : cfgInfo) {
            String key = key(info.getNeId(), info.getInstanceName());
            // remove returns null for an absent key, which is reported as "instance not found".
            results.put(key, ifitResult(store.getIfitInstances().remove(key) == null ? "instance not found" : null));
        }
        return results;
    }

    @Override
    public Map<String, ResultPara> deloyGlobalIfit(HttpContext httpContext, List<String> hnInfo) throws ServiceException {
        Map<String, ResultPara> results = new LinkedHashMap<>();
        // A set, so deploying a node twice changes nothing and is still reported as success.
        globalIfitNodes.addAll(hnInfo);
        hnInfo.forEach(node -> results.put(node, result(null)));
        return results;
    }

    @Override
    public Map<String, ResultPara> undeloyGlobalIfit(HttpContext httpContext, List<String> hnInfo)
        throws ServiceException {
        Map<String, ResultPara> results = new LinkedHashMap<>();
        // A node that is not deployed fails. A node listed twice is removed the first time, and
        // its failed second result replaces the first in the answer.
        hnInfo.forEach(node -> results.put(node, result(globalIfitNodes.remove(node) ? null : "iFIT not deployed")));
        return results;
    }

    @Override
    public Map<String, IfitResultPara> modifyIfitType(HttpContext httpContext, IfitConfigReq configReq)
        throws ServiceException {
        Map<String, IfitResultPara> results = new LinkedHashMap<>();
        store.getIfitInstances().forEach((key, instance) -> {
            // The "/" in the prefix keeps NE "1" from matching instances of NE "10". Every
            // instance of the NE gets the type, and an NE without any gives an empty answer.
            if (key.startsWith(configReq.getNeId() + "/")) {
                if (instance.getInstancePara() == null) {
                    instance.setInstancePara(new InstancePara());
                }
                instance.getInstancePara().setInstType(configReq.getInstType());
                results.put(key, ifitResult(null));
            }
        });
        return results;
    }

    @Override
    public Map<String, ResultPara> deloyIfitNodeId(HttpContext httpContext, List<NodeID> nodeIdList)
        throws ServiceException {
        Map<String, ResultPara> results = new LinkedHashMap<>();
        for (NodeID node : nodeIdList) {
            // The NE id is turned into text for both the key and the answer, and every entry
            // reports success.
            nodeIds.put(String.valueOf(node.getNeId()), node.getNodeId());
            results.put(String.valueOf(node.getNeId()), result(null));
        }
        return results;
    }

    @Override
    public CollectionOperResult deloySubscribe(HttpContext httpContext, SubscribeCfgRequest scriptInfo)
        throws ServiceException {
        // Task ids come from the store counter shared with tests and views, so a task never takes
        // an id already used by one of them.
        String taskId = String.valueOf(store.nextId());
        Map<String, DetailStatus> task = new LinkedHashMap<>();
        for (String ne : scriptInfo.getNeIds()) {
            // Uses the same "/" prefix check as modifyIfitType; an NE succeeds only if it holds at
            // least one iFIT instance at this moment.
            boolean hasIfit = store.getIfitInstances().keySet().stream().anyMatch(key -> key.startsWith(ne + "/"));
            task.put(ne, status(hasIfit ? SUCCESS : "failed", hasIfit ? null : "no iFIT instance on the NE"));
        }
        // The task is kept even when every NE failed, so its statuses can still be read.
        subscribeTasks.put(taskId, task);
        return operResult(taskId, task);
    }

    @Override
    public CollectionOperResult undeloySubscribe(HttpContext httpContext, String subscribeId, String cfgId)
        throws ServiceException {
        Map<String, DetailStatus> removed = new LinkedHashMap<>();
        subscribeTasks.forEach((taskId, task) -> {
            // subscribeId is looked up as an NE key inside the tasks, in every task when cfgId is
            // null or empty and otherwise only in the task whose id equals cfgId. The answer holds
            // one entry under subscribeId with the status removed last, so an NE that failed at
            // deployment is reported as failed again.
            if ((cfgId == null || cfgId.isEmpty() || cfgId.equals(taskId)) && task.containsKey(subscribeId)) {
                removed.put(subscribeId, task.remove(subscribeId));
            }
        });
        if (removed.isEmpty()) {
            // When nothing was removed, the answer holds a single failed entry.
            removed.put(subscribeId, status("failed", "not subscribed"));
        }
        return operResult(cfgId, removed);
    }

    private static CollectionOperResult operResult(String taskId, Map<String, DetailStatus> task) {
        CollectionOperResult result = new CollectionOperResult();
        result.setTaskId(taskId);
        task.forEach((ne, status) -> {
            // Any status other than "success" counts the NE as failed. The overall result is
            // success only when no NE failed, so an empty task succeeds.
            if (!SUCCESS.equals(status.getStatus())) {
                result.getFailedNes().add(ne);
            }
        });
        result.setResult(result.getFailedNes().isEmpty() ? SUCCESS : "failed");
        return result;
    }

    private static String key(String neId, String instanceName) {
        // The key form shared by every instance call and by the NE prefix checks.
        return neId + "/" + instanceName;
    }

    private static DetailStatus status(String status, String detail) {
        DetailStatus detailStatus = new DetailStatus();
        detailStatus.setStatus(status);
        detailStatus.setDetail(detail);
        return detailStatus;
    }

    /**
     * A null error means success; any message means failed, with that message attached.
     */
    private static IfitResultPara ifitResult(String error) {
        IfitResultPara result = new IfitResultPara();
        result.setResult(error == null ? SUCCESS : "failed");
        result.setErrorMsg(error);
        return result;
    }

    private static ResultPara result(String error) {
        ResultPara result = new ResultPara();
        result.setResult(error == null ? SUCCESS : "failed");
        result.setErrorMsg(error);
        return result;
    }
}
