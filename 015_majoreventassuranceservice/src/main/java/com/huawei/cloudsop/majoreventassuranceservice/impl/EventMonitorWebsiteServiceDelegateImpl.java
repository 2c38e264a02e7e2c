/*
 * Answers the event monitor REST calls on top of EventViewStore. Bodies are parsed into JSON
 * objects, and viewId then picks a stored view, with 400 when it is missing and 404 when it is
 * unknown. The remaining body fields become equality conditions, either sent with store.alarms to
 * the fault service or matched locally against the view's lists. Alarm and KPI answers are built
 * by counting records per field into sorted maps, turning them into key/value rows and ordering
 * the rows by value with an optional top limit. Views are the store's own mutable objects, so
 * status and location changes are made on them in place.
 */
package com.huawei.cloudsop.majoreventassuranceservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.majoreventassuranceservice.delegate.EventMonitorWebsiteServiceDelegate;
import com.huawei.cloudsop.majoreventassuranceservice.model.PerformanceInventory;
import com.huawei.cloudsop.majoreventassuranceservice.model.PropertyIDValue;
import com.huawei.cloudsop.majoreventassuranceservice.model.ResourceResponse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.DoubleSummaryStatistics;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Event monitor views kept in the store: a view is created from its JSON configuration (viewName, endTime in
 * ms, its NEs and rings, see EventViewStore) and named by {"viewId":n} afterwards. NEs, rings and city nodes are
 * those of the views; the alarms of a view (or task: taskID is a viewId) are the current alarms on its NEs
 * (occurUtc their time in ms, severity 1 the most severe), its KPIs the performance samples of its NEs. A JSON
 * body or filter names the view by viewId; its other fields are values the records must hold.
 */
@Component
public class EventMonitorWebsiteServiceDelegateImpl implements EventMonitorWebsiteServiceDelegate {
    /**
     * Width of the time buckets in divideTime.
     */
    private static final long HOUR = 3600000L;

    /**
     * Holds every view and the customize information, and fetches alarms and KPIs; every method
     * here goes through it.
     */
    @Autowired
    private EventViewStore store;

    @Override
    public String createView(HttpContext context, String viewConfig) throws ServiceException {
        // The stored view is the parsed config itself, now carrying its new viewId and running
        // status, which basicInfo echoes back.
        return basicInfo(store.create(parse(viewConfig)));
    }

    @Override
    public String suspendView(HttpContext context, String idMap) throws ServiceException {
        // Only overwrites the status field of the stored view; the current status is not checked,
        // so suspending twice just answers again.
        return setStatus(idMap, "suspended");
    }

    @Override
    public String resumeView(HttpContext context, String idMap) throws ServiceException {
        return setStatus(idMap, EventViewStore.RUNNING);
    }

    @Override
    public String deleteView(HttpContext context, String idMap) throws ServiceException {
        // remove throws 404 for an unknown id, so deleting the same view twice fails the second
        // time.
        return basicInfo(store.remove(viewId(idMap)));
    }

    @Override
    public String getEventViewBasicInfo(HttpContext context, String idMap) throws ServiceException {
        return basicInfo(store.get(viewId(idMap)));
    }

    @Override
    public String getEventViewConfigInfo(HttpContext context, String idMap) throws ServiceException {
        // Returns the whole stored object, including viewId, status and any saved location.
        return store.get(viewId(idMap)).toJSONString();
    }

    @Override
    public String getEventViewConfigInfoByName(HttpContext context, String viewname) throws ServiceException {
        return store.byName(viewname).toJSONString();
    }

    @Override
    public void cleanarchiveview(HttpContext context) throws ServiceException {
        // Views whose endTime lies before now are dropped; views with no endTime are kept.
        store.removeEndedBefore(System.currentTimeMillis());
    }

    @Override
    public String saveCustomizeInfo(HttpContext context, String configListMap) throws ServiceException {
        JSONObject info = parse(configListMap);
        // Kept per user and view, replacing earlier info; the viewid must name a stored view, or
        // the store throws 404 and nothing is saved.
        store.putCustomizeInfo(info.getString("userid"), info.getLongValue("viewid"), info);
        return info.toJSONString();
    }

