/*
 * Triggers a timed task over HTTP: a POST to /trafficcollector/timer/automonitor/{tasktype} passes
 * the task type from the URL path to the injected TimerResourceDelegate. The task type is declared
 * non-null, with a length of 1 to 255 characters.
 */
package com.huawei.cloudsop.trafficcollectorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.TimerResourceDelegate;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 定时器处理类
 */
@Service
@Path("/trafficcollector/timer/automonitor")
@Target("TimerResource")
public class TimerResource {
    /**
     * TimerResourceDelegate
     */
    @Autowired
    private TimerResourceDelegate delegate;

    /**
     * 执行指定类型的定时任务
     *
     * @param context HttpContext
     * @param tasktype 任务类型
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/{tasktype}")
    @Consumes("application/json")
    @Produces("application/json")
    public void doTimerTask(HttpContext context, @NotNull @Size(min = 1, max = 255) @PathParam("tasktype") String tasktype)
            throws ServiceException {
        // The method returns void, so a successful call gets no response body. Failure shows up
        // only as a ServiceException thrown by the delegate.
        delegate.doTimerTask(context, tasktype);
    }
}
