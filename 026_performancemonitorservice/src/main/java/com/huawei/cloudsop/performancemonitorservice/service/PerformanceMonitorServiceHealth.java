/*
 * Answers a GET on the healthcheck path by calling the delegate and returning no body. A
 * ServiceException from the delegate passes out to the caller.
 */
package com.huawei.cloudsop.performancemonitorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.PerformanceMonitorServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/performancemonitorservice/v1/healthcheck")
@Target("PerformanceMonitorServiceHealth")
public class PerformanceMonitorServiceHealth {
	
    @Autowired
    private PerformanceMonitorServiceHealthDelegate delegate;

    @GET
    public void healthCheck(HttpContext context) throws ServiceException {
    	// No @Produces is declared because nothing is returned, so the result of the check shows
    	// only in whether this call completes or throws.
    	delegate.healthCheck(context);
    }
}
