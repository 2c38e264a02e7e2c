package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.analyzerleasedlineservice.model.DataQueryDto;
import com.huawei.cloudsop.analyzerleasedlineservice.model.Resource;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ServicePmPostBody;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TestCaseRsp;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Stream;

/**
 * Records that several delegates of the leased line service share, kept in memory: the test cases
 * (test case, test template and inventory delegates) and the MEP services of each node (north proxy
 * data and operation delegates). It also reads, through the platform REST client, what other systems
 * own: the raw records of the owner-data stand-in (history samples, thresholds, TP utilization, the
 * links of connections), current alarms, topology nodes and links, and inventory objects.
 */
@Component
public class LeasedlineStore {
    private final Map<Long, TestCaseRsp> testCases = new ConcurrentSkipListMap<>();

    private final AtomicLong testCaseIds = new AtomicLong();

    private final Map<String, Map<String, ServicePmPostBody>> meps = new ConcurrentHashMap<>();

    /** The test cases by id, in id order. */
    public Map<Long, TestCaseRsp> getTestCases() {
        return testCases;
    }

    public long nextTestCaseId() {
        return testCaseIds.incrementAndGet();
    }

    /** The MEP services of one node by service name. */
    public Map<String, ServicePmPostBody> meps(String neId) {
        return meps.computeIfAbsent(Objects.toString(neId, ""), key -> new ConcurrentSkipListMap<>());
    }

    /** The rows from offset on, at most size of them. */
    public static <T> List<T> page(List<T> rows, int offset, int size) {
        int from = Math.min(Math.max(offset, 0), rows.size());
        return new ArrayList<>(rows.subList(from, Math.min(from + Math.max(size, 0), rows.size())));
    }

    /** The ids of a list such as "[1,2]" or "1,2". */
    public static List<Long> ids(String text) throws ServiceException {
        List<Long> ids = new ArrayList<>();
        for (String id : text.replaceAll("[\\[\\]\\s]", "").split(",")) {
            try {
                if (!id.isEmpty()) {
                    ids.add(Long.valueOf(id));
                }
            } catch (NumberFormatException e) {
                throw new ServiceException("not an id: " + id, 400);
            }
        }
        return ids;
    }

    /** The records of the kind that their owners gave (owner-data stand-in) for this service. */
    public List<JSONObject> ownerData(String kind) throws ServiceException {
        return ((JSONArray) JSON.parse(call("/rest/ownerdata/v1/analyzerleasedlineservice/" + kind, null, null),
            Feature.OrderedField)).toJavaList(JSONObject.class);
    }

    /**
     * The history samples (kind perfdata: resTypeId, resId, period, time and indicator values) of the resource
     * type and the period (null or empty: any) and the resource (null: any) from time from to time to (open
     * when 0 or less).
     */
    public List<JSONObject> samples(String resTypeId, String resId, String period, long from, long to)
        throws ServiceException {
        return samples(ownerData("perfdata"), resTypeId, resId, period, from, to);
    }