    @Override
    public String getCustomizeInfo(HttpContext context, String userid, long viewId) throws ServiceException {
        // Info never saved for that user and view comes back as an empty object.
        return store.getCustomizeInfo(userid, viewId).toJSONString();
    }

    @Override
    public String saveLocation(HttpContext context, String strParam) throws ServiceException {
        JSONObject location = parse(strParam);
        // The whole location body, viewId included, replaces the view's earlier location in place,
        // so later config reads show it.
        JSONObject view = store.get(viewId(location));
        view.put("location", location);
        return view.toJSONString();
    }

    @Override
    public String getResourceInfoById(HttpContext context, String resourceReq) throws ServiceException {
        // A null or blank request, or one without uniqueids, selects every NE of every view.
        JSONArray ids = resourceReq == null || resourceReq.isBlank() ? null
            : parse(resourceReq).getJSONArray("uniqueids");
        ResourceResponse response = new ResourceResponse();
        for (JSONObject ne : allNes().values()) {
            if (ids == null || ids.contains(ne.getString("neId"))) {
                PerformanceInventory resource = new PerformanceInventory();
                resource.setUniqueid(ne.getString("neId"));
                // Each field of the NE becomes one property, its value in string form.
                ne.forEach((name, value) -> resource.getPropValues().add(property(name, value)));
                response.getResources().add(resource);
                // Counts the returned NEs per neType.
                response.getResTotalNum().merge(ne.getString("neType"), 1L, Long::sum);
            }
        }
        response.setTotalNum(response.getResources().size());
        return JSON.toJSONString(response);
    }

    @Override
    public String queryAlarms(HttpContext context, String filter) throws ServiceException {
        JSONObject conditions = parse(filter);
        // The viewId picks the view and is removed; each other field becomes an equality filter on
        // the alarms.
        return JSON.toJSONString(store.alarms(store.get(viewId(conditions)), without(conditions, "viewId")));
    }

    @Override
    public String queryTopoAlarmInfo(HttpContext context, String strParam) throws ServiceException {
        JSONObject conditions = parse(strParam);
        JSONObject view = store.get(viewId(conditions));
        // The fault service's nativeMeDn is the NE's neId, so these are alarm counts per NE.
        Map<String, Long> counts = count(store.alarms(view, without(conditions, "viewId")), "nativeMeDn");
        List<JSONObject> info = new ArrayList<>();
        for (JSONObject ne : EventViewStore.list(view, "nes")) {
            JSONObject item = new JSONObject(true);
            item.put("neId", ne.get("neId"));
            item.put("neName", ne.get("neName"));
            // NEs without alarms get 0, so every NE of the view is listed, in view order.
            item.put("alarmCount", counts.getOrDefault(ne.getString("neId"), 0L));
            info.add(item);
        }
        return JSON.toJSONString(info);
    }

    @Override
    public String getCityNodes(HttpContext context, String cityNode) throws ServiceException {
        // Records without a cityNode field are skipped; a null or empty cityNode keeps all the
        // others.
        List<JSONObject> nes = allNes().values().stream().filter(ne -> ne.containsKey("cityNode") && inCity(ne, cityNode))
            .collect(Collectors.toList());
        // For example, three NEs in c1 and one in c2 give [{cityNode:c1, neCount:3}, {cityNode:c2,
        // neCount:1}], ordered by cityNode.
        return JSON.toJSONString(rows(count(nes, "cityNode"), "cityNode", "neCount"));
    }

    /** The most severe severity (the lowest number) of the uncleared alarms of each NE of the view that has some. */
    @Override
    public String dyeAlarmColor(HttpContext context, long viewId) throws ServiceException {
        Map<String, Integer> severities = new TreeMap<>();
        // Math::min keeps the lowest number per NE: uncleared alarms of severity 3, 1 and 2 on one
        // NE give 1.
        for (JSONObject alarm : store.alarms(store.get(viewId), Map.of("cleared", 0))) {
            severities.merge(alarm.getString("nativeMeDn"), alarm.getIntValue("severity"), Math::min);
        }
        return JSON.toJSONString(rows(severities, "neId", "severity"));
    }

