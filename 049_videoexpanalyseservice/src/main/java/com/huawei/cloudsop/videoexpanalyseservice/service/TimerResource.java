/*
 * Runs a task chosen by a type named in the URL, forwarding that type to an injected delegate and
 * returning nothing.
 */
package com.huawei.cloudsop.videoexpanalyseservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.TimerResourceDelegate;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/videoexpanalyseservice/v1/timer")
@Target("TimerResource")
public class TimerResource
{
    /**
     * Spring-injected; doTimerTask needs it set.
     */
    @Autowired
    private TimerResourceDelegate delegate;
    
    /**
     * 根据任务类型执行任务
     *
     * @param httpContext HttpContext
     * @param taskType String 任务类型
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/{tasktype}")
    @Consumes("application/json")
    @Produces("application/json")
    public void doTimerTask(HttpContext httpContext,
        @NotNull @PathParam("tasktype") String taskType)
        throws ServiceException
    {
        // The type is taken verbatim from the path, so POST /timer/abc passes abc. No pattern
        // limits it, so any type reaches the delegate, which decides how to treat it.
        delegate.doTimerTask(httpContext, taskType);
    }    
}
