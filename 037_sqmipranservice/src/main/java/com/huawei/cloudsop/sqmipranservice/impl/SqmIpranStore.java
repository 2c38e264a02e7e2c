/*
 * Holds the in-memory state shared by the delegates, along with the JSON, id-list and paging
 * helpers they use. One counter numbers tests, views and subscribe tasks alike, so none of them
 * share an id. Tests, views and iFIT instances sit in sorted concurrent maps, so listings come out
 * in ascending key order, while results sit in one list in the order they were added. Lookups by
 * id throw ServiceException with 404 when nothing matches, and bad numbers or JSON throw it with
 * 400.
 */
package com.huawei.cloudsop.sqmipranservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.sqmipranservice.model.EventMonitor;
import com.huawei.cloudsop.sqmipranservice.model.EventmonitorTest;
import com.huawei.cloudsop.sqmipranservice.model.FlowInstanceInputInfo;
import com.huawei.cloudsop.sqmipranservice.model.TestVo;
import com.huawei.cloudsop.sqmipranservice.model.VpnTest;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * The records of the SQM IP RAN service, kept in memory: tests, event-monitor views with the
 * results received for their tests, and the iFIT instances deployed on NEs
 */
@Component
public class SqmIpranStore {
    /**
     * Unknown JSON properties are ignored, so a request with extra fields still parses.
     */
    static final ObjectMapper MAPPER = new ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * Starts at 0, so the first id handed out is 1.
     */
    private final AtomicLong lastId = new AtomicLong();

    private final Map<Long, TestRecord> tests = new ConcurrentSkipListMap<>();

    private final Map<Long, EventMonitor> views = new ConcurrentSkipListMap<>();

    private final Set<String> importedViews = ConcurrentHashMap.newKeySet();

    /**
     * Holds the results of all tests in the order they arrived; each per-test list is filtered out
     * of it on every read.
     */
    private final List<EventmonitorTest> results = new CopyOnWriteArrayList<>();

    /**
     * Keyed "ne-id/instance-name" and sorted as text.
     */
    private final Map<String, FlowInstanceInputInfo> ifitInstances = new ConcurrentSkipListMap<>();

    public Map<Long, EventMonitor> getViews() {
        return views;
    }

    public Set<String> getImportedViews() {
        return importedViews;
    }

    public List<EventmonitorTest> getResults() {
        return results;
    }

    public Map<String, FlowInstanceInputInfo> getIfitInstances() {
        return ifitInstances;
    }

    public long nextId() {
        return lastId.incrementAndGet();
    }

    TestRecord add(String type, String owner, TestVo vo) {
        TestRecord test = new TestRecord(nextId(), type, owner, vo);
        tests.put(test.id, test);
        return test;
    }

    TestRecord remove(long id) {
        return tests.remove(id);
    }

    /** The test with this id, of this type unless the type is null. */
    TestRecord test(String type, long id) throws ServiceException {
        TestRecord test = tests.get(id);
        // When a type is given it must match as well; a test of another type is answered the same
        // way as a missing one.
        if (test == null || (type != null && !type.equals(test.type))) {
            throw new ServiceException("test not found: " + id, 404);
        }
        return test;
    }

    /** Every test, or those of one type. */
    List<TestRecord> tests(String type) {
        // A new list in ascending id, so callers may change it without touching the map.
        return tests.values().stream().filter(test -> type == null || type.equals(test.type))
            .collect(Collectors.toList());
    }

    /** The tests of one type named in a list of ids; null names none. */
    List<TestRecord> tests(String type, String idList) throws ServiceException {
        List<TestRecord> found = new ArrayList<>();
        // Ids are checked in order, and the first unknown id, or one of another type, throws 404
        // so no list is returned; a repeated id repeats the test.
        for (long id : ids(idList)) {
            found.add(test(type, id));
        }
        return found;
    }

    /** The results received for one test, oldest first. */
    List<EventmonitorTest> results(long testId) {
        return results.stream().filter(result -> result.getTestId() == testId).collect(Collectors.toList());
    }

    /**
     * Scans every test; a viewId of 0 gives the tests that belong to no view.
     */
    List<TestRecord> viewTests(long viewId) {
        return tests.values().stream().filter(test -> test.viewId == viewId).collect(Collectors.toList());
    }

    public EventMonitor view(long viewId) throws ServiceException {
        EventMonitor view = views.get(viewId);
        if (view == null) {
            throw new ServiceException("view not found: " + viewId, 404);
        }
        return view;
    }

    public EventMonitor viewByFlow(long flowViewId) throws ServiceException {
        // When several views share the flow id, the lowest view id wins.
        return views.values().stream().filter(view -> view.getFlowViewID() == flowViewId).findFirst()
            .orElseThrow(() -> new ServiceException("view not found for flow: " + flowViewId, 404));
    }

