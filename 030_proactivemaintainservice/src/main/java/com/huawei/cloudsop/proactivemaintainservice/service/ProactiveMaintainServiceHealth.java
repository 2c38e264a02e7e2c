/*
 * Answers GET on /proactivemaintainservice/v1/healthcheck by calling
 * ProactiveMaintainServiceHealthDelegate with the HTTP context; the handler returns void, so the
 * outcome shows only in whether a ServiceException escapes.
 */
package com.huawei.cloudsop.proactivemaintainservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.ProactiveMaintainServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ProactiveMaintainServiceHealth
 */
@Service
@Path("/proactivemaintainservice/v1/healthcheck")
@Target("ProactiveMaintainServiceHealth")
public class ProactiveMaintainServiceHealth {
    /**
     * Spring-injected; the sole collaborator of this endpoint.
     */
    @Autowired
    private ProactiveMaintainServiceHealthDelegate delegate;

    /**
     * healthCheck
     *
     * @param preContext preContext
     * @throws ServiceException ServiceException
     */
    @GET
    public void healthCheck(HttpContext preContext) throws ServiceException {
        // No body is produced here; a throw from the delegate propagates unchanged.
        delegate.healthCheck(preContext);
    }
}
