/*
 * Serves event-monitor views and the tests that join them, all kept in the shared SqmIpranStore.
 * Tests join a view through save or saveIemTemplate. Every view query then gathers that view's
 * tests by viewId, and for results it gathers the results recorded under each test id. Some calls
 * name a view by its own id and others by its flow id, through store.view or store.viewByFlow, and
 * both throw 404 for an unknown view. View ids and test ids come from one store counter that
 * starts at 1, so a test whose viewId is 0 belongs to no view.
 */
package com.huawei.cloudsop.sqmipranservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.delegate.EventmonitorTestResourceDelegate;
import com.huawei.cloudsop.sqmipranservice.model.EventMonitor;
import com.huawei.cloudsop.sqmipranservice.model.EventMonitorCustomize;
import com.huawei.cloudsop.sqmipranservice.model.EventMonitorIndicators;
import com.huawei.cloudsop.sqmipranservice.model.EventMonitorTestDetail;
import com.huawei.cloudsop.sqmipranservice.model.EventmonitorTest;
import com.huawei.cloudsop.sqmipranservice.model.OperationResult;
import com.huawei.cloudsop.sqmipranservice.model.TestVo;
import com.huawei.cloudsop.sqmipranservice.model.TestVoList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.stream.Collectors;

/**
 * Event-monitor views and their tests. A test joins the view named by its testExt "viewName"
 * (made when new, with the flow id of testExt "flowViewID" or else its own id); its numeric
 * monitorParams are its thresholds by indicator id; its devices are known by their "uuid" and "ip".
 */
@Component
public class EventmonitorTestResourceDelegateImpl implements EventmonitorTestResourceDelegate {
    @Autowired
    private SqmIpranStore store;

    @Override
    public List<EventMonitorCustomize> getCustomizeInfo(HttpContext context, long id) throws ServiceException {
        // The id is a flow id, not a view id; the indicator ids come from the merged thresholds of
        // every test in the view.
        EventMonitor view = store.viewByFlow(id);
        List<EventMonitorCustomize> customizes = new ArrayList<>();
        for (String indicator : thresholds(view.getViewID()).keySet()) {
            // Only keys of one to nine digits pass, so parseInt never overflows: "999999999" fits
            // an int, while a ten-digit or non-numeric key is skipped.
            if (indicator.matches("\\d{1,9}")) {
                EventMonitorCustomize customize = new EventMonitorCustomize();
                customize.setViewId(view.getViewID());
                customize.setIndicatorId(Integer.parseInt(indicator));
                customize.setSelected(1);
                customizes.add(customize);
            }
        }
        return customizes;
    }

    @Override
    public void startView(HttpContext context, long id) throws ServiceException {
        run(store.view(id), 1, "running");
    }

    @Override
    public void stopView(HttpContext context, long id) throws ServiceException {
        run(store.view(id), 0, "stopped");
    }

    /**
     * Sets the view's numeric status (1 started, 0 stopped) and gives each of its tests the
     * matching status text; tests of other views keep theirs.
     */
    private void run(EventMonitor view, int status, String testStatus) {
        view.setStatus(status);
        store.viewTests(view.getViewID()).forEach(test -> test.status = testStatus);
    }

    @Override
    public void delView(HttpContext context, long id) throws ServiceException {
        // Looked up first so an unknown id fails with 404 before anything changes; the tests are
        // then detached with viewId 0 rather than deleted, and their results stay in the store.
        EventMonitor view = store.view(id);
        store.viewTests(id).forEach(test -> test.viewId = 0);
        // Dropping the name makes queryImportIem answer false for it again.
        store.getImportedViews().remove(view.getViewName());
        store.getViews().remove(id);
    }

    @Override
    public List<EventMonitor> getEventMonitors(HttpContext context) throws ServiceException {
        // A new list in ascending view id, so callers can't change the store's map through it.
        return new ArrayList<>(store.getViews().values());
    }

    @Override
    public List<EventmonitorTest> getEventmonitorTest(HttpContext context, String periodoption, long id)
        throws ServiceException {
        TestRecord test = store.test(null, id);
        // The test may be of any type; its results are given only when its type equals
        // periodoption, two nulls counting as equal, and otherwise an empty list.
        return Objects.equals(test.type, periodoption) ? store.results(id) : new ArrayList<>();
    }