    /** The view of this name, made when there is none yet; its flow id is its own id unless one is given. */
    public synchronized EventMonitor viewNamed(String name, String flowViewId) throws ServiceException {
        // Synchronized so two concurrent calls for the same new name can't both miss it and make
        // two views.
        EventMonitor found = views.values().stream().filter(view -> name.equals(view.getViewName())).findFirst()
            .orElse(null);
        if (found != null) {
            return found;
        }
        EventMonitor view = new EventMonitor();
        view.setViewID(nextId());
        view.setViewName(name);
        // A flowViewID that is not a number throws 400 before the view is stored.
        view.setFlowViewID(flowViewId == null ? view.getViewID() : number(flowViewId));
        view.setStarttime(System.currentTimeMillis());
        views.put(view.getViewID(), view);
        return view;
    }

    /** Ids written as a JSON array or separated by commas: "[1,2]" or "1,2". */
    public static List<Long> ids(String text) throws ServiceException {
        List<Long> ids = new ArrayList<>();
        // Brackets, quotes and whitespace are removed before splitting, so "[1, \"2\"]" gives 1
        // and 2. Empty parts are skipped, so null, "" and "[]" all give an empty list.
        for (String part : Objects.toString(text, "").replaceAll("[\\[\\]\"\\s]", "").split(",")) {
            if (!part.isEmpty()) {
                ids.add(number(part));
            }
        }
        return ids;
    }

    public static long number(String text) throws ServiceException {
        try {
            // Surrounding spaces are trimmed; any other non-numeric text, or a value beyond the
            // long range, becomes a 400.
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            throw new ServiceException("not a number: " + text, 400);
        }
    }

    /** Rows whose values equal every entry of a JSON filter object such as {"status":"running"}. */
    static List<Map<String, Object>> filter(List<Map<String, Object>> rows, String filterJson) throws ServiceException {
        Map<String, String> filter = parse(filterJson, new TypeReference<Map<String, String>>() { });
        // Row values are compared as text through toString, so {"id":"5"} matches a Long 5. A
        // missing key matches only a null filter value, and an empty or null filter keeps every
        // row.
        return rows.stream().filter(row -> filter.entrySet().stream()
            .allMatch(e -> Objects.equals(e.getValue(), Objects.toString(row.get(e.getKey()), null))))
            .collect(Collectors.toList());
    }

    /**
     * One page of rows with their sum: filtered by the page's query parameters, sorted by its sort
     * key and order. Without a page every row is answered.
     */
    static Map<String, Object> page(List<Map<String, Object>> rows, String pageJson) throws ServiceException {
        VpnTest page = parse(pageJson, new TypeReference<VpnTest>() { });
        List<Map<String, Object>> found = filter(rows, json(page.getQryParaMap()));
        // Each row's value under the page's sort field is turned into a comparable string by
        // sortKey.
        Comparator<Map<String, Object>> order = Comparator.comparing(row -> sortKey(row.get(page.getSort())));
        // Any order other than "asc", including none, sorts descending.
        found.sort("asc".equalsIgnoreCase(page.getOrder()) ? order : order.reversed());
        // With no page text, all rows go on one page; otherwise the page size is at least 1.
        int size = pageJson == null || pageJson.isEmpty() ? Math.max(found.size(), 1) : Math.max(page.getRecNumPerPage(), 1);
        // Pages count from 1, a page before the first reads as the first, and the start is clamped
        // to the row count. Example: with 25 rows at 10 per page, page 3 starts at 20 and lists
        // rows 20 to 24, while page 4 starts at 25 and lists none.
        int from = Math.min(Math.max(page.getCurPageIndex() - 1, 0) * size, found.size());
        Map<String, Object> answer = new LinkedHashMap<>();
        // recordSum counts every filtered row, not only those on this page.
        answer.put("recordSum", found.size());
        answer.put("curPageIndex", page.getCurPageIndex());
        answer.put("recNumPerPage", size);
        answer.put("list", found.subList(from, Math.min(from + size, found.size())));
        return answer;
    }

    private static String sortKey(Object value) {
        String text = Objects.toString(value, "");
        // Digit strings are left-padded with zeros to 19 places so they sort as numbers: "7"
        // becomes "0000000000000000007" and sorts before "0000000000000000012". Other text sorts
        // as it is, and null sorts as "".
        return text.matches("\\d{1,19}") ? String.format("%19s", text).replace(' ', '0') : text;
    }

    static String json(Object value) throws ServiceException {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new ServiceException("cannot write the answer", e);
        }
    }

    static <T> T parse(String text, TypeReference<T> type) throws ServiceException {
        try {
            // Null or empty text is read as "{}", so a missing body gives an empty map or an
            // object with default fields.
            return MAPPER.readValue(text == null || text.isEmpty() ? "{}" : text, type);
        } catch (JsonProcessingException e) {
            throw new ServiceException("bad JSON: " + e.getOriginalMessage(), 400);
        }
    }
}
