/*
 * Maps one POST on a fixed path to a delegate task method. It takes no body and no parameters
 * besides the request context, and returns nothing.
 */
package com.huawei.cloudsop.performancemonitorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.NeInvMgrResourceDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/performancemonitorservice/v1/neinvmgr/subscribeInvRhmMsg")
@Target("NeInvMgrResource")
public class NeInvMgrResource {
	
    @Autowired
    private NeInvMgrResourceDelegate delegate;

    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public void doTimerTask(HttpContext context) throws ServiceException {
    	// The request waits until the delegate returns, and any ServiceException goes back to the
    	// caller rather than being handled here.
    	delegate.doTimerTask(context);
    }

}
