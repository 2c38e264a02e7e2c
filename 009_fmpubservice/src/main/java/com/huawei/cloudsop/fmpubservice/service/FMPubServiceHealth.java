/*
 * Exposes GET /fmpubservice/v1/healthcheck and hands the HttpContext to
 * FMPubServiceHealthDelegate. The method returns nothing, so a check reports success by returning
 * normally and failure by throwing ServiceException.
 */
package com.huawei.cloudsop.fmpubservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.fmpubservice.delegate.FMPubServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.fmpubservice.service.FMPubServiceHealth")
@Path("/fmpubservice/v1/healthcheck")
@Target(value = "FMPubServiceHealth")
public class FMPubServiceHealth {

    @Autowired
    private FMPubServiceHealthDelegate delegate;

    @GET
    public void healthCheck(HttpContext httpContext) throws ServiceException {
        delegate.healthCheck(httpContext);
    }
}
