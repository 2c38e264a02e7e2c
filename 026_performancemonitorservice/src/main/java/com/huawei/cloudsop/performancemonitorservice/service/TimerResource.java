/*
 * Exposes two POST endpoints under the timer path that start delegate tasks and return no body.
 * One takes a task type from the URL, and the other takes only the request context. Neither reads
 * a request body, even though both declare JSON input.
 */
package com.huawei.cloudsop.performancemonitorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.TimerResourceDelegate;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/performancemonitorservice/v1/timer")
@Target("TimerResource")
public class TimerResource {
	
    /**
     * Field-injected by Spring and shared by both timer endpoints.
     */
    @Autowired
    private TimerResourceDelegate delegate;

    @POST
    @Path("/exporttohdfs/{tasktype}")
    @Consumes("application/json")
    @Produces("application/json")
    public void doTimerTask(HttpContext context, @Size(max = 255, min = 1) @NotNull @PathParam("tasktype") String tasktype) throws ServiceException{
    	// tasktype must be 1 to 255 characters, which is stricter than the tasktype endpoint in
    	// this package that allows an empty value.
    	delegate.doTimerTask (context, tasktype);
    }
    
    @POST
    @Path("/syncInventoryData")
    @Consumes("application/json")
    @Produces("application/json")
    public void syncInventoryTimerTask(HttpContext context) throws ServiceException {
    	// Takes no input besides the context, so every call makes the same delegate request.
    	delegate.syncInventoryTimerTask(context); 	
    }

}
