package com.huawei.cloudsop.l2linkdiscoveryservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.L2LinkDscvParam;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.L2LinkDscvStatus;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.OperationResult;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The records of the link discovery, kept in memory: the discovery tasks of every kind, the network context,
 * the topo links found (each a map of its fields: "linkId", "linkName", "linkType", "aNeUuid" and "zNeUuid", the
 * resource IDs of its end NEs) and the link exports. Links are found in the platform's topology (its nodes and
 * links) by a started task, for the NEs it was created with, and by a refresh of one NE.
 */
@Component
public class L2LinkDiscoveryStore {
    /** One discovery task: the kind of discovery, what it was created with, its state and its messages. */
    public static final class Task {
        final String id = UUID.randomUUID().toString();

        final String kind;

        final L2LinkDscvParam param;

        String status = "created";

        int progress;

        final List<String> echo = new CopyOnWriteArrayList<>();

        Task(String kind, L2LinkDscvParam param) {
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

    public String create(String kind, L2LinkDscvParam param) {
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

    /** Runs the task: finds the links of its NEs in the topology, then it has finished. */
    public OperationResult start(String kind, String id) throws ServiceException {
        Task task = task(kind, id);
        task.echo.add("task started");
        if (!task.param.getNeUuids().isEmpty()) {
            task.echo.add(discover(task.param.getNeUuids()) + " links found");
        }
        task.status = "finished";
        task.progress = 100;
        task.echo.add("task finished");
        return result("task started: " + id);
    }

    /**
     * Finds the links that end at one of these NEs in the topology, and keeps them in place of the links of these
     * NEs known so far; answers how many were found.
     */
    public int discover(List<String> neUuids) throws ServiceException {
        Map<String, String> nes = new HashMap<>();
        topology("nodes").forEach(node -> nes.put(node.getString("objId"), node.getString("resId")));
        List<Map<String, Object>> found = new ArrayList<>();
        for (JSONObject topoLink : topology("links")) {
            Map<String, Object> link = new LinkedHashMap<>();
            link.put("linkId", topoLink.getString("resId"));
            link.put("linkName", topoLink.getString("label"));
            link.put("linkType", topoLink.getString("typeId"));
            link.put("aNeUuid", nes.get(topoLink.getString("leftId")));
            link.put("zNeUuid", nes.get(topoLink.getString("rightId")));
            if (touches(link, neUuids)) {
                found.add(link);
            }
        }
        synchronized (links) {
            links.removeIf(link -> touches(link, neUuids));
            links.addAll(found);
        }
        return found.size();
    }

    /** All nodes or links of the topology, page by page. */
    private static List<JSONObject> topology(String kind) throws ServiceException {
        List<JSONObject> objects = new ArrayList<>();
        JSONObject page = null;
        for (int no = 1; page == null || page.getBooleanValue("hasNext"); no++) {
            RestfulParametes params = new RestfulParametes();
            params.put("page-no", String.valueOf(no));
            RestfulResponse answer = RestfulFactory.getRestInstance().get("/rest/topology/v2/" + kind, params);
            if (answer.getStatus() != 200) {
                throw new ServiceException("topology " + kind + " not available: " + answer.getStatus(), 503);
            }
            page = JSON.parseObject(answer.getResponseContent());
            objects.addAll(page.getJSONArray("objList").toJavaList(JSONObject.class));
        }
        return objects;
    }

    /** Whether the link ends at one of the NEs. */
    public static boolean touches(Map<String, Object> link, List<String> neUuids) {
        return neUuids.contains(link.get("aNeUuid")) || neUuids.contains(link.get("zNeUuid"));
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
