package com.huawei.cloudsop.videoexpanalyseservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.videoexpanalyseservice.model.VideoKeyValueEntry;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

/**
 * The service's configuration items, kept in memory by key. The ONT thresholds (keys named as the fields of
 * OntThreshold) and the edge device types (key edgeDeviceType, a comma-separated list) are read from here. Beside
 * them, the NE relations that the last NE inventory sync found, each as {aEndNeUuid, aEndPortUuid, aEndNeName, aEndIp,
 * zEndNeUuid, zEndPortUuid, relationType}.
 */
@Component
public class VideoExpAnalyseStore {
    private final Map<String, String> config = new TreeMap<>();

    private volatile List<JSONObject> relations = new ArrayList<>();

    public synchronized String get(String key) {
        return config.get(key);
    }

    public synchronized void put(String key, String value) {
        config.put(key, value);
    }

    /** The entry of the given key (none if it is not set), or every entry in key order when key is null. */
    public synchronized List<VideoKeyValueEntry> entries(String key) {
        return config.entrySet().stream().filter(e -> key == null || key.equals(e.getKey())).map(e -> {
            VideoKeyValueEntry entry = new VideoKeyValueEntry();
            entry.setKey(e.getKey());
            entry.setValue(e.getValue());
            return entry;
        }).collect(Collectors.toList());
    }

    /** The relations found by the last sync that match. */
    public List<JSONObject> relations(Predicate<JSONObject> match) {
        return relations.stream().filter(match).collect(Collectors.toList());
    }

    public void setRelations(List<JSONObject> found) {
        relations = found;
    }

    /** Every record of a paged resource of the platform's resource service: {isTruncated, marker, items: [...]}. */
    public List<JSONObject> resources(String path, String items) throws ServiceException {
        List<JSONObject> records = new ArrayList<>();
        RestfulParametes params = new RestfulParametes();
        JSONObject page;
        do {
            RestfulResponse answer = RestfulFactory.getRestInstance().get(path, params);
            if (answer.getStatus() != 200) {
                throw new ServiceException("cannot read " + path + ": " + answer.getResponseContent(),
                    answer.getStatus());
            }
            page = JSON.parseObject(answer.getResponseContent());
            records.addAll(page.getJSONArray(items).toJavaList(JSONObject.class));
            params.put("marker", page.getString("marker"));
        } while (page.getBooleanValue("isTruncated"));
        return records;
    }

    /** The uuids of a comma-separated list. */
    public static Set<String> uuids(String list) {
        return Arrays.stream(Objects.toString(list, "").split(",")).map(String::trim).collect(Collectors.toSet());
    }
}