    @Override
    public String getNeList(HttpContext context, String map) throws ServiceException {
        return matching(map, "nes");
    }

    /** The alarm counts of the view per hour from startTime on (the hours that have alarms). */
    @Override
    public String divideTime(HttpContext context, long viewId, long startTime, long endTime) throws ServiceException {
        Map<Long, Long> counts = new TreeMap<>();
        // Each alarm falls into the hour that starts at startTime plus whole hours. With startTime
        // 1000, an alarm 1.5 h later, at 5401000, gives (5400000 / 3600000) * 3600000 = 3600000,
        // so bucket 3601000. Hours without alarms are absent, and the TreeMap orders the buckets
        // by time.
        alarms(viewId, startTime, endTime).forEach(alarm -> counts.merge(
            startTime + (alarm.getLongValue("occurUtc") - startTime) / HOUR * HOUR, 1L, Long::sum));
        return JSON.toJSONString(rows(counts, "time", "alarmCount"));
    }

    @Override
    public String queryTopoKPI(HttpContext context, long viewId, String resSpecId, String resUuid, long startTime,
        long endTime) throws ServiceException {
        // The view is looked up first, so an unknown view answers 404 even when the range is also
        // wrong.
        List<String> nes = EventViewStore.neIds(store.get(viewId));
        checkRange(startTime, endTime);
        // An empty resSpecId or resUuid matches any, but the sample must always belong to one of
        // the view's NEs; both time ends are inclusive, and the answer is sorted by time.
        return JSON.toJSONString(store.kpis().stream().filter(kpi -> nes.contains(kpi.getString("resUuid"))
            && (resSpecId.isEmpty() || resSpecId.equals(kpi.getString("resSpecId")))
            && (resUuid.isEmpty() || resUuid.equals(kpi.getString("resUuid")))
            && inRange(kpi, "time", startTime, endTime))
            .sorted(Comparator.comparingLong(kpi -> kpi.getLongValue("time"))).collect(Collectors.toList()));
    }

    /** The alarms of the view (the task) raised in the time range, in time order. */
    @Override
    public String getAlarmTimeData(HttpContext context, int taskID, long startTime, long endTime)
        throws ServiceException {
        return JSON.toJSONString(alarms(taskID, startTime, endTime).stream()
            .sorted(Comparator.comparingLong(alarm -> alarm.getLongValue("occurUtc"))).collect(Collectors.toList()));
    }

    /** How often each alarm was raised on the view (the task) in the time range, the most frequent first. */
    @Override
    public String getAlarmFrequencyData(HttpContext context, int taskID, long startTime, long endTime)
        throws ServiceException {
        // Counts per alarmName and keeps every row (topNum 0), the most frequent first; the sort
        // is stable, so ties stay in alarmName order.
        return JSON.toJSONString(top(rows(count(alarms(taskID, startTime, endTime), "alarmName"), "alarmName",
            "alarmCount"), "alarmCount", 0));
    }

    @Override
    public String getNeInfoListByRingUniqueID(HttpContext context, String domainType, long ringUniqueID,
        String citynode) throws ServiceException {
        // A single id is passed on as a one-element comma list.
        return getNeInfoListByRingUniqueIDList(context, domainType, String.valueOf(ringUniqueID), citynode);
    }

    /** The NEs (in the city node, when given) of the rings of the domain with these ids, in every view. */
    @Override
    public String getNeInfoListByRingUniqueIDList(HttpContext context, String domainType, String ringUniqueIDs,
        String citynode) throws ServiceException {
        // The ids are compared as exact strings with ringUniqueID, without trimming spaces.
        List<String> ids = Arrays.asList(ringUniqueIDs.split(","));
        Map<String, JSONObject> nes = new LinkedHashMap<>();
        for (JSONObject view : store.views()) {
            // Rings of every city node are taken here; citynode then filters their NEs.
            for (JSONObject ring : rings(view, domainType, null)) {
                if (ids.contains(ring.getString("ringUniqueID"))) {
                    // An NE in several matching rings or views is listed once, as first found.
                    ringNes(view, ring, citynode).forEach(ne -> nes.putIfAbsent(ne.getString("neId"), ne));
                }
            }
        }
        return JSON.toJSONString(nes.values());
    }

