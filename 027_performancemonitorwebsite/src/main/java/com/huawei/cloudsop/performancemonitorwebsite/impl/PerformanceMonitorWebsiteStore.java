/*
 * Keeps the website's records in memory: imported monitor resources by neID with their stopped
 * flags, batch operation events by id, the indicators each series supports, PON instances by uuid,
 * and PON indicators by type and indicator. Every method that touches these maps is synchronized
 * on the store. List getters return new lists, so callers iterate outside the lock. One counter
 * issues the event ids and PON uuids, so generated ids never repeat across the two. choose and
 * convert are static helpers built on PerformanceMonitorStore.
 */
package com.huawei.cloudsop.performancemonitorwebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.performancemonitorservice.impl.PerformanceMonitorStore;
import com.huawei.cloudsop.performancemonitorwebsite.model.EventDetail;
import com.huawei.cloudsop.performancemonitorwebsite.model.MonitorResource;
import com.huawei.cloudsop.performancemonitorwebsite.model.NEChooserReq;
import com.huawei.cloudsop.performancemonitorwebsite.model.PonIndicator;
import com.huawei.cloudsop.performancemonitorwebsite.model.PonMonitorInstanceResource;

import com.fasterxml.jackson.core.type.TypeReference;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * The records of the performance monitor website, kept in memory: the imported monitor resources (by neID)
 * with their monitoring state, the events of the batch operations on them, the indicators each device
 * series supports, and the PON monitor instances (by uuid) with the indicators they were created with.
 */
@Component
public class PerformanceMonitorWebsiteStore {
    /**
     * Insertion order sets the default order of queries; replacing an neID keeps its first
     * position.
     */
    private final Map<String, MonitorResource> resources = new LinkedHashMap<>();

    /**
     * neIDs of stopped resources; setStopped adds only imported ids, and removeResource clears
     * them.
     */
    private final Set<String> stopped = new HashSet<>();

    private final Map<String, EventDetail> events = new LinkedHashMap<>();

    /**
     * Series to indicator map, each series replaced whole by modifySupported.
     */
    private final Map<String, Map<String, List<Integer>>> supported = new LinkedHashMap<>();

    private final Map<String, PonMonitorInstanceResource> ponInstances = new LinkedHashMap<>();

    /**
     * Keyed by resType and indicator joined with a colon.
     */
    private final Map<String, PonIndicator> ponIndicators = new LinkedHashMap<>();

    /**
     * Starts at 0, so the first id handed out is "1".
     */
    private final AtomicLong ids = new AtomicLong();

    /**
     * Not synchronized; the atomic increment alone keeps ids unique across threads.
     */
    public String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    public synchronized List<MonitorResource> resources() {
        return new ArrayList<>(resources.values());
    }

    /**
     * A resource with the same neID as an earlier one replaces it.
     */
    public synchronized void putResources(List<MonitorResource> added) {
        added.forEach(r -> resources.put(r.getNeID(), r));
    }

    /**
     * Returns whether a resource was removed, which the batch delete counts as a success.
     */
    public synchronized boolean removeResource(String neId) {
        stopped.remove(neId);
        return resources.remove(neId) != null;
    }

    /** Starts or stops the monitoring of a resource; false when there is no such resource. */
    public synchronized boolean setStopped(String neId, boolean stop) {
        if (!resources.containsKey(neId)) {
            return false;
        }
        if (stop) {
            stopped.add(neId);
        } else {
            stopped.remove(neId);
        }
        return true;
    }

    public synchronized boolean isStopped(String neId) {
        return stopped.contains(neId);
    }

    /**
     * A null eventId gets a fresh id; an existing id is overwritten, so the newest event under
     * that id is the one read back.
     */
    public synchronized EventDetail event(String eventId, String operation, int total, int success) {
        EventDetail event = new EventDetail();
        event.setEventID(eventId == null ? newId() : eventId);
        event.setOperation(operation);
        event.setTotal(total);
        event.setSuccess(success);
        events.put(event.getEventID(), event);
        return event;
    }

    public synchronized EventDetail event(String eventId) throws ServiceException {
        EventDetail event = events.get(eventId);
        if (event == null) {
            throw new ServiceException("event not found: " + eventId, 404);
        }
        return event;
    }

    /**
     * Returns Jackson's conversion of the map to its own type rather than the field itself.
     */
    public synchronized Map<String, Map<String, List<Integer>>> supported() {
        return convert(supported, new TypeReference<Map<String, Map<String, List<Integer>>>>() { });
    }

    /**
     * Stores a copy of the given map, so the caller's later changes do not reach the store;
     * returns the number of indicator keys, e.g. 2 for {"a":[1],"b":[2]}.
     */
    public synchronized int modifySupported(String series, Map<String, List<Integer>> indicators) {
        supported.put(series, new LinkedHashMap<>(indicators));
        return indicators.size();
    }

    public synchronized List<PonMonitorInstanceResource> ponInstances() {
        return new ArrayList<>(ponInstances.values());
    }

    /**
     * An instance without a uuid gets a counter id; one with an existing uuid replaces the earlier
     * instance.
     */
    public synchronized void putPon(PonMonitorInstanceResource instance) {
        instance.setUuid(instance.getUuid() == null ? newId() : instance.getUuid());
        ponInstances.put(instance.getUuid(), instance);
    }

    public synchronized PonMonitorInstanceResource pon(String uuid) throws ServiceException {
        PonMonitorInstanceResource instance = ponInstances.get(uuid);
        if (instance == null) {
            throw new ServiceException("pon instance not found: " + uuid, 404);
        }
        return instance;
    }

    public synchronized void removePon(String uuid) {
        ponInstances.remove(uuid);
    }

    public synchronized List<PonIndicator> ponIndicators() {
        return new ArrayList<>(ponIndicators.values());
    }

    /**
     * An indicator with type "x" and name "y" is stored under "x:y", and a later one with the same
     * pair replaces it.
     */
    public synchronized void putPonIndicators(List<PonIndicator> indicators) {
        indicators.forEach(i -> ponIndicators.put(i.getResType() + ":" + i.getIndicator(), i));
    }

    /** The NE chooser's rows: those with a value containing the filter, sorted and paged as asked. */
    public static List<Map<String, Object>> choose(List<Map<String, Object>> rows, NEChooserReq req) {
        // A null filter keeps every row; otherwise a row stays if any of its values, as a string,
        // contains the filter text.
        List<Map<String, Object>> found = rows.stream().filter(r -> req.getFilter() == null
            || r.values().stream().anyMatch(v -> String.valueOf(v).contains(req.getFilter())))
            .collect(Collectors.toList());
        return PerformanceMonitorStore.page(found, req.getOrderByField(), req.getDirection(), req.getCurPage(),
            req.getNumPerpage());
    }

    /** The same JSON read as a model of the other part (the twin service's models have the same members). */
    public static <T> T convert(Object value, Class<T> type) {
        // Uses the service's shared Jackson mapper, so both parts read JSON with the same
        // settings.
        return PerformanceMonitorStore.MAPPER.convertValue(value, type);
    }

    public static <T> T convert(Object value, TypeReference<T> type) {
        return PerformanceMonitorStore.MAPPER.convertValue(value, type);
    }
}
