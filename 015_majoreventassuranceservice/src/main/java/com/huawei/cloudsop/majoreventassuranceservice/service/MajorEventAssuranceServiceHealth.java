/*
 * Serves a GET health-check endpoint under the versioned path above and hands each request's
 * context unchanged to an injected delegate, letting any ServiceException it throws reach the
 * framework.
 */
package com.huawei.cloudsop.majoreventassuranceservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.majoreventassuranceservice.delegate.MajorEventAssuranceServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/majoreventassuranceservice/v1/healthcheck")
@Target(value="MajorEventAssuranceServiceHealth")
public class MajorEventAssuranceServiceHealth {
	/**
	 * Spring fills this field after construction, so an instance created with new has a null
	 * delegate and healthCheck would throw NullPointerException.
	 */
	@Autowired
    private MajorEventAssuranceServiceHealthDelegate delegate;

	@GET
    public void healthCheck(HttpContext httpContext) throws ServiceException {
    	// The method returns nothing, so any response body beyond the default can only come from
    	// what the delegate does with httpContext.
    	delegate.healthCheck(httpContext);
    }
}
