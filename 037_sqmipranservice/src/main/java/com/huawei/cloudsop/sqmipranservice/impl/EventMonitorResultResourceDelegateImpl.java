package com.huawei.cloudsop.sqmipranservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.delegate.EventMonitorResultResourceDelegate;
import com.huawei.cloudsop.sqmipranservice.model.EventMonitor;
import com.huawei.cloudsop.sqmipranservice.model.EventmonitorTest;

import com.fasterxml.jackson.core.type.TypeReference;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;

/**
 * Receives one monitor result of a test, as JSON: {"testId":1,"time":1700000000000,"values":{"1001":12.5}}
 * (time defaults to now). A value above the test's threshold for its indicator puts the result in
 * alarm, and the view of the test then counts its tests in alarm and the others.
 */
@Component
public class EventMonitorResultResourceDelegateImpl implements EventMonitorResultResourceDelegate {
    @Autowired
    private SqmIpranStore store;

    @Override
    public void receive(HttpContext httpContext, String name) throws ServiceException {
        EventmonitorTest result = SqmIpranStore.parse(name, new TypeReference<EventmonitorTest>() { });
        TestRecord test = store.test(null, result.getTestId());
        result.setTime(result.getTime() == 0 ? System.currentTimeMillis() : result.getTime());
        Map<String, Double> thresholds = test.thresholds();
        result.setAlarm(result.getValues().entrySet().stream()
            .anyMatch(e -> e.getValue() != null && e.getValue() > thresholds.getOrDefault(e.getKey(), Double.MAX_VALUE)));
        store.getResults().add(result);
        if (store.getViews().containsKey(test.viewId)) {
            count(store.getViews().get(test.viewId));
        }
    }

    private void count(EventMonitor view) {
        List<TestRecord> tests = store.viewTests(view.getViewID());
        int alarms = (int) tests.stream().map(test -> store.results(test.id))
            .filter(results -> !results.isEmpty() && results.get(results.size() - 1).isAlarm()).count();
        view.setAlarmResCount(alarms);
        view.setNonAlarmResCount(tests.size() - alarms);
    }
}
