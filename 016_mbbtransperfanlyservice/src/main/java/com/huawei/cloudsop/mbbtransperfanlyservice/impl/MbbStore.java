package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.Condition;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.Filter;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.NETelemetryInstanceInfo;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapResponse;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.PageInfo;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ThresholdVO;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TimeData;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The analysis records of the part, kept in memory: the monitored resources (a row of values per
 * resource instance: resInsId, resType, neId, healthStatus, status, timeId and the resource's own
 * attributes), their history (snapshots of the rows), named tables written by the tasks and syncs,
 * the NEs under telemetry and the threshold versions
 */
@Component
public class MbbStore {
    private final Map<String, Map<String, Object>> rows = new ConcurrentSkipListMap<>();

    private final Map<String, List<TimeData>> history = new ConcurrentHashMap<>();

    private final Map<String, List<Map<String, Object>>> tables = new ConcurrentHashMap<>();

    private final Map<String, NETelemetryInstanceInfo> nes = new ConcurrentSkipListMap<>();

    private final Map<Long, List<ThresholdVO>> thresholds = new ConcurrentSkipListMap<>();

    @Value("${mbbtransperfanlyservice.restype.fiberlink}")
    private String fiberLinkType;

    @Value("${mbbtransperfanlyservice.restype.och}")
    private String ochType;

    public String getFiberLinkType() {
        return fiberLinkType;
    }

    public String getOchType() {
        return ochType;
    }

    public Map<String, Map<String, Object>> getRows() {
        return rows;
    }

    public Map<String, NETelemetryInstanceInfo> getNes() {
        return nes;
    }

    /** Threshold versions by threshold id, the one in force last. */
    public Map<Long, List<ThresholdVO>> getThresholds() {
        return thresholds;
    }

    /** The row of a resource instance of that type. */
    public Map<String, Object> row(String resType, String resInsId) throws ServiceException {
        Map<String, Object> row = rows.get(resInsId);
        if (row == null || !resType.equals(row.get("resType"))) {
            throw new ServiceException("resource not found: " + resType + "/" + resInsId, 404);
        }
        return row;
    }

    public List<Map<String, Object>> rowsOf(String resType) {
        return rows.values().stream().filter(row -> resType.equals(row.get("resType"))).collect(Collectors.toList());
    }

    /** The rows carried by a resource (whose parentId is it). */
    public List<Map<String, Object>> children(String resInsId) {
        return rows.values().stream().filter(row -> resInsId.equals(row.get("parentId"))).collect(Collectors.toList());
    }

    /** A named table; a resource type names the rows of that type. */
    public List<Map<String, Object>> table(String name) {
        return tables.containsKey(name) ? tables.get(name) : rowsOf(name);
    }

    public List<String> tableNames() {
        List<String> names = rows.values().stream().map(row -> (String) row.get("resType")).distinct()
            .collect(Collectors.toList());
        names.addAll(tables.keySet());
        return names;
    }

    /** The records of a table that the part writes itself. */
    public List<Map<String, Object>> records(String name) {
        return tables.computeIfAbsent(name, key -> new CopyOnWriteArrayList<>());
    }

    public void setTable(String name, List<Map<String, Object>> content) {
        tables.put(name, new CopyOnWriteArrayList<>(content));
    }

    /** An inventory sync: the table gets one row (neId, syncTime) per synced NE; answers their number. */
    public int sync(String table, List<String> nes) {
        long now = System.currentTimeMillis();
        setTable(table, nes.stream().distinct().map(ne -> Map.<String, Object>of("neId", ne, "syncTime", now))
            .collect(Collectors.toList()));
        return tables.get(table).size();
    }

    /** Keeps a copy of the rows of a type as they are now in their history. */
    public void snapshot(String resType) {
        long now = System.currentTimeMillis();
        rowsOf(resType).forEach(row -> {
            TimeData data = new TimeData();
            data.setTimeId(now);
            data.setObjs(new HashMap<>(row));
            history.computeIfAbsent((String) row.get("resInsId"), id -> new CopyOnWriteArrayList<>()).add(data);
        });
    }

    /** The history of a resource between two times (0: no bound). */
    public List<TimeData> history(String resInsId, long startTime, long endTime) {
        return history.getOrDefault(resInsId, List.of()).stream()
            .filter(data -> within(data.getTimeId(), startTime, endTime)).collect(Collectors.toList());
    }

    /** Filters, sorts and pages rows as an OLAP request asks. */
    public static OlapResponse olap(List<Map<String, Object>> source, OlapRequest request) {
        Stream<Map<String, Object>> stream = source.stream().filter(row -> matches(row, request.getFilter())
            && within(timeOf(row), request.getStartTime(), request.getEndTime()));
        if (request.getSortField() != null && !request.getSortField().isEmpty()) {
            Comparator<Map<String, Object>> order = Comparator.comparing(row -> row.get(request.getSortField()),
                Comparator.nullsFirst(MbbStore::compare));
            stream = stream.sorted("desc".equals(request.getSortType()) ? order.reversed() : order);
        }
        List<Map<String, Object>> all = stream.collect(Collectors.toList());
        PageInfo page = request.getPageInfo();
        OlapResponse response = new OlapResponse();
        response.setTotal(all.size());
        response.setPageInfo(page);
        if (page != null && page.getPerPage() > 0) {
            long from = (Math.max(page.getPage(), 1) - 1) * page.getPerPage();
            all = all.stream().skip(from).limit(page.getPerPage()).collect(Collectors.toList());
        }
        response.setDatas(all);
        return response;
    }

    public static boolean within(long time, long startTime, long endTime) {
        return (startTime == 0 || time >= startTime) && (endTime == 0 || time <= endTime);
    }

    /** A value as a number; NaN when it is none. */
    public static double number(Object value) {
        try {
            return value == null ? Double.NaN : Double.parseDouble(value.toString());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    private static long timeOf(Map<String, Object> row) {
        Object time = row.get("timeId");
        return time == null ? 0 : Long.parseLong(time.toString());
    }

    /** Without a filter every row matches; operator "or": one condition, else all of them. */
    private static boolean matches(Map<String, Object> row, Filter filter) {
        if (filter == null) {
            return true;
        }
        List<Condition> conditions = Stream.of(filter.getInvFilter(), filter.getDataFilter(), filter.getExtFilter())
            .filter(Objects::nonNull).collect(Collectors.toList());
        if ("or".equalsIgnoreCase(filter.getOperator())) {
            return conditions.isEmpty() || conditions.stream().anyMatch(c -> matches(row, c));
        }
        return conditions.stream().allMatch(c -> matches(row, c));
    }

    private static boolean matches(Map<String, Object> row, Condition condition) {
        return condition.getField() == null || condition.getValues() == null || condition.getValues().isEmpty()
            || condition.getValues().contains(String.valueOf(row.get(condition.getField())));
    }

    /** Numbers (also written as text) by value, other values as text. */
    private static int compare(Object left, Object right) {
        if (!Double.isNaN(number(left)) && !Double.isNaN(number(right))) {
            return Double.compare(number(left), number(right));
        }
        return left.toString().compareTo(right.toString());
    }
}
