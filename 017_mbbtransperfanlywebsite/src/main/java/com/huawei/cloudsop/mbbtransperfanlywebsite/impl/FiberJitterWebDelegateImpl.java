/*
 * Forwards the fiber jitter detail query to the service-side FiberJitterServiceDelegate. The id
 * passes as given, the DetailRequest is converted with Twin.toService, and the answer is mapped
 * with Twin.toWeb into OlapResponse.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.FiberJitterServiceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.FiberJitterWebDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.DetailRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Fiber jitter, from the service part
 */
@Component
public class FiberJitterWebDelegateImpl implements FiberJitterWebDelegate {
    @Autowired
    private FiberJitterServiceDelegate service;

    @Override
    public OlapResponse detailFiberJitter(HttpContext httpContext, String id, DetailRequest request) throws ServiceException {
        // The request model here is DetailRequest, yet the answer is still the generic
        // OlapResponse.
        return Twin.toWeb(service.detailFiberJitter(httpContext, id, Twin.toService(request)), OlapResponse.class);
    }
}
