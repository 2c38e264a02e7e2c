/*
 * Keeps monitoring settings and monitor logs as records in the shared AnlyIdn5gStore.
 * startAutoMonitor replaces the strategy record of a domain type. startMonitor appends a log
 * record for a flow and answers through getMonitorLog, which reads the latest "monitorLog" record
 * of that flow id and throws a not-found exception when there is none. A log query for a flow that
 * startMonitor never saw therefore fails.
 */
package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.AutoMonitorDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.AutoMoinitorRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.AutoMoinitorResponse;
import com.huawei.cloudsop.anlyidn5gservice.model.MonitorLog;
import com.huawei.cloudsop.anlyidn5gservice.model.StartMonitorRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Monitoring: one-click monitoring keeps the strategy of its domain (the monitoring strategy query answers
 * it); starting hop-by-hop monitoring of a flow keeps its monitor log, which the log query answers.
 */
@Component
public class AutoMonitorDelegateImpl implements AutoMonitorDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public AutoMoinitorResponse startAutoMonitor(HttpContext httpContext, AutoMoinitorRequest autoMoinitorRequest)
        throws ServiceException {
        // The domain type goes to find in its string form; removing those records first lets the
        // new record take their place for that domain.
        store.records("monitoringStrategy").removeAll(
            store.find("monitoringStrategy", "domainType", String.valueOf(autoMoinitorRequest.getDomainType())));
        store.records("monitoringStrategy").add(AnlyIdn5gStore.record("domainType", autoMoinitorRequest.getDomainType(),
            "autoMonitor", autoMoinitorRequest.getAutoMonitor(), "overLimitCount",
            autoMoinitorRequest.getOverLimitCount(), "clearLimitCount", autoMoinitorRequest.getClearLimitCount()));
        AutoMoinitorResponse response = new AutoMoinitorResponse();
        // The reply only echoes the requested autoMonitor value after the text "auto monitor ".
        response.setResInfo("auto monitor " + autoMoinitorRequest.getAutoMonitor());
        return response;
    }

    @Override
    public MonitorLog getMonitorLog(HttpContext httpContext, String monitorId) throws ServiceException {
        // The range 0 to Long.MAX_VALUE covers every time; monitorId is matched against each
        // record's "flowId".
        return store.latest("monitorLog", 0, Long.MAX_VALUE, MonitorLog.class, "flowId", monitorId)
            .orElseThrow(() -> AnlyIdn5gStore.notFound("monitor log of " + monitorId));
    }

    @Override
    public MonitorLog startMonitor(HttpContext httpContext, StartMonitorRequest startMonitorRequest)
        throws ServiceException {
        long now = System.currentTimeMillis();
        // startTime and time get the same instant, so the log's own time is when monitoring
        // started.
        store.records("monitorLog").add(AnlyIdn5gStore.record("flowId", startMonitorRequest.getFlowId(),
            "status", "started", "startTime", now, "time", now));
        return getMonitorLog(httpContext, startMonitorRequest.getFlowId());
    }
}
