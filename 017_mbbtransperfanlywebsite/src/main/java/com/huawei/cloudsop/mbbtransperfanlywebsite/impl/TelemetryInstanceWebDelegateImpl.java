/*
 * Bridges the website's telemetry-instance calls to the injected service-part delegate. Each web
 * model argument is turned into the service part's model of the same name by Twin through JSON,
 * and each result comes back as a website model the same way. Plain values such as action, type
 * and needError pass through unchanged, and a ServiceException from the service part reaches the
 * caller because no method here catches it.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.TelemetryInstanceServiceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.TelemetryInstanceWebDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.NETelemetryInstanceReq;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.NETelemetryInstanceResp;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.NEThresholdStatus;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OperTelemetryInstanceReq;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.ThresholdCondition;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Telemetry instances, from the service part
 */
@Component
public class TelemetryInstanceWebDelegateImpl implements TelemetryInstanceWebDelegate {
    @Autowired
    private TelemetryInstanceServiceDelegate service;

    @Override
    public NETelemetryInstanceResp queryTelemetryInstance(HttpContext httpContext, NETelemetryInstanceReq request)
        throws ServiceException {
        // The name filter and paging travel inside the converted request, and the reply's total
        // and neList are copied across by JSON key name.
        return Twin.toWeb(service.queryTelemetryInstance(httpContext, Twin.toService(request)),
            NETelemetryInstanceResp.class);
    }

    @Override
    public void operateTelemetryInstance(HttpContext httpContext, String action, OperTelemetryInstanceReq param)
        throws ServiceException {
        // Only param is converted, and the action string is handed on as given. Nothing is
        // returned, so failures surface only as exceptions.
        service.operateTelemetryInstance(httpContext, action, Twin.toService(param));
    }

    @Override
    public NEThresholdStatus getThresholdStatus(HttpContext httpContext, int type, boolean needError,
        ThresholdCondition condition) throws ServiceException {
        // Only the condition goes through Twin, and a null condition stays null on the service
        // side.
        return Twin.toWeb(service.getThresholdStatus(httpContext, type, needError, Twin.toService(condition)),
            NEThresholdStatus.class);
    }
}
