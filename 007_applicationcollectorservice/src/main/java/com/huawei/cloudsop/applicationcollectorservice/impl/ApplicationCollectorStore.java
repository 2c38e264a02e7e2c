package com.huawei.cloudsop.applicationcollectorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.applicationcollectorservice.model.RMDataBean;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.stereotype.Component;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The records of the application collector, kept in memory: the config entries (key to value), the RM data
 * of users and their ONTs as the RM system hands it over, and the last run of each timer task.
 */
@Component
public class ApplicationCollectorStore {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Map<String, String> configs = Collections.synchronizedMap(new LinkedHashMap<>());

    private final List<RMDataBean> rmDatas = new CopyOnWriteArrayList<>();

    private final Map<String, Long> timerRuns = new ConcurrentHashMap<>();

    public Map<String, String> getConfigs() {
        return configs;
    }

    public List<RMDataBean> getRmDatas() {
        return rmDatas;
    }

    public Map<String, Long> getTimerRuns() {
        return timerRuns;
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

    public static String toJson(Object value) throws ServiceException {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new ServiceException("cannot write the answer", e);
        }
    }
}
