/*
 * Provides a health-check endpoint at GET /anlyidn5gservice/v1/healthcheck that passes the request
 * context to an injected delegate and returns no body.
 */
package com.huawei.cloudsop.anlyidn5gservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.AnlyIDN5GServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/anlyidn5gservice/v1/healthcheck")
@Target(
    "AnlyIDN5GServiceHealth"
)
public class AnlyIDN5GServiceHealth {
    @Autowired
    private AnlyIDN5GServiceHealthDelegate delegate;



    @GET
    public void healthCheck(HttpContext context) throws ServiceException {
        // The method is void, so the outcome shows only as a normal return or as a
        // ServiceException thrown by the delegate.
        this.delegate.healthCheck(context);
    }
}
