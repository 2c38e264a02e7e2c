/*
 * Takes a task type from the URL of a POST, passes it with the request context to a delegate
 * method and returns no body.
 */
package com.huawei.cloudsop.performancemonitorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.CheckInvAndCreateInstanceDelegate;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/performancemonitorservice/v1/autoCreateInstance")
@Target("CheckInvAndCreateInstance")
public class CheckInvAndCreateInstance {
	
    @Autowired
    private CheckInvAndCreateInstanceDelegate delegate;

    @POST
    @Path("/{tasktype}")
    @Produces("application/json")
    public void scanInvAndCreateInstance(HttpContext context, @Size(max = 255, min = 0) @NotNull @PathParam("tasktype") String tasktype) throws ServiceException  {
    	// tasktype is declared as 0 to 255 characters, so an empty segment meets the size rule and
    	// only null is excluded. No @Consumes is declared because no body is read. The caller
    	// learns of a failure only through ServiceException.
    	delegate.scanInvAndCreateInstance (context, tasktype);
    }

}
