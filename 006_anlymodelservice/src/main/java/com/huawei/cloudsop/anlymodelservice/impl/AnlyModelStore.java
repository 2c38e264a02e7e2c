package com.huawei.cloudsop.anlymodelservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.anlymodelservice.model.AutoMonitorInstance;
import com.huawei.cloudsop.anlymodelservice.model.FlowPathLinkDto;
import com.huawei.cloudsop.anlymodelservice.model.MetricTmplDto;
import com.huawei.cloudsop.anlymodelservice.model.NbiTextConfigRsp;
import com.huawei.cloudsop.anlymodelservice.model.OrderCondition;
import com.huawei.cloudsop.anlymodelservice.model.UpdateAlarmThreshold;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.stereotype.Component;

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
 * "configName", "resId" and "properties"), the inventory objects handed over by the resource owners (rows
 * holding at least "measurableType" and "resId"), metric templates, metric monitor tasks, the IFIT flows
 * deployed (by flow id, with the instance that deployed them), flow path links by flow id and NBI text
 * configs.
 */
@Component
public class AnlyModelStore {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final List<UpdateAlarmThreshold> thresholds = new CopyOnWriteArrayList<>();

    private final List<Map<String, Object>> configs = new CopyOnWriteArrayList<>();

    private final List<Map<String, Object>> inventory = new CopyOnWriteArrayList<>();

    private final Map<String, MetricTmplDto> metricTmpls = new ConcurrentHashMap<>();

    private final Map<Long, Map<String, Object>> metricTasks = new ConcurrentHashMap<>();

    private final AtomicLong taskIds = new AtomicLong();

    private final Map<String, AutoMonitorInstance> ifitFlows = Collections.synchronizedMap(new LinkedHashMap<>());

    private final Map<String, List<FlowPathLinkDto>> flowPathLinks = new ConcurrentHashMap<>();

    private final Map<String, NbiTextConfigRsp> nbiTextConfigs = new ConcurrentHashMap<>();

    public List<UpdateAlarmThreshold> getThresholds() {
        return thresholds;
    }

    public List<Map<String, Object>> getConfigs() {
        return configs;
    }

    public List<Map<String, Object>> getInventory() {
        return inventory;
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

    public Map<String, List<FlowPathLinkDto>> getFlowPathLinks() {
        return flowPathLinks;
    }

    public Map<String, NbiTextConfigRsp> getNbiTextConfigs() {
        return nbiTextConfigs;
    }

    /** The inventory objects of this measurable type (all when none is given). */
    public List<Map<String, Object>> objects(String measurableType) {
        return inventory.stream().filter(o -> same(measurableType, o.get("measurableType")))
            .collect(Collectors.toList());
    }

    /** True when no value is asked for or the record holds the one asked for. */
    public static boolean same(String wanted, Object held) {
        return wanted == null || wanted.equals(held);
    }

    /** True when no values are asked for or the record holds one of them. */
    public static boolean among(List<String> wanted, Object held) {
        return wanted == null || wanted.isEmpty() || wanted.contains(held);
    }

    /** Sorts the rows by the order conditions, the first condition first; "desc" sorts descending. */
    public static List<Map<String, Object>> sort(List<Map<String, Object>> rows, List<OrderCondition> order) {
        Comparator<Map<String, Object>> comparator = (a, b) -> 0;
        for (OrderCondition condition : order == null ? Collections.<OrderCondition>emptyList() : order) {
            Comparator<Map<String, Object>> one =
                Comparator.comparing(r -> String.valueOf(r.get(condition.getField())));
            boolean descending = "desc".equalsIgnoreCase(condition.getDirection());
            comparator = comparator.thenComparing(descending ? one.reversed() : one);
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
