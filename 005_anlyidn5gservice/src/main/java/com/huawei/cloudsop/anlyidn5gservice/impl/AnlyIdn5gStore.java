package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.anlyidn5gservice.model.PortRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.RestResponse;
import com.huawei.cloudsop.anlyidn5gservice.model.TimeQuato;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * The records of the 5G analysis, kept in memory by kind: each a JSON object, as the network and
 * performance owners hand them over (base stations, topologies, flow paths, performance data, diagnoses,
 * regions ...) or as this part writes them (ACLs, monitor logs and strategies, reroutings, report files).
 * A record taken at a point of time holds it in "time" (milliseconds).
 */
@Component
public class AnlyIdn5gStore {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Map<String, List<Map<String, Object>>> records = new ConcurrentHashMap<>();

    /** The records of one kind. */
    public List<Map<String, Object>> records(String kind) {
        return records.computeIfAbsent(kind, k -> new CopyOnWriteArrayList<>());
    }

    /** The records of the kind whose fields hold the given values (field, value, ...; a null value: any). */
    public List<Map<String, Object>> find(String kind, Object... fieldValues) {
        return find(kind, record(fieldValues));
    }

    /** The records of the kind whose fields hold the given values (a null value: any). */
    public List<Map<String, Object>> find(String kind, Map<String, Object> fields) {
        return records(kind).stream().filter(r -> fields.entrySet().stream().allMatch(f -> f.getValue() == null
            || String.valueOf(f.getValue()).equals(String.valueOf(r.get(f.getKey()))))).collect(Collectors.toList());
    }

    /** The latest record of the kind with the given field values and a time from..to, as the type. */
    public <T> Optional<T> latest(String kind, long from, long to, Class<T> type, Object... fieldValues) {
        return find(kind, fieldValues).stream().filter(r -> time(r) >= from && time(r) <= to)
            .max(Comparator.comparingLong(AnlyIdn5gStore::time)).map(r -> convert(r, type));
    }

    /** The records of the kind with the given field values and a time from..to, oldest first. */
    public List<Map<String, Object>> between(String kind, long from, long to, Object... fieldValues) {
        return find(kind, fieldValues).stream().filter(r -> time(r) >= from && time(r) <= to)
            .sorted(Comparator.comparingLong(AnlyIdn5gStore::time)).collect(Collectors.toList());
    }

    /** The data of each port asked for (by port id): the values of each indicator in the time range. */
    public Map<String, Map<String, List<TimeQuato>>> portData(List<PortRequest> portRequests) {
        Map<String, Map<String, List<TimeQuato>>> result = new LinkedHashMap<>();
        for (PortRequest request : portRequests == null ? Collections.<PortRequest>emptyList() : portRequests) {
            Map<String, List<TimeQuato>> indicators = result.computeIfAbsent(String.valueOf(request.getInfId()),
                k -> new LinkedHashMap<>());
            between("portData", request.getStartTime(), request.getEndTime(), "infId", request.getInfId())
                .forEach(r -> indicators.computeIfAbsent(String.valueOf(r.get("indicator")), k -> new ArrayList<>())
                    .add(convert(r, TimeQuato.class)));
        }
        return result;
    }

    public static long time(Map<String, Object> record) {
        Object time = record.get("time");
        return time instanceof Number ? ((Number) time).longValue() : 0L;
    }

    public static <T> T convert(Object value, Class<T> type) {
        return MAPPER.convertValue(value, type);
    }

    /** A record of the given fields and values (field, value, ...). */
    public static Map<String, Object> record(Object... fieldValues) {
        Map<String, Object> record = new LinkedHashMap<>();
        for (int i = 0; i + 1 < fieldValues.length; i += 2) {
            record.put(String.valueOf(fieldValues[i]), fieldValues[i + 1]);
        }
        return record;
    }

    public static Map<String, Object> jsonMap(String text, String name) throws ServiceException {
        try {
            return text.trim().isEmpty() ? new LinkedHashMap<>()
                : MAPPER.readValue(text, new TypeReference<LinkedHashMap<String, Object>>() { });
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

    public static RestResponse response(Object data) {
        RestResponse response = new RestResponse();
        response.setData(data);
        return response;
    }

    public static ServiceException notFound(String what) {
        return new ServiceException("not found: " + what, 404);
    }
}
