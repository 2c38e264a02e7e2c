/*
 * Passes each telemetry request straight to the performance monitor service's
 * TelemetryInstanceDelegate, using the same context. On the way in, website model objects are
 * converted into the service's classes of the same simple name. On the way out, the indicator list
 * is converted back into website IndicatorInfo objects, while the other answers pass through
 * unchanged. Any ServiceException from the service reaches the caller as thrown.
 */
package com.huawei.cloudsop.performancemonitorwebsite.impl;

import static com.huawei.cloudsop.performancemonitorwebsite.impl.PerformanceMonitorWebsiteStore.convert;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.TelemetryInstanceDelegate;
import com.huawei.cloudsop.performancemonitorwebsite.delegate.TelemetryInstanceWebDelegate;
import com.huawei.cloudsop.performancemonitorwebsite.model.IndicatorInfo;
import com.huawei.cloudsop.performancemonitorwebsite.model.OperInstanceParam;
import com.huawei.cloudsop.performancemonitorwebsite.model.QueryResConditionParam;

import com.fasterxml.jackson.core.type.TypeReference;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * The website's telemetry pages: every call is answered by the performance monitor service's delegate.
 */
@Component
public class TelemetryInstanceWebDelegateImpl implements TelemetryInstanceWebDelegate {
    @Autowired
    private TelemetryInstanceDelegate service;

    @Override
    public List<IndicatorInfo> getIndicators(HttpContext context, String resType, String netType, String role,
        String dataSrc) throws ServiceException {
        // The TypeReference keeps the generic List<IndicatorInfo> type, which a plain class
        // literal cannot express, so convert targets a list of IndicatorInfo.
        return convert(service.getIndicators(context, resType, netType, role, dataSrc),
            new TypeReference<List<IndicatorInfo>>() { });
    }

    @Override
    public String operateMonitorInstance(HttpContext context, String operType, OperInstanceParam json)
        throws ServiceException {
        // Both the website and the service have a class named OperInstanceParam. The fully
        // qualified name selects the service one, which convert fills from the website object.
        return service.operateMonitorInstance(context, operType,
            convert(json, com.huawei.cloudsop.performancemonitorservice.model.OperInstanceParam.class));
    }

    @Override
    public String getInventoryResource(HttpContext context, String resType, QueryResConditionParam condition)
        throws ServiceException {
        // QueryResConditionParam is converted the same way, into the service's class of that name.
        return service.getInventoryResource(context, resType,
            convert(condition, com.huawei.cloudsop.performancemonitorservice.model.QueryResConditionParam.class));
    }

    @Override
    public List<Long> getPeriods(HttpContext context, String isDisplay) throws ServiceException {
        // Periods, progress text and template text come back from the service and are returned
        // without conversion.
        return service.getPeriods(context, isDisplay);
    }

    @Override
    public String getProgressByTaskId(HttpContext context, String taskId) throws ServiceException {
        return service.getProgressByTaskId(context, taskId);
    }

    @Override
    public String getResTypeTemplate(HttpContext context, String dataSrcId) throws ServiceException {
        return service.getResTypeTemplate(context, dataSrcId);
    }
}
