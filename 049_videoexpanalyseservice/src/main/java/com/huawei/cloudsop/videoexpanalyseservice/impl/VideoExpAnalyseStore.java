package com.huawei.cloudsop.videoexpanalyseservice.impl;

import com.huawei.cloudsop.videoexpanalyseservice.model.VideoKeyValueEntry;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

/**
 * The service's configuration items, kept in memory by key. The ONT thresholds (keys named as the fields of
 * OntThreshold) and the edge device types (key edgeDeviceType, a comma-separated list) are read from here.
 */
@Component
public class VideoExpAnalyseStore {
    private final Map<String, String> config = new TreeMap<>();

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
}
