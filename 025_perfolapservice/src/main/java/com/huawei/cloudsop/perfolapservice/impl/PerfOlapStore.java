package com.huawei.cloudsop.perfolapservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.perfolapservice.model.FileExportRep;
import com.huawei.cloudsop.perfolapservice.model.RTPRequest;
import com.huawei.cloudsop.perfolapservice.model.Request;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * The records of the perf OLAP service, kept in memory: the real-time query sessions (also the API's
 * collect tasks) with the resources they collect, and the history data export tasks. Performance data
 * itself is reported by collectors, which this part does not hold, so the data queries find no rows.
 */
@Component
public class PerfOlapStore {
    public static final ObjectMapper MAPPER = new ObjectMapper();

    private final Map<Integer, List<RTPRequest>> sessions = new LinkedHashMap<>();

    private final Map<String, FileExportRep> exports = new LinkedHashMap<>();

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

    /** Keeps a finished export of the given columns; there are no data rows to write. */
    public synchronized FileExportRep export(String resType, List<String> indicators) {
        FileExportRep export = new FileExportRep();
        export.setTaskId(String.valueOf(ids.incrementAndGet()));
        export.setResType(resType);
        export.setStatus("finished");
        export.setFileName(resType + "_" + export.getTaskId() + ".csv");
        export.setColumns(columns(indicators));
        exports.put(export.getTaskId(), export);
        return export;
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
}
