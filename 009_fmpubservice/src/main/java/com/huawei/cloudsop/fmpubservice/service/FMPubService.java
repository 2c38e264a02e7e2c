/*
 * Exposes a single GET endpoint at /fmpubservice/v1 that produces JSON. It passes the request's
 * HttpContext to the injected FMPubServiceDelegate and returns that delegate's string unchanged as
 * the response body.
 */
package com.huawei.cloudsop.fmpubservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.fmpubservice.delegate.FMPubServiceDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.fmpubservice.service.FMPubService")
@Path("/fmpubservice/v1")
@Target(value = "FMPubService")
public class FMPubService {

    /**
     * Spring injects this delegate, and it is the class's only state, so every request goes
     * straight to it.
     */
    @Autowired
    private FMPubServiceDelegate delegate;

    /**
     * A ServiceException thrown by the delegate is not caught here and propagates to the
     * framework.
     */
    @GET
    @Produces("application/json")
    public String getServiceInfo(HttpContext httpContext) throws ServiceException {
        return delegate.getServiceInfo(httpContext);
    }
}
