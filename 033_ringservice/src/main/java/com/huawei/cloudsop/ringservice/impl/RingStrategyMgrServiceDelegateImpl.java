/*
 * Keeps one RingStrategy in memory. getStrategy returns the current object, and updateStrategy
 * replaces it as a whole and always answers success. The field is volatile, so a replacement made
 * by one request thread is seen by the next reader.
 */
package com.huawei.cloudsop.ringservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.delegate.RingStrategyMgrServiceDelegate;
import com.huawei.cloudsop.ringservice.model.Response;
import com.huawei.cloudsop.ringservice.model.RingStrategy;

import org.springframework.stereotype.Component;

/**
 * 组层策略管理: the one ring analysis strategy, kept in memory
 */
@Component
public class RingStrategyMgrServiceDelegateImpl implements RingStrategyMgrServiceDelegate {
    /**
     * Starts as a default-constructed strategy, and updates never store null, so getStrategy never
     * returns null.
     */
    private volatile RingStrategy strategy = new RingStrategy();

    @Override
    public RingStrategy getStrategy(HttpContext httpContext) throws ServiceException {
        return strategy;
    }

    /** A missing body leaves the strategy as it is. */
    @Override
    public Response updateStrategy(HttpContext httpContext, RingStrategy ringstrategy) throws ServiceException {
        if (ringstrategy != null) {
            strategy = ringstrategy;
        }
        Response response = new Response();
        response.setDescription("success");
        return response;
    }
}
