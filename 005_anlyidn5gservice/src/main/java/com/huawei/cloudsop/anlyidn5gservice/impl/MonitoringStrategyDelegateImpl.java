package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.MonitoringStrategyDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.MonitoringStrategyResponse;
import com.huawei.cloudsop.anlyidn5gservice.model.MonitoringStrategyResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.stream.Collectors;

/**
 * The monitoring strategy: the one-click monitoring strategies kept, one per domain.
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
        response.setStrategies(store.records("monitoringStrategy").stream()
            .map(s -> AnlyIdn5gStore.convert(s, MonitoringStrategyResult.class)).collect(Collectors.toList()));
        return response;
    }
}