    private static List<JSONObject> samples(List<JSONObject> all, String resTypeId, String resId, String period,
        long from, long to) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject sample : all) {
            if (matches(sample, "resTypeId", resTypeId) && matches(sample, "period", period)
                && (resId == null || resId.equals(sample.getString("resId")))
                && inTime(sample.getLongValue("time"), from, to)) {
                found.add(sample);
            }
        }
        return found;
    }

    /**
     * The samples of the query's resources (each with its own indicator columns pcolumn, all when empty) in
     * its period and time range, in time order (timeView) or by resource (objectView).
     */
    public List<Map<String, Object>> history(DataQueryDto query) throws ServiceException {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Resource> resources = query.getResources().isEmpty() ? Collections.singletonList(new Resource())
            : query.getResources();
        List<JSONObject> all = ownerData("perfdata");
        for (Resource resource : resources) {
            for (JSONObject sample : samples(all, resource.getResTypeId(), resource.getResId(), query.getPeriod(),
                query.getDateFrom(), query.getDateTo())) {
                rows.add(select(sample, resource.getPcolumn()));
            }
        }
        Comparator<Map<String, Object>> order = by("time", "A");
        rows.sort("objectView".equals(query.getRespView()) ? by("resId", "A").thenComparing(order) : order);
        return rows;
    }

    /** The sample's resource, time and period with the indicators named (all its fields when none are named). */
    public static Map<String, Object> select(JSONObject sample, List<String> indicators) {
        if (indicators == null || indicators.isEmpty()) {
            return sample;
        }
        JSONObject row = new JSONObject(true);
        Stream.concat(Stream.of("resId", "time", "period"), indicators.stream()).filter(sample::containsKey)
            .forEach(field -> row.put(field, sample.get(field)));
        return row;
    }

    /**
     * The values of the samples above the threshold (kind thresholds: resTypeId, indicator, value) of their
     * resource type, for the indicators (empty: all): {resId, indicator, value, threshold, time} each.
     */
    public List<JSONObject> crossings(List<JSONObject> samples, Collection<String> indicators)
        throws ServiceException {
        List<JSONObject> thresholds = ownerData("thresholds");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject sample : samples) {
            for (JSONObject threshold : thresholds) {
                String indicator = threshold.getString("indicator");
                if (matches(sample, "resTypeId", threshold.getString("resTypeId")) && sample.containsKey(indicator)
                    && (indicators.isEmpty() || indicators.contains(indicator))
                    && sample.getDoubleValue(indicator) > threshold.getDoubleValue("value")) {
                    JSONObject crossing = new JSONObject(true);
                    crossing.put("resId", sample.getString("resId"));
                    crossing.put("indicator", indicator);
                    crossing.put("value", sample.getDoubleValue(indicator));
                    crossing.put("threshold", threshold.getDoubleValue("value"));
                    crossing.put("time", sample.getLongValue("time"));
                    found.add(crossing);
                }
            }
        }
        return found;
    }

    /** The current alarms (current-alarm stand-in) whose field holds one of its values, for each filter. */
    public List<JSONObject> alarms(Map<String, ? extends Collection<?>> filters) throws ServiceException {
        JSONArray query = new JSONArray();
        filters.forEach((field, values) -> {
            if (!values.isEmpty()) {
                JSONObject filter = new JSONObject(true);
                filter.put("field", field);
                filter.put("operator", "=");
                filter.put("values", values.stream().map(String::valueOf).toArray());
                query.add(filter);
            }
        });
        JSONObject request = new JSONObject();
        request.put("query", new JSONObject(Map.of("filters", query)));
        return JSON.parseObject(call("/rest/fault/v1/current-alarms/scroll", null, request.toJSONString()),
            Feature.OrderedField).getJSONArray("hits").toJavaList(JSONObject.class);
    }

    /** All topology nodes or links (kind nodes, links) of the topology stand-in, page by page. */
    public List<JSONObject> topology(String kind) throws ServiceException {
        List<JSONObject> objects = new ArrayList<>();
        JSONObject page = new JSONObject(Map.of("hasNext", true));
        for (int no = 1; page.getBooleanValue("hasNext"); no++) {
            RestfulParametes params = new RestfulParametes();
            params.put("page-no", String.valueOf(no));
            page = JSON.parseObject(call("/rest/topology/v2/" + kind, params, null));
            objects.addAll(page.getJSONArray("objList").toJavaList(JSONObject.class));
        }
        return objects;
    }

    /** The inventory objects of the class (inventory stand-in) that match the condition (null: all). */
    public List<JSONObject> inventory(String className, String condition) throws ServiceException {
        RestfulParametes params = new RestfulParametes();
        if (condition != null) {
            params.put("condition", condition);
        }
        return JSON.parseObject(call("/rest/resource/v3/instances/objects/" + className, params, null))
            .getJSONArray("objList").toJavaList(JSONObject.class);
    }

    /** GET (body null) or POST of the path; the answer, or a ServiceException with the status it answered. */
    private static String call(String path, RestfulParametes query, String body) throws ServiceException {
        RestfulParametes params = query == null ? new RestfulParametes() : query;
        RestfulResponse answer;
        if (body == null) {
            answer = RestfulFactory.getRestInstance().get(path, params);
        } else {
            params.putHttpContextHeader("Content-Type", "application/json");
            params.setRawData(body);
            answer = RestfulFactory.getRestInstance().post(path, params);
        }
        if (answer.getStatus() != 200) {
            throw new ServiceException(path + " answered " + answer.getResponseContent(), answer.getStatus());
        }
        return answer.getResponseContent();
    }

    /** Whether the record's field is the value; a null or empty value matches all. */
    public static boolean matches(Map<String, Object> record, String field, String value) {
        return value == null || value.isEmpty() || value.equals(Objects.toString(record.get(field), null));
    }

    /** Whether the time lies from from to to; a to of 0 or less leaves the end open. */
    public static boolean inTime(long time, long from, long to) {
        return time >= from && (to <= 0 || time <= to);
    }

    /** Rows in the order of the field's values (numbers by value, others as text, none last), descending for "D". */
    public static Comparator<Map<String, Object>> by(String field, String order) {
        Comparator<Map<String, Object>> comparator = Comparator.comparing(row -> row.get(field),
            Comparator.nullsLast(LeasedlineStore::compare));
        return "D".equals(order) ? comparator.reversed() : comparator;
    }

    private static int compare(Object left, Object right) {
        if (left instanceof Number && right instanceof Number) {
            return Double.compare(((Number) left).doubleValue(), ((Number) right).doubleValue());
        }
        return String.valueOf(left).compareTo(String.valueOf(right));
    }

    public static ServiceException notFound(String what, Object id) {
        return new ServiceException(what + " not found: " + id, 404);
    }
}