    @Override
    public Map<String, List<Map<String, String>>> queryQualityTopNIndicatorInfo(HttpContext context, long id,
        String iid, String direction, String value) throws ServiceException {
        EventMonitor view = store.viewByFlow(id);
        // direction and value are read as the start and end of an inclusive time window, each
        // failing with 400 when it is not a number.
        long start = SqmIpranStore.number(direction);
        long end = SqmIpranStore.number(value);
        List<Map<String, String>> top = new ArrayList<>();
        for (TestRecord test : store.viewTests(view.getViewID())) {
            // For each test, the highest value of indicator iid among the results in the window; a
            // test with no such value adds no row. Example: results at times 100, 200 and 300 with
            // values 2.0, 5.5 and 9.0, and a window of 100 to 200, give 5.5.
            store.results(test.id).stream().filter(r -> r.getTime() >= start && r.getTime() <= end)
                .map(r -> r.getValues().get(iid)).filter(Objects::nonNull).max(Double::compare)
                .ifPresent(max -> top.add(Map.of("testId", String.valueOf(test.id),
                    "nickName", Objects.toString(test.vo.getNickName(), ""), "value", String.valueOf(max))));
        }
        // Values are held as text, so they are parsed back to sort the rows from highest to
        // lowest.
        top.sort(Comparator.comparing((Map<String, String> row) -> Double.valueOf(row.get("value"))).reversed());
        return Collections.singletonMap(iid, top);
    }

    @Override
    public OperationResult saveImportIem(HttpContext context, String templateId, TestVo testVo)
        throws ServiceException {
        // templateId is stored as the new test's type.
        TestRecord test = save(templateId, testVo);
        if (test.viewId != 0) {
            // Records the name of the view the test joined, which queryImportIem later looks up by
            // name.
            store.getImportedViews().add(store.view(test.viewId).getViewName());
        }
        return result(String.valueOf(test.id));
    }

    @Override
    public OperationResult saveIemTemplate(HttpContext context, String templateId, TestVoList testVoList)
        throws ServiceException {
        // templateId is used as a view name; a view made here takes its own id as its flow id.
        EventMonitor view = store.viewNamed(templateId, null);
        OperationResult result = result(String.valueOf(view.getViewID()));
        for (TestVo vo : testVoList.getTestVoList()) {
            // Each test gets the list's test type and no owner, and its testExt is not read for a
            // view name. The answer carries the view id as its id and the new test ids, in list
            // order, as args.
            TestRecord test = store.add(testVoList.getTestType(), null, vo);
            test.viewId = view.getViewID();
            result.getArgs().add(String.valueOf(test.id));
        }
        return result;
    }

    @Override
    public OperationResult saveEventmonitorTest(HttpContext context, String testType, TestVo testVo)
        throws ServiceException {
        return result(String.valueOf(save(testType, testVo).id));
    }

    /**
     * Stores the test first, then joins it to the view named in its testExt, making that view when
     * there is none.
     */
    private TestRecord save(String testType, TestVo vo) throws ServiceException {
        TestRecord test = store.add(testType, null, vo);
        String viewName = vo.getTestExt().get("viewName");
        if (viewName != null) {
            test.viewId = store.viewNamed(viewName, vo.getTestExt().get("flowViewID")).getViewID();
        }
        return test;
    }

    /**
     * Also used by TestMgrResourceDelegateImpl.saveTest.
     */
    static OperationResult result(String id) {
        OperationResult result = new OperationResult();
        result.setId(id);
        return result;
    }

    @Override
    public Map<String, Boolean> queryImportIem(HttpContext context, String templateId) throws ServiceException {
        // True only for a view name added by saveImportIem and not since cleared by delView.
        return Map.of("imported", store.getImportedViews().contains(templateId));
    }

    @Override
    public List<EventMonitorTestDetail> getNodebAttachedTests(HttpContext context, long testid, String name)
        throws ServiceException {
        // testid is used as a view id, and the lookup only checks that the view exists, throwing
        // 404 otherwise; name is compared with each device's "uuid".
        store.view(testid);
        return store.viewTests(testid).stream()
            .filter(test -> test.devices().stream().anyMatch(device -> name.equals(device.get("uuid"))))
            .map(this::detail).collect(Collectors.toList());
    }

