/*
 * Keeps alarm thresholds in memory under the key "faultId/indicatorEnum". An update stamps each
 * entry with the current time and stores it, and the first entry ever stored under a key is
 * remembered as that key's default, which a reset puts back. Every method is synchronized on the
 * instance, so the two maps change together, and the write calls answer {"count": n}.
 */
package com.huawei.cloudsop.proactivemaintainservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.AlarmThreResourceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.ThresholdModel;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Alarm thresholds, one per fault id and indicator. The type of the list and reset calls is a fault id
 * (empty for all); the value a threshold was first given is its default.
 */
@Component
public class AlarmThreResourceDelegateImpl implements AlarmThreResourceDelegate {
    private final Map<String, ThresholdModel> thresholds = new LinkedHashMap<>();

    /**
     * putIfAbsent keeps the first stored object. It is the same object the thresholds map received
     * then, so a reset brings back that object with its first update time.
     */
    private final Map<String, ThresholdModel> defaults = new LinkedHashMap<>();

    @Override
    public synchronized String updateAlarThreshold(HttpContext httpContext, List<ThresholdModel> thresholdList) {
        for (ThresholdModel threshold : thresholdList) {
            threshold.setUpdatetime(System.currentTimeMillis());
            String key = threshold.getFaultId() + "/" + threshold.getIndicatorEnum();
            thresholds.put(key, threshold);
            defaults.putIfAbsent(key, threshold);
        }
        // Counts the submitted entries, including repeats of one key.
        return count(thresholdList.size());
    }

    @Override
    public synchronized List<ThresholdModel> getAlrmThreshold(HttpContext httpContext, String element) {
        return thresholds.values().stream().filter(t -> ofType(t, element)).collect(Collectors.toList());
    }

    @Override
    public synchronized String resetThresholdsToDefaultVal(HttpContext httpContext, String element) {
        // Quotes and spaces are stripped, so a JSON-quoted body "\"3\"" becomes 3. A null or empty
        // value resets every threshold.
        String type = StringUtils.strip(element, "\" ");
        List<String> keys = thresholds.entrySet().stream().filter(e -> ofType(e.getValue(), type))
            .map(Map.Entry::getKey).collect(Collectors.toList());
        keys.forEach(key -> thresholds.put(key, defaults.get(key)));
        return count(keys.size());
    }

    private static boolean ofType(ThresholdModel threshold, String type) {
        // An empty or null type matches all; otherwise the text must exactly equal the fault id's
        // string form.
        return StringUtils.isEmpty(type) || type.equals(String.valueOf(threshold.getFaultId()));
    }

    private static String count(int count) {
        return new JSONObject().fluentPut("count", count).toJSONString();
    }
}