    /** The rings of the domain (in the city node, when given) of every view, each with its NEs under "nes". */
    @Override
    public String getRingAndNEInfo(HttpContext context, String domainType, String cityNodeId)
        throws ServiceException {
        List<JSONObject> rings = new ArrayList<>();
        for (JSONObject view : store.views()) {
            for (JSONObject ring : rings(view, domainType, cityNodeId)) {
                // Adds nes to a copy, so the stored ring does not gain that key.
                JSONObject info = (JSONObject) ring.clone();
                // The ring was already filtered by cityNodeId, so all of its NEs are listed.
                info.put("nes", ringNes(view, ring, null));
                rings.add(info);
            }
        }
        return JSON.toJSONString(rings);
    }

    /** The topNum NEs (all for none) of the view of taskID with the most alarms from startTime to endTime. */
    @Override
    public String getTopNData(HttpContext context, String reqStr) throws ServiceException {
        JSONObject req = parse(reqStr);
        // A missing startTime reads as 0 and a missing endTime means no upper bound.
        List<JSONObject> alarms = alarms(req.getLongValue("taskID"), req.getLongValue("startTime"),
            req.containsKey("endTime") ? req.getLongValue("endTime") : Long.MAX_VALUE);
        // A missing or 0 topNum keeps every NE.
        return JSON.toJSONString(top(rows(count(alarms, "nativeMeDn"), "neId", "alarmCount"), "alarmCount",
            req.getIntValue("topNum")));
    }

    @Override
    public String getRingInfoList(HttpContext context, String map) throws ServiceException {
        return matching(map, "rings");
    }

    /** One NE (neId) of the view with the alarms on it that hold the other conditions. */
    @Override
    public String queryTopoDetailEventInfo(HttpContext context, String strParam) throws ServiceException {
        JSONObject conditions = parse(strParam);
        JSONObject view = store.get(viewId(conditions));
        String neId = conditions.getString("neId");
        JSONObject detail = new JSONObject(true);
        // A body without neId leaves neId null, which no NE matches, so it answers 404.
        detail.put("ne", EventViewStore.list(view, "nes").stream().filter(ne -> neId != null
            && neId.equals(ne.getString("neId"))).findFirst()
            .orElseThrow(() -> new ServiceException("NE not found in the view: " + neId, 404)));
        Map<String, Object> others = without(conditions, "viewId");
        // The neId condition is renamed to nativeMeDn, the alarm field that holds the NE, so the
        // fault service filters the alarms by it.
        others.put("nativeMeDn", others.remove("neId"));
        detail.put("alarms", store.alarms(view, others));
        return detail.toJSONString();
    }

    /** As indiStatistics, of the body's viewId, resSpecId, indicatorId, startTime, endTime and topNum. */
    @Override
    public String queryTopNIndicatorInfo(HttpContext context, String strParam) throws ServiceException {
        JSONObject req = parse(strParam);
        // resSpecId and indicatorId are compared as strings, so a missing one matches only samples
        // that lack that field too.
        return statistics(store.get(viewId(req)), req.getString("resSpecId"), req.getString("indicatorId"),
            req.getLongValue("startTime"), req.containsKey("endTime") ? req.getLongValue("endTime") : Long.MAX_VALUE,
            req.getIntValue("topNum"));
    }

