/*
 * Forwards three fiber detection calls to the service-side FDDetectResourceDelegate and maps each
 * answer with Twin.toWeb into a web model. Starting a task yields FDDetectTaskAppResp, and both
 * result queries yield FDDetectDetailAppResp. Every argument is a plain string and passes through
 * without conversion.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.FDDetectResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.FDDetectAppResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.FDDetectDetailAppResp;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.FDDetectTaskAppResp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Fiber detection, from the service part, in the website's models
 */
@Component
public class FDDetectAppResourceDelegateImpl implements FDDetectAppResourceDelegate {
    @Autowired
    private FDDetectResourceDelegate service;

    @Override
    public FDDetectTaskAppResp startDetectTask(HttpContext httpContext, String portFDN) throws ServiceException {
        return Twin.toWeb(service.startDetectTask(httpContext, portFDN), FDDetectTaskAppResp.class);
    }

    @Override
    public FDDetectDetailAppResp queryLatestDetectResult(HttpContext httpContext, String portFDN, String status)
        throws ServiceException {
        // status is handed over as given, so whatever selection it drives happens on the service
        // side.
        return Twin.toWeb(service.queryLatestDetectResult(httpContext, portFDN, status), FDDetectDetailAppResp.class);
    }

    @Override
    public FDDetectDetailAppResp queryDetectResultBySorID(HttpContext httpContext, String sorId) throws ServiceException {
        // Shares its result model with queryLatestDetectResult, so a client reads the answer of
        // either query the same way.
        return Twin.toWeb(service.queryDetectResultBySorID(httpContext, sorId), FDDetectDetailAppResp.class);
    }
}
