package com.huawei.cloudsop.perfolapservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.perfolapservice.model.FileExportRep;
import com.huawei.cloudsop.perfolapservice.model.RTPRequest;
import com.huawei.cloudsop.perfolapservice.model.Request;
import com.huawei.cloudsop.perfolapservice.model.Row;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.stereotype.Component;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * The records of the perf OLAP service, kept in memory: the real-time query sessions (also the API's
 * collect tasks) with the resources they collect, and the history data export tasks with the rows they
 * wrote. The performance samples belong to the collectors' data store, outside the program: they are read
 * from the owner-data stand-in (kind perfdata), one record a sample: resSpecType, resId, resName, time (ms),
 * period (s), and the value of each indicator under its name.
 */
@Component
public class PerfOlapStore {
    public static final ObjectMapper MAPPER = new ObjectMapper();

    private static final String SAMPLES = "/rest/ownerdata/v1/perfolapservice/perfdata";

    /** The numeric fields of a sample that are no indicator. */
    private static final Set<String> NO_INDICATORS = Set.of("resId", "time", "period");

    private final Map<Integer, List<RTPRequest>> sessions = new LinkedHashMap<>();

    private final Map<String, FileExportRep> exports = new LinkedHashMap<>();

    private final Map<String, List<List<String>>> exportRows = new LinkedHashMap<>();

    private final AtomicInteger ids = new AtomicInteger();

    /** Opens a session collecting the given resources; returns its id. */
    public synchronized int open(List<RTPRequest> resources) {
        int id = ids.incrementAndGet();
        resources.forEach(r -> r.setSession(id));
        sessions.put(id, new ArrayList<>(resources));
        return id;
    }

    public synchronized boolean isOpen(int id) {
        return sessions.containsKey(id);
    }

    public synchronized List<RTPRequest> session(int id) throws ServiceException {
        List<RTPRequest> resources = sessions.get(id);
        if (resources == null) {
            throw new ServiceException("real-time query session not found: " + id, 404);
        }
        return resources;
    }

    /** Stops collecting the named resource of a session (all of them when resName is null). */
    public synchronized void stop(int id, String resName) throws ServiceException {
        List<RTPRequest> resources = session(id);
        resources.removeIf(r -> resName == null || resName.equals(r.getResName()));
        if (resources.isEmpty()) {
            sessions.remove(id);
        }
    }

    public synchronized List<RTPRequest> resources() {
        return sessions.values().stream().flatMap(List::stream).collect(Collectors.toList());
    }

    /** Keeps a finished export of the given columns, whose rows are those of the samples. */
    public synchronized FileExportRep export(String resType, List<String> indicators,
        List<Map<String, Object>> samples) {
        FileExportRep export = new FileExportRep();
        export.setTaskId(String.valueOf(ids.incrementAndGet()));
        export.setResType(resType);
        export.setStatus("finished");
        export.setFileName(resType + "_" + export.getTaskId() + ".csv");
        export.setColumns(columns(indicators));
        export.setTotal((long) samples.size());
        exports.put(export.getTaskId(), export);
        exportRows.put(export.getTaskId(), lines(samples, export.getColumns()));
        return export;
    }

    /** The rows an export wrote. */
    public synchronized List<List<String>> exportRows(String taskId) throws ServiceException {
        return exportRows.get(export(taskId).getTaskId());
    }

    public synchronized FileExportRep export(String taskId) throws ServiceException {
        FileExportRep export = exports.get(taskId);
        if (export == null) {
            throw new ServiceException("export task not found: " + taskId, 404);
        }
        return export;
    }

    /** The columns of exported or reported data: the resource, the time and the indicators. */
    public static List<String> columns(List<String> indicators) {
        List<String> columns = new ArrayList<>(List.of("resId", "time"));
        columns.addAll(indicators);
        return columns;
    }

    /** A query request given as JSON text; a missing or malformed one, or a bad time range, is refused. */
    public static Request request(String json) throws ServiceException {
        try {
            return checkRange(MAPPER.readValue(String.valueOf(json), Request.class));
        } catch (JsonProcessingException e) {
            throw new ServiceException("the request is not a JSON object: " + json, 400);
        }
    }

    public static Request checkRange(Request request) throws ServiceException {
        if (request == null) {
            throw new ServiceException("no request given", 400);
        }
        checkRange(request.getStartTime(), request.getEndTime());
        return request;
    }

    public static void checkRange(Long startTime, Long endTime) throws ServiceException {
        if (startTime != null && endTime != null && startTime > endTime) {
            throw new ServiceException("startTime " + startTime + " is after endTime " + endTime, 400);
        }
    }