    /**
     * Max, min and average of the indicator of each NE of the view of that resource type in the time range, the
     * topNum (all for 0) with the highest max first.
     */
    @Override
    public String indiStatistics(HttpContext context, long viewID, int resTypeId, int indicatorId, String startTime,
        String endTime, int topNum) throws ServiceException {
        // The view is looked up before the times are parsed, so an unknown view answers 404 even
        // with non-numeric times.
        JSONObject view = store.get(viewID);
        try {
            // The numeric ids are turned into strings to match the string KPI fields.
            return statistics(view, String.valueOf(resTypeId), String.valueOf(indicatorId), Long.parseLong(startTime),
                Long.parseLong(endTime), topNum);
        } catch (NumberFormatException e) {
            throw new ServiceException("startTime and endTime must be times in ms: " + startTime + ", " + endTime, 400);
        }
    }

    private String statistics(JSONObject view, String resSpecId, String indicatorId, long startTime, long endTime,
        int topNum) throws ServiceException {
        checkRange(startTime, endTime);
        List<String> nes = EventViewStore.neIds(view);
        Map<String, DoubleSummaryStatistics> values = new TreeMap<>();
        for (JSONObject kpi : store.kpis()) {
            if (nes.contains(kpi.getString("resUuid")) && Objects.equals(resSpecId, kpi.getString("resSpecId"))
                && Objects.equals(indicatorId, kpi.getString("indicatorId"))
                && inRange(kpi, "time", startTime, endTime)) {
                // One statistics object per NE: values 2, 5 and 8 give max 8, min 2 and avg 5.
                values.computeIfAbsent(kpi.getString("resUuid"), res -> new DoubleSummaryStatistics())
                    .accept(kpi.getDoubleValue("value"));
            }
        }
        List<JSONObject> rows = new ArrayList<>();
        // The TreeMap hands over the rows by resUuid, and the stable sort in top keeps that order
        // among equal max values.
        values.forEach((res, stats) -> {
            JSONObject row = new JSONObject(true);
            row.put("resUuid", res);
            row.put("max", stats.getMax());
            row.put("min", stats.getMin());
            row.put("avg", stats.getAverage());
            rows.add(row);
        });
        return JSON.toJSONString(top(rows, "max", topNum));
    }

    /** The records of the view's list (nes or rings) that hold the body's other fields. */
    private String matching(String body, String list) throws ServiceException {
        JSONObject conditions = parse(body);
        Map<String, Object> others = without(conditions, "viewId");
        // Each remaining field is compared with the record's field in string form:
        // {"viewId":1,"cityNode":"c1"} gives the records in c1, and a body with only viewId gives
        // the whole list.
        return JSON.toJSONString(EventViewStore.list(store.get(viewId(conditions)), list).stream()
            .filter(record -> others.entrySet().stream().allMatch(condition ->
                String.valueOf(condition.getValue()).equals(String.valueOf(record.get(condition.getKey())))))
            .collect(Collectors.toList()));
    }

    /** The alarms of the view raised from startTime to endTime. */
    private List<JSONObject> alarms(long viewId, long startTime, long endTime) throws ServiceException {
        JSONObject view = store.get(viewId);
        checkRange(startTime, endTime);
        // Fetches every alarm of the view's NEs, then keeps those whose occurUtc lies in the
        // inclusive range.
        return store.alarms(view, Map.of()).stream().filter(alarm -> inRange(alarm, "occurUtc", startTime, endTime))
            .collect(Collectors.toList());
    }

    /** The NEs of every view by neId, the first view's where several hold one. */
    private Map<String, JSONObject> allNes() {
        Map<String, JSONObject> nes = new LinkedHashMap<>();
        for (JSONObject view : store.views()) {
            EventViewStore.list(view, "nes").forEach(ne -> nes.putIfAbsent(ne.getString("neId"), ne));
        }
        return nes;
    }

    private static List<JSONObject> rings(JSONObject view, String domainType, String cityNode) {
        // A ring must match domainType exactly; a null or empty cityNode keeps rings of every city
        // node.
        return EventViewStore.list(view, "rings").stream()
            .filter(ring -> domainType.equals(ring.getString("domainType")) && inCity(ring, cityNode))
            .collect(Collectors.toList());
    }

