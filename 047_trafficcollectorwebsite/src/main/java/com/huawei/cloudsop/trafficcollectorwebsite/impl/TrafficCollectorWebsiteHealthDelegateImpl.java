/*
 * Reports the website as healthy by running the traffic collector service's own health check.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.TrafficCollectorServiceHealthDelegate;
import com.huawei.cloudsop.trafficcollectorwebsite.delegate.TrafficCollectorWebsiteHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Health check: healthy while the traffic collector service, whose records the website shows, is.
 */
@Component
public class TrafficCollectorWebsiteHealthDelegateImpl implements TrafficCollectorWebsiteHealthDelegate {
    @Autowired
    private TrafficCollectorServiceHealthDelegate service;

    @Override
    public void healthCheck(HttpContext httpContext) throws ServiceException {
        // A ServiceException from the service's check propagates unchanged, so the website's check
        // fails whenever the service's does.
        service.healthCheck(httpContext);
    }
}
