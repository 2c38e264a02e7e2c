package com.huawei.cloudsop.majoreventassuranceservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.springframework.stereotype.Component;

/**
 * The event monitor views, kept in memory: each is the JSON configuration it was created with, plus its
 * viewId and status; and the users' customize information per view. A view's configuration lists its NEs under
 * "nes" ({neId, neName, neType, cityNode, ...}) and its rings under "rings" ({ringUniqueID, domainType, cityNode,
 * neIds, ...}). The alarms on its NEs are the current alarms of the platform's fault service whose nativeMeDn is
 * one of their neIds; the KPI samples ({resUuid: the neId, resSpecId, indicatorId, time in ms, value}) belong to
 * the performance system, which gives them to the owner-data service.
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

    public Collection<JSONObject> views() {
        return views.values();
    }

    /** The records of the view's list (nes or rings); none when it has no such list. */
    public static List<JSONObject> list(JSONObject view, String name) {
        JSONArray list = view.getJSONArray(name);
        return list == null ? new ArrayList<>() : list.toJavaList(JSONObject.class);
    }

    public static List<String> neIds(JSONObject view) {
        return list(view, "nes").stream().map(ne -> ne.getString("neId")).collect(Collectors.toList());
    }

    /** The current alarms on the view's NEs that hold the value of each condition (field -> value). */
    public List<JSONObject> alarms(JSONObject view, Map<String, Object> conditions) throws ServiceException {
        List<Map<String, Object>> filters = new ArrayList<>();
        filters.add(Map.of("field", "nativeMeDn", "operator", "=", "values", neIds(view)));
        conditions.forEach((field, value) -> filters.add(Map.of("field", field, "operator", "=",
            "values", List.of(String.valueOf(value)))));
        RestfulParametes params = new RestfulParametes();
        params.putHttpContextHeader("Content-Type", "application/json");
        params.setRawData(JSON.toJSONString(Map.of("query", Map.of("filters", filters))));
        RestfulResponse answer = RestfulFactory.getRestInstance().post("/rest/fault/v1/current-alarms/scroll", params);
        return JSON.parseObject(content(answer, "alarms")).getJSONArray("hits").toJavaList(JSONObject.class);
    }

    /** The KPI samples of the performance system. */
    public List<JSONObject> kpis() throws ServiceException {
        RestfulResponse answer = RestfulFactory.getRestInstance()
            .get("/rest/ownerdata/v1/majoreventassuranceservice/kpis", new RestfulParametes());
        return JSON.parseArray(content(answer, "KPIs")).toJavaList(JSONObject.class);
    }

    private static String content(RestfulResponse answer, String what) throws ServiceException {
        if (answer.getStatus() != 200) {
            throw new ServiceException(what + " not available: " + answer.getStatus(), 503);
        }
        return answer.getResponseContent();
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
