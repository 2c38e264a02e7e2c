/*
 * Holds all records of the service in memory as one Spring bean shared by every delegate. The map
 * and list methods synchronize on the store. Reads return new lists of the same stored objects, so
 * a caller that changes an instance or template in place changes the stored record. One counter
 * draws the ids for instances, new templates and tasks. The static helpers turn any row into a
 * Jackson tree so the delegates can filter, sort and page by field name.
 */
package com.huawei.cloudsop.performancemonitorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.performancemonitorservice.model.MonitorInstanceVo;
import com.huawei.cloudsop.performancemonitorservice.model.PubResult;
import com.huawei.cloudsop.performancemonitorservice.model.ResProgressInfo;
import com.huawei.cloudsop.performancemonitorservice.model.ResResult;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * The records of the performance monitor service, kept in memory: the monitor instances, the published
 * auto-monitor templates, the tasks that changed them (progress and operation history) and the state of
 * the inventory subscription. Also the filtering, sorting and paging that the reads of the part share.
 */
@Component
public class PerformanceMonitorStore {
    public static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Keyed by instance id in creation order, which is the order unsorted reads return.
     */
    private final Map<Long, MonitorInstanceVo> instances = new LinkedHashMap<>();

    private final Map<Long, PubResult> templates = new LinkedHashMap<>();

    private final Map<String, ResProgressInfo> tasks = new LinkedHashMap<>();

    /**
     * Holds only each task's summary row, not its per-resource results.
     */
    private final List<ResResult> history = new ArrayList<>();

    /**
     * One sequence serves instance, template and task ids, so ids of one kind have gaps: an
     * instance gets 1, a task 2, the next instance 3.
     */
    private final AtomicLong ids = new AtomicLong();

    /**
     * volatile because it is read and written without the store's lock.
     */
    private volatile boolean subscribed;

    public synchronized List<MonitorInstanceVo> instances() {
        return new ArrayList<>(instances.values());
    }

    /** The instances of one resource type; all of them when resTypeId is null. */
    public List<MonitorInstanceVo> instances(String resTypeId) {
        return instances().stream().filter(i -> resTypeId == null || resTypeId.equals(i.getResTypeId()))
            .collect(Collectors.toList());
    }

    public synchronized MonitorInstanceVo instance(Long id) throws ServiceException {
        MonitorInstanceVo instance = instances.get(id);
        if (instance == null) {
            throw new ServiceException("monitor instance not found: " + id, 404);
        }
        return instance;
    }

    /** Keeps a new instance: gives it an id and the defaults of a new, not yet synced instance. */
    public synchronized ResResult add(String resTypeId, MonitorInstanceVo instance) {
        // Stores and changes the passed object itself. A null resTypeId keeps the type already
        // set, and monitored stays false only when explicitly false. Protocol defaults to
        // TELEMETRY, and every new instance starts as syncing at the current time.
        instance.setInstanceId(ids.incrementAndGet());
        instance.setResTypeId(resTypeId == null ? instance.getResTypeId() : resTypeId);
        instance.setMonitored(!Boolean.FALSE.equals(instance.getMonitored()));
        instance.setProtocol(instance.getProtocol() == null ? "TELEMETRY" : instance.getProtocol());
        instance.setCollectorStatus("syncing");
        instance.setCreateTime(System.currentTimeMillis());
        instances.put(instance.getInstanceId(), instance);
        return result(instance.getResId(), "created " + instance.getInstanceId());
    }

    public synchronized ResResult remove(MonitorInstanceVo instance) {
        instances.remove(instance.getInstanceId());
        return result(instance.getResId(), "deleted " + instance.getInstanceId());
    }

    public synchronized List<PubResult> templates() {
        return new ArrayList<>(templates.values());
    }

    public synchronized PubResult template(Long id) throws ServiceException {
        PubResult template = templates.get(id);
        if (template == null) {
            throw new ServiceException("template not found: " + id, 404);
        }
        return template;
    }

    public synchronized Long saveTemplate(PubResult template) {
        // A given id is kept, so saving with an existing id replaces that template. A null active
        // flag is stored as false.
        template.setTemplateId(template.getTemplateId() == null ? ids.incrementAndGet() : template.getTemplateId());
        template.setActive(Boolean.TRUE.equals(template.getActive()));
        templates.put(template.getTemplateId(), template);
        return template.getTemplateId();
    }