    private EventMonitorTestDetail detail(TestRecord test) {
        EventMonitorTestDetail detail = new EventMonitorTestDetail();
        detail.setTestId(test.id);
        // The first source device that has an "ip" gives the source address, and the first target
        // with one gives the destination.
        detail.setTestSrcIP(firstIp(test.vo.getSrcDevices()));
        detail.setTestDstIP(firstIp(test.vo.getTargetAdds()));
        detail.setThreshold(indicators(test.thresholds()));
        List<EventmonitorTest> results = store.results(test.id);
        // The current value comes from the latest result, the last one in the list; a test with no
        // results gets an empty set.
        detail.setCurrentValue(indicators(results.isEmpty() ? Map.of() : results.get(results.size() - 1).getValues()));
        detail.calcStrValue();
        return detail;
    }

    private static String firstIp(List<Map<String, String>> devices) {
        // Devices without "ip" are skipped; the answer is null when none has one, an empty list
        // included.
        return devices.stream().map(device -> device.get("ip")).filter(Objects::nonNull).findFirst().orElse(null);
    }

    private static EventMonitorIndicators indicators(Map<String, Double> values) {
        EventMonitorIndicators indicators = new EventMonitorIndicators();
        indicators.getValues().putAll(values);
        return indicators;
    }

    @Override
    public List<String> getUuidsByName(HttpContext context, long id) throws ServiceException {
        store.view(id);
        // Distinct uuids over the devices of all the view's tests, in the order first seen;
        // devices without one are dropped.
        return store.viewTests(id).stream().flatMap(test -> test.devices().stream())
            .map(device -> device.get("uuid")).filter(Objects::nonNull).distinct().collect(Collectors.toList());
    }

    @Override
    public Map<String, Double> getThresholds(HttpContext context, long viewId) throws ServiceException {
        // Checked only so an unknown view fails with 404 instead of answering an empty map.
        store.view(viewId);
        return thresholds(viewId);
    }

    private Map<String, Double> thresholds(long viewId) {
        // Tests are merged in ascending id, so on a shared indicator the later test wins: test 3
        // with {"1":10.0} and test 5 with {"1":20.0,"2":5.0} give {"1":20.0,"2":5.0}.
        Map<String, Double> thresholds = new LinkedHashMap<>();
        store.viewTests(viewId).forEach(test -> thresholds.putAll(test.thresholds()));
        return thresholds;
    }

    @Override
    public Map<String, Boolean> getEventMonitorByName(HttpContext context, String name) throws ServiceException {
        // Objects.equals is used, so a null name matches a view that has no name.
        return Map.of("exist", store.getViews().values().stream().anyMatch(view -> Objects.equals(name, view.getViewName())));
    }

    @Override
    public List<Long> getAlarmByName(HttpContext context, long id) throws ServiceException {
        EventMonitor view = store.viewByFlow(id);
        // id is a flow id; the answer holds the alarm times of every result of every test in the
        // view, in ascending order and with repeats kept.
        return store.viewTests(view.getViewID()).stream().flatMap(test -> store.results(test.id).stream())
            .filter(EventmonitorTest::isAlarm).map(EventmonitorTest::getTime).sorted().collect(Collectors.toList());
    }

    @Override
    public Map<String, List<Long>> getTestIdsByView(HttpContext context, long viewid) throws ServiceException {
        store.view(viewid);
        // Keys are the test types in sorted order, a null type appearing as "null"; the ids in
        // each list are ascending.
        return store.viewTests(viewid).stream().collect(Collectors.groupingBy(test -> String.valueOf(test.type),
            TreeMap::new, Collectors.mapping(test -> test.id, Collectors.toList())));
    }

    @Override
    public EventMonitor getViewById(HttpContext context, long id) throws ServiceException {
        return store.view(id);
    }

    @Override
    public Long getViewIdByFlow(HttpContext context, long buisnessId) throws ServiceException {
        // Unlike store.viewByFlow, this answers null rather than 404 when no view has the flow id;
        // when several do, the lowest view id wins.
        return store.getViews().values().stream().filter(view -> view.getFlowViewID() == buisnessId)
            .map(EventMonitor::getViewID).findFirst().orElse(null);
    }
}
