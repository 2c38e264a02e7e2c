/*
 * Serves GET requests at /aggstrategyservice/v1/healthcheck by passing the request context to the
 * injected AggStrategyServiceHealthDelegate; the method returns nothing, so the result comes from
 * what the delegate does with the context or from a ServiceException it throws.
 */
package com.huawei.cloudsop.aggstrategyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.aggstrategyservice.delegate.AggStrategyServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * AggStrategy Health Service
 */
@Service
@Path("/aggstrategyservice/v1/healthcheck")
@Target("AggStrategyServiceHealth")
public class AggStrategyServiceHealth {

    @Autowired
    private AggStrategyServiceHealthDelegate delegate;

    /**
     * Health Check Service
     * @param httpContext httpContext
     * @throws ServiceException remote service exception
     */
    @GET
    public void healthCheck(HttpContext httpContext) throws ServiceException {
        // Nothing is returned here; any ServiceException from the delegate propagates out.
        delegate.healthCheck(httpContext);
    }

}
