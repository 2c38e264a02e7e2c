/*
 * Serves GET /trafficoptimaservice/v1/healthcheck by calling the injected delegate's healthCheck
 * with the request context. The method returns nothing, so the outcome rests on what the delegate
 * does or throws.
 */
package com.huawei.cloudsop.trafficoptimaservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficoptimaservice.delegate.TrafficOptimaServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * trafficoptimaService就绪检查API
 *
 */
@Service
@Path("/trafficoptimaservice/v1/healthcheck")
@Target("TrafficOptimaServiceHealth")
public class TrafficOptimaServiceHealth {

    @Autowired
    private TrafficOptimaServiceHealthDelegate delegate;

    /**
     * 就绪检查
     */
    @GET
    public void healthCheck(HttpContext context) throws ServiceException {
        // A ServiceException from the delegate propagates unchanged to the caller.
        delegate.healthCheck(context);
    }

}
