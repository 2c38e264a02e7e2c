/*
 * Exposes a GET health check at /applicationcollectorservice/v1/healthcheck and hands each
 * request's HTTP context straight to an injected delegate. Nothing is returned, so the outcome is
 * whatever the delegate does or throws.
 */
package com.huawei.cloudsop.applicationcollectorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.delegate.ApplicationCollectorServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ApplicationCollectorServiceHealth
 */
@Service
@Path("/applicationcollectorservice/v1/healthcheck")
@Target("ApplicationCollectorServiceHealth")
public class ApplicationCollectorServiceHealth {

    /**
     * Set by Spring field injection; an instance created with new outside the container keeps this
     * null, and every call then fails.
     */
    @Autowired
    private ApplicationCollectorServiceHealthDelegate delegate;

    /**
     * Checks the health of the service.
     *
     * <operation summary="health check"  tags="ApplicationCollectorServiceHealth"  resourcePath="/applicationcollectorservice/v1/healthcheck"
     *  nickname="healthCheck">
     * @param input httpContext 
     * <errors>
     *   <error code="200" message="Success.">{void}</error>
     * </errors>
     * </operation>
     */
    @GET
    public void healthCheck(HttpContext input) throws ServiceException {
        // A ServiceException from the delegate reaches the framework unchanged.
        delegate.healthCheck(input);

    }

}
