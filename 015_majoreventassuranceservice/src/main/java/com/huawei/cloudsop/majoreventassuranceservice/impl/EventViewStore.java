package com.huawei.cloudsop.majoreventassuranceservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.stereotype.Component;

/**
 * The event monitor views, kept in memory: each is the JSON configuration it was created with, plus its
 * viewId and status; and the users' customize information per view.
 */
@Component
public class EventViewStore {
    public static final String RUNNING = "running";

    private final Map<Long, JSONObject> views = new ConcurrentHashMap<>();

    private final Map<String, JSONObject> customizeInfos = new ConcurrentHashMap<>();

    private final AtomicLong lastId = new AtomicLong();

    public JSONObject create(JSONObject config) {
        long viewId = lastId.incrementAndGet();
        config.put("viewId", viewId);
        config.put("status", RUNNING);
        views.put(viewId, config);
        return config;
    }

    public JSONObject get(long viewId) throws ServiceException {
        JSONObject view = views.get(viewId);
        if (view == null) {
            throw new ServiceException("view not found: " + viewId, 404);
        }
        return view;
    }

    public JSONObject byName(String viewName) throws ServiceException {
        return views.values().stream().filter(view -> viewName.equals(view.getString("viewName"))).findFirst()
            .orElseThrow(() -> new ServiceException("view not found: " + viewName, 404));
    }

    public JSONObject remove(long viewId) throws ServiceException {
        JSONObject view = get(viewId);
        views.remove(viewId);
        return view;
    }

    /** Removes the views whose endTime has passed. */
    public void removeEndedBefore(long time) {
        views.values().removeIf(view -> view.containsKey("endTime") && view.getLongValue("endTime") < time);
    }

    public long countRunning() {
        return views.values().stream().filter(view -> RUNNING.equals(view.getString("status"))).count();
    }

    public void putCustomizeInfo(String userid, long viewId, JSONObject info) throws ServiceException {
        get(viewId);
        customizeInfos.put(userid + "/" + viewId, info);
    }

    public JSONObject getCustomizeInfo(String userid, long viewId) throws ServiceException {
        get(viewId);
        return customizeInfos.getOrDefault(userid + "/" + viewId, new JSONObject());
    }
}
