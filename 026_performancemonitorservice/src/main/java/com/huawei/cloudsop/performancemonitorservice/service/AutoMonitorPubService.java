/*
 * Accepts a POST of a JSON publish result at one fixed path and forwards it, with the request
 * context, to an injected delegate, returning the delegate's JSON string.
 */
package com.huawei.cloudsop.performancemonitorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.AutoMonitorPubServiceDelegate;
import com.huawei.cloudsop.performancemonitorservice.model.PubResult;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/performancemonitorservice/v1/templates/pubtemplate")
@Target("AutoMonitorPubService")
public class AutoMonitorPubService {
    
    @Autowired
    private AutoMonitorPubServiceDelegate delegate;

    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public String updateTemplate(HttpContext context, @Valid PubResult pubResult ) throws ServiceException{
    	// Only @Valid is declared on the body, with no @NotNull, so the declared constraints do
    	// not cover a request that has no body.
    	return delegate.updateTemplate (context, pubResult);
    }

}
