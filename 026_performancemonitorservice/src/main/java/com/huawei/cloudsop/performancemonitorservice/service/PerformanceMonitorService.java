/*
 * Answers a GET on the service's version root, /performancemonitorservice/v1, with the JSON string
 * the delegate builds from the request context.
 */
package com.huawei.cloudsop.performancemonitorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.PerformanceMonitorServiceDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/performancemonitorservice/v1")
@Target("PerformanceMonitorService")
public class PerformanceMonitorService {
	
    @Autowired
    private PerformanceMonitorServiceDelegate delegate;

    @GET
    @Produces("application/json")
    public String getServiceInfo(HttpContext context) throws ServiceException {
    	// The method has no @Path of its own, so it answers the class path itself and reads no
    	// path or query input.
    	return delegate.getServiceInfo(context);
    }

}