    /** All performance samples that the data's owner gave, oldest first. */
    public List<Map<String, Object>> samples() throws ServiceException {
        RestfulResponse answer = RestfulFactory.getRestInstance().get(SAMPLES, new RestfulParametes());
        try {
            List<Map<String, Object>> samples = MAPPER.readValue(answer.getResponseContent(),
                new TypeReference<List<Map<String, Object>>>() { });
            samples.sort(Comparator.comparingLong(PerfOlapStore::time));
            return samples;
        } catch (JsonProcessingException | IllegalArgumentException e) {
            throw new ServiceException("cannot read the performance data: " + answer.getStatus(), e);
        }
    }

    /** The samples of the resource spec, resources, period and time range asked for (each: any when not given). */
    public List<Map<String, Object>> samples(String resSpecType, Collection<String> resIds, Object period,
        Long startTime, Long endTime) throws ServiceException {
        return select(samples(), resSpecType, resIds, period, startTime, endTime);
    }

    /** The same, among the given samples. */
    public static List<Map<String, Object>> select(List<Map<String, Object>> samples, String resSpecType,
        Collection<String> resIds, Object period, Long startTime, Long endTime) {
        return samples.stream()
            .filter(s -> resSpecType == null || resSpecType.isEmpty() || resSpecType.equals(s.get("resSpecType")))
            .filter(s -> resIds.isEmpty() || resIds.contains(String.valueOf(s.get("resId"))))
            .filter(s -> period == null || text(period).equals(text(s.get("period"))))
            .filter(s -> (startTime == null || time(s) >= startTime) && (endTime == null || time(s) <= endTime))
            .collect(Collectors.toList());
    }

    /** The latest of the samples of the resource, of the spec and period where given. */
    public static Optional<Map<String, Object>> latest(List<Map<String, Object>> samples, String resSpecType,
        String resId, Object period) {
        List<Map<String, Object>> selected = select(samples, resSpecType, List.of(resId), period, null, null);
        return selected.isEmpty() ? Optional.empty() : Optional.of(selected.get(selected.size() - 1));
    }

    /** The time of the latest of the samples; null for none. */
    public static Long latestTime(List<Map<String, Object>> samples) {
        return samples.isEmpty() ? null : time(samples.get(samples.size() - 1));
    }

    /**
     * The row of a sample: its resource, time, inventory (the fields that are no number) and the values of
     * the indicators named (all when none are).
     */
    public static <T extends Row> T row(Map<String, Object> sample, List<String> indicators, T row) {
        row.setResId(String.valueOf(sample.get("resId")));
        row.setTime(time(sample));
        row.setData(values(sample, indicators));
        sample.forEach((name, value) -> {
            if (value != null && !(value instanceof Number) && !"resId".equals(name)) {
                row.getInventory().put(name, String.valueOf(value));
            }
        });
        return row;
    }

    public static Map<String, Double> values(Map<String, Object> sample, List<String> indicators) {
        Map<String, Double> values = new LinkedHashMap<>();
        sample.forEach((name, value) -> {
            if (value instanceof Number && !NO_INDICATORS.contains(name)
                && (indicators.isEmpty() || indicators.contains(name))) {
                values.put(name, ((Number) value).doubleValue());
            }
        });
        return values;
    }

    /** The rows from index from (0 on) to index to (excluded), as far as there are rows. */
    public static <T> List<T> page(List<T> rows, int from, int to) {
        int start = Math.min(Math.max(from, 0), rows.size());
        return rows.subList(start, Math.max(start, Math.min(to, rows.size())));
    }

    /** The values of the columns in each sample ("" where it has none). */
    public static List<List<String>> lines(List<Map<String, Object>> samples, List<String> columns) {
        return samples.stream().map(s -> columns.stream()
            .map(column -> s.get(column) == null ? "" : text(s.get(column))).collect(Collectors.toList()))
            .collect(Collectors.toList());
    }

    /** CSV text: the columns' line, then one line a row. */
    public static String csv(List<String> columns, List<List<String>> rows) {
        StringBuilder csv = new StringBuilder(String.join(",", columns)).append('\n');
        rows.forEach(row -> csv.append(String.join(",", row)).append('\n'));
        return csv.toString();
    }

    private static long time(Map<String, Object> sample) {
        Object time = sample.get("time");
        return time instanceof Number ? ((Number) time).longValue() : 0L;
    }

    private static String text(Object value) {
        return value instanceof Number ? new BigDecimal(value.toString()).stripTrailingZeros().toPlainString()
            : String.valueOf(value);
    }
}
