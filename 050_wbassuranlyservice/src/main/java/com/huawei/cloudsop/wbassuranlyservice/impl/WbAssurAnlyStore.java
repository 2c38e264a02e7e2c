package com.huawei.cloudsop.wbassuranlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The records of the broadband assurance service, kept in memory: the export files (a JSON array of the
 * exported rows, by file name, with the time each was written). The faults, PON faults, weak power
 * details and thresholds are those of the proactive maintenance service (030), whose models have the
 * same JSON form as these; this service is given no ONT, PON or prediction performance data.
 */
@Component
public class WbAssurAnlyStore {
    /** The export status of a file that is written. */
    public static final int EXPORTED = 100;

    private static final ObjectMapper MAPPER = new ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private final Map<String, String> exports = new LinkedHashMap<>();

    private final Map<String, Long> exportTimes = new LinkedHashMap<>();

    /** Writes the rows to an export file of the given name (a generated one when empty); returns the name. */
    public synchronized String export(String fileName, Object rows) throws ServiceException {
        String name = StringUtils.isEmpty(fileName) ? "export_" + System.nanoTime() + ".json" : fileName;
        try {
            exports.put(name, MAPPER.writeValueAsString(rows));
        } catch (JsonProcessingException e) {
            throw new ServiceException("cannot write the export " + name, e);
        }
        exportTimes.put(name, System.currentTimeMillis());
        return name;
    }

    public synchronized Integer exportStatus(String fileName) throws ServiceException {
        if (!exports.containsKey(fileName)) {
            throw notFound("export file", fileName);
        }
        return EXPORTED;
    }

    /** Drops the export files written before the given time; returns how many. */
    public synchronized int dropExports(long before) {
        int count = exports.size();
        exportTimes.entrySet().removeIf(e -> e.getValue() < before && exports.remove(e.getKey()) != null);
        return count - exports.size();
    }

    /** The value as the given model class of the same JSON form (a model of this part or of 030). */
    public static <T> T convert(Object value, Class<T> type) {
        return value == null ? null : MAPPER.convertValue(value, type);
    }

    public static <T> List<T> convertAll(List<?> values, Class<T> type) {
        return values.stream().map(value -> convert(value, type)).collect(Collectors.toList());
    }

    public static ServiceException notFound(String what, Object id) {
        return new ServiceException(what + " not found: " + id, 404);
    }
}
