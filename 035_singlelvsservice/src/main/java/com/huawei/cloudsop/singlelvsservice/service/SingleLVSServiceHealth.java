/*
 * Answers GET requests on the healthcheck path by calling the injected
 * SingleLVSServiceHealthDelegate. The void handler sends no body, so the only outcome a caller
 * sees is a normal return or an escaping ServiceException.
 */
package com.huawei.cloudsop.singlelvsservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.singlelvsservice.delegate.SingleLVSServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.singlelvsservice.service.SingleLVSServiceHealth")
@Path("/unirclvsservice/v1/healthcheck")
@Target("SingleLVSServiceHealth")
public class SingleLVSServiceHealth {
    /**
     * Spring-injected; the sole state of this endpoint.
     */
    @Autowired
    private SingleLVSServiceHealthDelegate delegate;

    @GET
    public void healthCheck(HttpContext context) throws ServiceException{
        this.delegate.healthCheck(context);
    }
}
