/*
 * Answers a plain GET on the service root /anlyidn5gservice/v1 by forwarding the request context
 * to an injected delegate and returning its String result as JSON.
 */
package com.huawei.cloudsop.anlyidn5gservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.AnlyIDN5GServiceDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/anlyidn5gservice/v1")
@Target(
    "AnlyIDN5GService"
)
public class AnlyIDN5GService {
    /**
     * Injected by Spring; holds the logic for the root endpoint.
     */
    @Autowired
    private AnlyIDN5GServiceDelegate delegate;



    @GET
    @Produces({"application/json"})
    public String getServiceInfo(HttpContext context) throws ServiceException {
        // No query or body input is read here, only the context.
        return this.delegate.getServiceInfo(context);
    }

}