    private static List<JSONObject> ringNes(JSONObject view, JSONObject ring, String cityNode) {
        JSONArray neIds = ring.getJSONArray("neIds");
        // A ring without neIds has no NEs.
        return EventViewStore.list(view, "nes").stream()
            .filter(ne -> neIds != null && neIds.contains(ne.getString("neId")) && inCity(ne, cityNode))
            .collect(Collectors.toList());
    }

    /** Whether the record is in the city node; any is when none is given. */
    private static boolean inCity(JSONObject record, String cityNode) {
        return cityNode == null || cityNode.isEmpty() || cityNode.equals(record.getString("cityNode"));
    }

    private static Map<String, Long> count(List<JSONObject> records, String field) {
        Map<String, Long> counts = new TreeMap<>();
        // String.valueOf makes a missing field count under "null"; the TreeMap sorts the keys.
        records.forEach(record -> counts.merge(String.valueOf(record.get(field)), 1L, Long::sum));
        return counts;
    }

    /**
     * Rows follow the map's iteration order, which is key order for the TreeMaps passed in here.
     */
    private static List<JSONObject> rows(Map<?, ?> values, String keyName, String valueName) {
        List<JSONObject> rows = new ArrayList<>();
        values.forEach((key, value) -> {
            JSONObject row = new JSONObject(true);
            row.put(keyName, key);
            row.put(valueName, value);
            rows.add(row);
        });
        return rows;
    }

    /** The rows with the highest values first, at most topNum of them (all for 0). */
    private static List<JSONObject> top(List<JSONObject> rows, String valueName, int topNum) {
        // Sorts in descending order of value, with a missing value reading 0: values 3, 7 and 5
        // with topNum 2 give 7 and 5. A topNum of 0 or less means no limit.
        return rows.stream().sorted(Comparator.comparingDouble((JSONObject row) -> row.getDoubleValue(valueName))
            .reversed()).limit(topNum > 0 ? topNum : Long.MAX_VALUE).collect(Collectors.toList());
    }

    private static PropertyIDValue property(String name, Object value) {
        PropertyIDValue property = new PropertyIDValue();
        property.setPropName(name);
        property.setPropValue(String.valueOf(value));
        return property;
    }

    private static Map<String, Object> without(JSONObject json, String key) {
        // Works on a copy, so the parsed body keeps its viewId.
        Map<String, Object> others = new LinkedHashMap<>(json);
        others.remove(key);
        return others;
    }

    private static boolean inRange(JSONObject record, String field, long startTime, long endTime) {
        long time = record.getLongValue(field);
        // Both ends are inclusive; a record without the field counts as time 0.
        return time >= startTime && time <= endTime;
    }

    private String setStatus(String idMap, String status) throws ServiceException {
        JSONObject view = store.get(viewId(idMap));
        view.put("status", status);
        return basicInfo(view);
    }

    private static String basicInfo(JSONObject view) {
        JSONObject info = new JSONObject(true);
        info.put("viewId", view.get("viewId"));
        info.put("viewName", view.get("viewName"));
        info.put("status", view.get("status"));
        return info.toJSONString();
    }

    private static long viewId(String idMap) throws ServiceException {
        return viewId(parse(idMap));
    }

    private static long viewId(JSONObject json) throws ServiceException {
        // A missing viewId is a 400, raised before any store lookup.
        Long viewId = json.getLong("viewId");
        if (viewId == null) {
            throw new ServiceException("no viewId in " + json.toJSONString(), 400);
        }
        return viewId;
    }

    private static JSONObject parse(String body) throws ServiceException {
        try {
            // Both a body that fails to parse and one that yields no object end in the same 400
            // below.
            JSONObject json = JSON.parseObject(body);
            if (json != null) {
                return json;
            }
        } catch (RuntimeException e) {
            // reported below as a wrong body
        }
        throw new ServiceException("body is not a JSON object: " + body, 400);
    }

    private static void checkRange(long startTime, long endTime) throws ServiceException {
        // Equal times are allowed and give a range of a single millisecond.
        if (startTime > endTime) {
            throw new ServiceException("startTime " + startTime + " is after endTime " + endTime, 400);
        }
    }
}
