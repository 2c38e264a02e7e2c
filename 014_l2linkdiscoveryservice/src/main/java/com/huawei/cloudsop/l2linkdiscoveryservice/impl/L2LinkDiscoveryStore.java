package com.huawei.cloudsop.l2linkdiscoveryservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.L2LinkDscvStatus;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.OperationResult;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The records of the link discovery, kept in memory: the discovery tasks of every kind, the network context,
 * the topo links found (each a map of its fields, "linkType", "aNeUuid" and "zNeUuid" among them) and the
 * link exports.
 */
@Component
public class L2LinkDiscoveryStore {
    /** One discovery task: the kind of discovery, what it was created with, its state and its messages. */
    public static final class Task {
        final String id = UUID.randomUUID().toString();

        final String kind;

        final Object param;

        String status = "created";

        int progress;

        final List<String> echo = new CopyOnWriteArrayList<>();

        Task(String kind, Object param) {
            this.kind = kind;
            this.param = param;
        }
    }

    private final Map<String, Task> tasks = new ConcurrentHashMap<>();

    private final Map<String, String> netContext = new ConcurrentHashMap<>();

    private final List<Map<String, Object>> links = new CopyOnWriteArrayList<>();

    private final Map<String, Map<String, Object>> exports = new ConcurrentHashMap<>();

    public Map<String, String> getNetContext() {
        return netContext;
    }

    public List<Map<String, Object>> getLinks() {
        return links;
    }

    public Map<String, Map<String, Object>> getExports() {
        return exports;
    }

    public String create(String kind, Object param) {
        Task task = new Task(kind, param);
        task.echo.add("task created");
        tasks.put(task.id, task);
        return task.id;
    }

    /** The task of this kind with this id; another kind's or an unknown id is a 404. */
    public Task task(String kind, String id) throws ServiceException {
        Task task = tasks.get(id);
        if (task == null || !task.kind.equals(kind)) {
            throw new ServiceException("task not found: " + id, 404);
        }
        return task;
    }

    public OperationResult delete(String kind, String id) throws ServiceException {
        tasks.remove(task(kind, id).id);
        return result("task deleted: " + id);
    }

    /** Runs the task: the devices of the network are not reached from here, so it finishes at once. */
    public OperationResult start(String kind, String id) throws ServiceException {
        Task task = task(kind, id);
        task.echo.add("task started");
        task.status = "finished";
        task.progress = 100;
        task.echo.add("task finished");
        return result("task started: " + id);
    }

    /** Removes the finished tasks of this kind. */
    public void clearFinished(String kind) {
        tasks.values().removeIf(t -> t.kind.equals(kind) && "finished".equals(t.status));
    }

    /** Fills in the task's state, and its messages from the given position on when echo is on. */
    public <S extends L2LinkDscvStatus> S status(String kind, String id, String position, boolean echoOn, S status)
        throws ServiceException {
        Task task = task(kind, id);
        status.setTaskId(task.id);
        status.setStatus(task.status);
        status.setProgress(task.progress);
        if (echoOn) {
            int from = Math.max(position == null ? 0 : number(position, "position"), 0);
            status.setEcho(new ArrayList<>(task.echo.subList(Math.min(from, task.echo.size()), task.echo.size())));
        }
        return status;
    }

    public static int number(String value, String name) throws ServiceException {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ServiceException("bad " + name + ": " + value, 400);
        }
    }

    public static OperationResult result(String msg) {
        OperationResult result = new OperationResult();
        result.setMsg(msg);
        return result;
    }
}
