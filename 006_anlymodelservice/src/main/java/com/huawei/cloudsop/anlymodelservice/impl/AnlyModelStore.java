package com.huawei.cloudsop.anlymodelservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.analyzerleasedlineservice.impl.LeasedlineStore;
import com.huawei.cloudsop.anlymodelservice.model.AutoMonitorInstance;
import com.huawei.cloudsop.anlymodelservice.model.MetricTmplDto;
import com.huawei.cloudsop.anlymodelservice.model.OrderCondition;
import com.huawei.cloudsop.anlymodelservice.model.UpdateAlarmThreshold;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * The records of the analysis model, kept in memory: alarm thresholds, configs (rows of "measurableType",
 * "configName", "resId" and "properties"), metric templates, metric monitor tasks and the IFIT flows deployed
 * (by flow id, with the instance that deployed them). The inventory objects of a measurable type (rows holding
 * "resId") are those of the resource service's class of that name; the records that other systems own (flow
 * path links, metric samples, NBI text configs) are read from the owner-data service.
 */
@Component
public class AnlyModelStore {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static final String RESOURCES = "/rest/resource/v3/instances/objects/";

    private static final String OWNER_DATA = "/rest/ownerdata/v1/anlymodelservice/";

    private final List<UpdateAlarmThreshold> thresholds = new CopyOnWriteArrayList<>();

    private final List<Map<String, Object>> configs = new CopyOnWriteArrayList<>();

    private final Map<String, MetricTmplDto> metricTmpls = new ConcurrentHashMap<>();

    private final Map<Long, Map<String, Object>> metricTasks = new ConcurrentHashMap<>();

    private final AtomicLong taskIds = new AtomicLong();

    private final Map<String, AutoMonitorInstance> ifitFlows = Collections.synchronizedMap(new LinkedHashMap<>());

    public List<UpdateAlarmThreshold> getThresholds() {
        return thresholds;
    }

    public List<Map<String, Object>> getConfigs() {
        return configs;
    }

    public Map<String, MetricTmplDto> getMetricTmpls() {
        return metricTmpls;
    }

    public Map<Long, Map<String, Object>> getMetricTasks() {
        return metricTasks;
    }

    public long nextTaskId() {
        return taskIds.incrementAndGet();
    }

    public Map<String, AutoMonitorInstance> getIfitFlows() {
        return ifitFlows;
    }

    /** The inventory objects of this measurable type (none when no type is given). */
    public List<Map<String, Object>> objects(String measurableType) throws ServiceException {
        return measurableType == null ? new ArrayList<>() : read(RESOURCES + measurableType, "objList");
    }

    /** The records of this kind that other systems own, in the order they were handed over. */
    public List<Map<String, Object>> ownerData(String kind) throws ServiceException {
        return read(OWNER_DATA + kind, null);
    }

    /** The records that the service at the path answers (in the given field of its answer, or the whole answer). */
    private static List<Map<String, Object>> read(String path, String field) throws ServiceException {
        RestfulResponse answer = RestfulFactory.getRestInstance().get(path, new RestfulParametes());
        if (answer.getStatus() != 200) {
            throw new ServiceException("cannot read " + path + ": HTTP " + answer.getStatus());
        }
        try {
            JsonNode records = MAPPER.readTree(answer.getResponseContent());
            return MAPPER.convertValue(field == null ? records : records.path(field),
                new TypeReference<List<Map<String, Object>>>() { });
        } catch (JsonProcessingException e) {
            throw new ServiceException("cannot read " + path, e);
        }
    }

    /** True when no value is asked for or the record holds the one asked for. */
    public static boolean same(String wanted, Object held) {
        return wanted == null || wanted.equals(held);
    }

    /** True when no values are asked for or the record holds one of them. */
    public static boolean among(List<String> wanted, Object held) {
        return wanted == null || wanted.isEmpty() || wanted.contains(held);
    }

    /** Sorts the rows by the order conditions, the first condition first (numbers by value); "desc" descending. */
    public static List<Map<String, Object>> sort(List<Map<String, Object>> rows, List<OrderCondition> order) {
        Comparator<Map<String, Object>> comparator = (a, b) -> 0;
        for (OrderCondition condition : order == null ? Collections.<OrderCondition>emptyList() : order) {
            comparator = comparator.thenComparing(LeasedlineStore.by(condition.getField(),
                "desc".equalsIgnoreCase(condition.getDirection()) ? "D" : "A"));
        }
        rows.sort(comparator);
        return rows;
    }

    /** The rows after the first offset ones, at most limit of them (all when limit is 0). */
    public static <T> List<T> page(List<T> rows, int offset, int limit) {
        return rows.stream().skip(Math.max(offset, 0)).limit(limit > 0 ? limit : Long.MAX_VALUE)
            .collect(Collectors.toList());
    }

    /** The row with only the given keys (the whole row when none are given). */
    public static Map<String, Object> project(Map<String, Object> row, Collection<String> keys) {
        if (keys == null || keys.isEmpty()) {
            return row;
        }
        Map<String, Object> result = new LinkedHashMap<>();
        keys.stream().filter(row::containsKey).forEach(k -> result.put(k, row.get(k)));
        return result;
    }

    public static int number(String value, String name) throws ServiceException {
        try {
            return value == null || value.isEmpty() ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new ServiceException("bad " + name + ": " + value, 400);
        }
    }

    public static Map<String, Object> row(Object bean) {
        return MAPPER.convertValue(bean, new TypeReference<LinkedHashMap<String, Object>>() { });
    }

    public static <T> T bean(Map<String, Object> row, Class<T> type) {
        return MAPPER.convertValue(row, type);
    }

    public static Map<String, Object> jsonMap(String text, String name) throws ServiceException {
        try {
            return MAPPER.readValue(text, new TypeReference<LinkedHashMap<String, Object>>() { });
        } catch (JsonProcessingException e) {
            throw new ServiceException("bad " + name + ": " + text, 400);
        }
    }

    public static String toJson(Object value) throws ServiceException {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new ServiceException("cannot write the answer", e);
        }
    }
}