    public synchronized void removeTemplate(Long id) throws ServiceException {
        // Goes through template so that an unknown id fails with 404 instead of being ignored.
        templates.remove(template(id).getTemplateId());
    }

    /** Records one operation and its results per resource; returns the task id. */
    public synchronized String task(String action, String resTypeId, List<ResResult> results) {
        String taskId = String.valueOf(ids.incrementAndGet());
        long now = System.currentTimeMillis();
        // The summary has no resource id and counts the results, e.g. "3 resources". It gets the
        // same task id, action and time as the results, but goes only into the history, not into
        // the task's result list.
        ResResult summary = result(null, results.size() + " resources");
        List<ResResult> all = new ArrayList<>(results);
        all.add(summary);
        for (ResResult result : all) {
            result.setTaskId(taskId);
            result.setAction(action);
            result.setTime(now);
        }
        ResProgressInfo progress = new ResProgressInfo();
        progress.setProgress(100.0);
        progress.setResTypeId(resTypeId);
        progress.setResResults(results);
        tasks.put(taskId, progress);
        history.add(summary);
        return taskId;
    }

    public synchronized ResProgressInfo progress(String taskId) throws ServiceException {
        ResProgressInfo progress = tasks.get(taskId);
        if (progress == null) {
            throw new ServiceException("task not found: " + taskId, 404);
        }
        return progress;
    }

    /** One summary per task, oldest first. */
    public synchronized List<ResResult> history() {
        return new ArrayList<>(history);
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public static ResResult result(String resId, String text) {
        ResResult result = new ResResult();
        result.setResId(resId);
        result.setResult(text);
        return result;
    }

    /** The rows sorted by a field (when given) and cut to one page (when numPerPage is given). */
    public static <T> List<T> page(List<T> rows, String sortBy, String direction, Number curPage,
        Number numPerPage) {
        Comparator<T> order = (a, b) -> compare(field(a, sortBy), field(b, sortBy));
        // The sort is stable. Rows whose field is missing or null come first when ascending and
        // last when descending, and a null sortBy leaves the order as given.
        List<T> sorted = rows.stream().sorted("desc".equalsIgnoreCase(direction) ? order.reversed() : order)
            .collect(Collectors.toList());
        if (numPerPage == null) {
            return sorted;
        }
        // Pages count from 1, and a missing curPage means the first page. For example, curPage 3
        // with numPerPage 10 skips 20 rows and returns rows 21 to 30; curPage 0 gives -10, which
        // is clamped to 0.
        long from = (curPage == null ? 0 : curPage.longValue() - 1) * numPerPage.longValue();
        return sorted.stream().skip(Math.max(from, 0)).limit(numPerPage.longValue()).collect(Collectors.toList());
    }

    /** A text field matches when it contains the value, any other field when it equals it; no value matches all. */
    public static boolean matches(Object row, String key, Object value) {
        JsonNode node = field(row, key);
        if (value == null || key == null) {
            return true;
        } else if (node == null || node.isNull()) {
            return false;
        } else if (node.isArray()) {
            return contains(node, String.valueOf(value));
        }
        return node.isTextual() ? node.asText().contains(String.valueOf(value))
            : node.asText().equals(String.valueOf(value));
    }

    public static String json(Object value) throws ServiceException {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new ServiceException("cannot write the answer", e);
        }
    }

    private static boolean contains(JsonNode array, String value) {
        for (JsonNode item : array) {
            if (item.asText().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static JsonNode field(Object row, String name) {
        // Converts the whole row with Jackson on each lookup, so fields are found by JSON property
        // name. A name the row lacks gives null.
        return name == null ? null : MAPPER.valueToTree(row).get(name);
    }

    private static int compare(JsonNode a, JsonNode b) {
        if (a == null || a.isNull() || b == null || b.isNull()) {
            return Boolean.compare(a != null && !a.isNull(), b != null && !b.isNull());
        }
        // Two numbers compare by value, so 9 sorts before 10. Anything else, a number against text
        // included, compares as text.
        return a.isNumber() && b.isNumber() ? Double.compare(a.asDouble(), b.asDouble())
            : a.asText().compareTo(b.asText());
    }
}
