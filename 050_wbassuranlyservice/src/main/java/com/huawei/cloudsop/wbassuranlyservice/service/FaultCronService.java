/*
 * Accepts a POST at /wbassuranlyservice/v1/fault/cron/{tasktype} and hands the task type string to
 * FaultCronServiceDelegate.doTimerTask. The handler returns nothing, so a caller learns of failure
 * only through a ServiceException.
 */
package com.huawei.cloudsop.wbassuranlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.FaultCronServiceDelegate;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.wbassuranlyservice.service.FaultCronService")
@Path("/wbassuranlyservice/v1/fault/cron")
@Target("FaultCronService")
public class FaultCronService {
    @Autowired
    private FaultCronServiceDelegate delegate;

    @POST
    @Path("/{tasktype}")
    @Consumes("application/json")
    @Produces("application/json")
    public void doTimerTask(
        HttpContext context,
        @NotNull @PathParam(value = "tasktype") String taskType)
        throws ServiceException {
        // Apart from the non-null constraint, the task type is not checked here; which names are
        // accepted is up to the delegate.
        this.delegate.doTimerTask(context, taskType);
    }
}
