/*
 * Answers the monitoring strategies for a solution, app and measurable type by merging two record
 * sets from the store and keeping those that agree with the three asked values. The asked values
 * are echoed into the response and also bundled into a key-value map that serves as the filter.
 * Each surviving record is converted into a result object. Records of the first set come before
 * those of the second, each set in its own order, and nothing is deduplicated.
 */
package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.MonitoringStrategyDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.MonitoringStrategyResponse;
import com.huawei.cloudsop.anlyidn5gservice.model.MonitoringStrategyResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The monitoring strategies of a solution, app and measurable type: the one-click ones kept (one per domain,
 * for all of them) and the monitoring system's (of the owners) that are of those three.
 */
@Component
public class MonitoringStrategyDelegateImpl implements MonitoringStrategyDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public MonitoringStrategyResponse getMonitoringStrategy(HttpContext httpContext, String solution, String app,
        String measurableType) throws ServiceException {
        MonitoringStrategyResponse response = new MonitoringStrategyResponse();
        response.setSolution(solution);
        response.setApp(app);
        response.setMeasurableType(measurableType);
        // The keys are the record field names the filter looks up, and a record that lacks one of
        // these keys is not excluded for it.
        Map<String, Object> asked = AnlyIdn5gStore.record("solution", solution, "app", app, "measurableType",
            measurableType);
        // A record passes when, for every asked key, it either lacks that key or the string form
        // of its value equals the asked value. For example, an asked app "5" matches a record
        // whose app is the number 5, because String.valueOf gives "5", and a record with no app
        // field matches any app. The comparison is exact and case-sensitive.
        response.setStrategies(Stream.concat(store.records("monitoringStrategy").stream(),
            store.owned("monitoringstrategies").stream()).filter(s -> asked.entrySet().stream()
                .allMatch(a -> !s.containsKey(a.getKey()) || a.getValue().equals(String.valueOf(s.get(a.getKey())))))
            .map(s -> AnlyIdn5gStore.convert(s, MonitoringStrategyResult.class)).collect(Collectors.toList()));
        return response;
    }
}
