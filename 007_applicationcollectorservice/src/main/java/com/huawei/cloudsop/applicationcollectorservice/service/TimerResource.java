/*
 * Exposes POST /applicationcollectorservice/v1/timer/{tasktype}, taking the task type from the
 * last path segment and passing it with the HTTP context to an injected delegate. Nothing is
 * returned, so success means only that no exception was thrown.
 */
package com.huawei.cloudsop.applicationcollectorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.applicationcollectorservice.delegate.TimerResourceDelegate;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * TimerResource
 */
@Service
@Path("/applicationcollectorservice/v1/timer")
@Target("TimerResource")
public class TimerResource {

    /**
     * Wired by Spring; it stays null if the class is built outside the container.
     */
    @Autowired
    private TimerResourceDelegate delegate;

    /**
     * doTimerTask
     *
     * <operation  tags="TimerResource" is_action="false"  resourcePath="/applicationcollectorservice/v1/timer/{tasktype}" nickname="doTimerTask">
     * <consumes>application/json</consumes>
     * <produces>application/json</produces>
     * @param input httpContext
     * @param tasktype tasktype <errors>
     *   <error code="200" message="Success.">{void}</error>
     * </errors>
     * </operation>
     */
    @POST
    @Path(value = "/{tasktype}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public void doTimerTask(HttpContext input, @NotNull @PathParam(value = "tasktype") String tasktype)
        throws ServiceException {
        // For a POST to .../timer/daily, tasktype is "daily". Beyond the @NotNull mark the string
        // is not checked here, so the delegate decides which task types exist.
        delegate.doTimerTask(input, tasktype);

    }

}
