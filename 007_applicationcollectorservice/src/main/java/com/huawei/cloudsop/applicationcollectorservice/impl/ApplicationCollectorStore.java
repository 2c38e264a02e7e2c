package com.huawei.cloudsop.applicationcollectorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.applicationcollectorservice.model.RMDataBean;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The records of the application collector, kept in memory: the config entries (key to value) and the RM data
 * of users and their ONTs as last synced from the RM system. The records that other systems own (the RM data,
 * the ONTs' readings) are read from the owner-data service; commands run on a device through the connector
 * service.
 */
@Component
public class ApplicationCollectorStore {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static final String OWNER_DATA = "/rest/ownerdata/v1/applicationcollectorservice/";

    private static final String CONNECTOR = "/rest/collector/connector/v1/connections";

    private final Map<String, String> configs = Collections.synchronizedMap(new LinkedHashMap<>());

    private volatile List<RMDataBean> rmDatas = new CopyOnWriteArrayList<>();

    public Map<String, String> getConfigs() {
        return configs;
    }

    public List<RMDataBean> getRmDatas() {
        return rmDatas;
    }

    /** Makes the RM data the records that the RM system holds now (owner-data kind "rmdata"). */
    public void syncRmData() throws ServiceException {
        List<RMDataBean> synced = MAPPER.convertValue(ownerData("rmdata"), new TypeReference<List<RMDataBean>>() { });
        rmDatas = new CopyOnWriteArrayList<>(synced);
    }

    /** The records of this kind that other systems own, in the order they were handed over. */
    public List<Map<String, Object>> ownerData(String kind) throws ServiceException {
        return MAPPER.convertValue(call(RestfulFactory.getRestInstance().get(OWNER_DATA + kind,
            new RestfulParametes()), OWNER_DATA + kind), new TypeReference<List<Map<String, Object>>>() { });
    }

    /** The record of this kind with the greatest "time" up to the given one of those that pass the filter; or null. */
    public Map<String, Object> latest(String kind, long until, Predicate<Map<String, Object>> filter)
        throws ServiceException {
        Map<String, Object> latest = null;
        for (Map<String, Object> record : ownerData(kind)) {
            if (time(record) <= until && filter.test(record) && (latest == null || time(record) >= time(latest))) {
                latest = record;
            }
        }
        return latest;
    }

    private static long time(Map<String, Object> record) {
        return ((Number) record.getOrDefault("time", 0L)).longValue();
    }

    /**
     * Runs the commands (each its connector parameters: {"command": ...}, or {"mibs": [...]}) on the element at the
     * IP, in one connection of the connector service, and answers their outputs in order. An element that the
     * connector cannot reach is a 404; a command that fails fails the run.
     */
    public List<String> run(String ip, List<Map<String, Object>> commands) throws ServiceException {
        JsonNode connection = connector("", Collections.singletonMap("ip", ip));
        if (!connection.path("status").asBoolean()) {
            throw new ServiceException("no device " + ip + ": " + connection.path("errorMsg").asText(), 404);
        }
        String id = connection.path("result").asText();
        try {
            List<String> outputs = new ArrayList<>();
            for (Map<String, Object> command : commands) {
                JsonNode output = connector("/" + id + "/commands", command);
                if (!output.path("status").asBoolean()) {
                    throw new ServiceException("command failed on " + ip + ": " + output.path("errorMsg").asText());
                }
                outputs.add(output.path("result").asText());
            }
            return outputs;
        } finally {
            RestfulFactory.getRestInstance().delete(CONNECTOR + "/" + id, new RestfulParametes());
        }
    }

    private static JsonNode connector(String path, Object body) throws ServiceException {
        RestfulParametes parameters = new RestfulParametes();
        parameters.setRawData(toJson(body));
        return call(RestfulFactory.getRestInstance().post(CONNECTOR + path, parameters), CONNECTOR + path);
    }

    /** The JSON answer of a call to another service; any answer but 200 fails. */
    private static JsonNode call(RestfulResponse answer, String path) throws ServiceException {
        if (answer.getStatus() != 200) {
            throw new ServiceException("cannot call " + path + ": HTTP " + answer.getStatus());
        }
        try {
            return MAPPER.readTree(answer.getResponseContent());
        } catch (JsonProcessingException e) {
            throw new ServiceException("cannot read the answer of " + path, e);
        }
    }

    public List<RMDataBean> find(Predicate<RMDataBean> filter) {
        return rmDatas.stream().filter(filter).collect(Collectors.toList());
    }

    /** The first record that passes the filter; none is a 404 naming what was looked for. */
    public RMDataBean findOne(Predicate<RMDataBean> filter, String what) throws ServiceException {
        for (RMDataBean data : rmDatas) {
            if (filter.test(data)) {
                return data;
            }
        }
        throw new ServiceException("not found: " + what, 404);
    }

    /** The record of the ONT with this id on this OLT. */
    public RMDataBean findOnt(String oltUuid, String ontId) throws ServiceException {
        return findOne(d -> same(oltUuid, d.getOltUuid()) && same(ontId, d.getOntID()), "ont " + oltUuid + "/" + ontId);
    }

    /** True when no value is asked for or the record holds the one asked for. */
    public static boolean same(String wanted, String held) {
        return wanted == null || wanted.equals(held);
    }

    public static <T> T bean(Map<String, Object> record, Class<T> type) {
        return MAPPER.convertValue(record, type);
    }

    public static String toJson(Object value) throws ServiceException {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new ServiceException("cannot write the answer", e);
        }
    }
}
