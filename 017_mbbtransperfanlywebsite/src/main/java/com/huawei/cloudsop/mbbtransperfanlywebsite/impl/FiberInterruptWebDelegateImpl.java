/*
 * Forwards fiber interruption queries to the service-side FiberInterruptServiceDelegate. Both
 * calls convert their OlapRequest with Twin.toService and map the service answer back with
 * Twin.toWeb into OlapResponse. They differ only in the service method they reach.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.FiberInterruptServiceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.FiberInterruptWebDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Fiber interruptions, from the service part
 */
@Component
public class FiberInterruptWebDelegateImpl implements FiberInterruptWebDelegate {
    @Autowired
    private FiberInterruptServiceDelegate service;

    @Override
    public OlapResponse getInterruptRecord(HttpContext httpContext, OlapRequest request) throws ServiceException {
        return Twin.toWeb(service.getInterruptRecord(httpContext, Twin.toService(request)), OlapResponse.class);
    }

    @Override
    public OlapResponse getRecoveryQuality(HttpContext httpContext, OlapRequest request) throws ServiceException {
        // Same flow as getInterruptRecord; only the service method called differs, and no
        // exception is caught here.
        return Twin.toWeb(service.getRecoveryQuality(httpContext, Twin.toService(request)), OlapResponse.class);
    }
}
