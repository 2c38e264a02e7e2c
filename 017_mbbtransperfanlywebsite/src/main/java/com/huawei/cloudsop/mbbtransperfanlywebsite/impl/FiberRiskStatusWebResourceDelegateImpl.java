/*
 * Forwards the fiber risk status query to the service-side FiberRiskStatusResourceDelegate. The
 * request is converted with Twin.toService before the call, and the answer with Twin.toWeb into
 * FiberRiskStatusResponse after it.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.FiberRiskStatusResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.FiberRiskStatusWebResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.FiberRiskStatusRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.FiberRiskStatusResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Fiber risk, from the service part
 */
@Component
public class FiberRiskStatusWebResourceDelegateImpl implements FiberRiskStatusWebResourceDelegate {
    @Autowired
    private FiberRiskStatusResourceDelegate service;

    @Override
    public FiberRiskStatusResponse riskStatus(HttpContext httpContext, FiberRiskStatusRequest fiberRiskStatusRequest)
        throws ServiceException {
        // Any ServiceException from the service side is not caught here and reaches the caller
        // unchanged.
        return Twin.toWeb(service.riskStatus(httpContext, Twin.toService(fiberRiskStatusRequest)),
            FiberRiskStatusResponse.class);
    }
}
