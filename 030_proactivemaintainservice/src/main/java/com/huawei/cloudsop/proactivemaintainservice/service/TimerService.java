/*
 * Exposes a POST endpoint whose trailing path segment names a timer task and hands that string
 * with the HTTP context to TimerServiceDelegate; the handler returns nothing.
 */
package com.huawei.cloudsop.proactivemaintainservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.TimerServiceDelegate;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * TimerService
 *
 */
@Service
@Path("/proactivemaintainservice/v1/timer")
@Target("TimerService")
public class TimerService {
    /**
     * Spring-injected delegate; the class keeps no other state.
     */
    @Autowired
    private TimerServiceDelegate delegate;

    /**
     * doTimerTask
     *
     * @param preContext context
     * @param value      value
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/{tasktype}")
    @Consumes("application/json")
    @Produces("application/json")
    public void doTimerTask(HttpContext preContext, @PathParam("tasktype") @NotNull String value)
            throws ServiceException {
        // The segment binds through the lowercase {tasktype} template name, so the @PathParam key
        // must stay identical to it; unlike the marked-ONT timer endpoint there is no length
        // bound, only @NotNull.
        delegate.doTimerTask(preContext, value);
    }
}
