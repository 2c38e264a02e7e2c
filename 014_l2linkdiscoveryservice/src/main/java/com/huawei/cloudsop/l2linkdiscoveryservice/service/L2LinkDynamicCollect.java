/*
 * Maps REST calls under /svc/dynamiccollect/v2 onto L2LinkDynamicCollectDelegate, forwarding each
 * request with its arguments unchanged. Its request body and status types, L2LinkDscvParam and
 * L2LinkDscvStatus, are the ones that SrvPath also uses, so a change to those models affects both
 * route sets. Tasks are created by POST /tasks, whose returned String is documented by the
 * delegate as the task id, then addressed through {taskid} to start, read or delete them. The
 * class keeps no state of its own.
 */
package com.huawei.cloudsop.l2linkdiscoveryservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.l2linkdiscoveryservice.delegate.L2LinkDynamicCollectDelegate;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.L2LinkDscvParam;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.L2LinkDscvStatus;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.OperationResult;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/svc/dynamiccollect/v2")
@Target("L2LinkDynamicCollect")
public class L2LinkDynamicCollect {

    @Autowired
    private L2LinkDynamicCollectDelegate delegate;

    /**
     * handlerCronClear
     * @param context
     * @throws ServiceException
     */
    @POST
    @Path("/crons/clear")
    public void handlerCronClear(HttpContext context) throws ServiceException{
        // Receives only the HttpContext; exceptions from the delegate pass through untouched.
        delegate.handlerCronClear(context);
    }

    @POST
    @Path("/tasks")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String createTask(HttpContext context, @Valid @NotNull L2LinkDscvParam param) throws ServiceException {
        // @Valid and @NotNull mark the body for bean validation before it reaches the delegate.
        return delegate.createTask(context, param);
    }

    @DEL
    @Path("/tasks/{taskid}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public OperationResult delTask(HttpContext context, @NotNull @PathParam("taskid") String taskid)
        throws ServiceException {
        // The task id comes from the path segment; what happens for an unknown id is decided by
        // the delegate.
        return delegate.delTask(context, taskid);
    }

    @GET
    @Path("/tasks/{taskid}/status")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public L2LinkDscvStatus queryTaskStatus(HttpContext context, @NotNull @PathParam("taskid") String taskid,
                                            @QueryParam("position") String position, @QueryParam("echoOn") boolean echoOn)
        throws ServiceException {
        // position is optional and may be null here; echoOn is a primitive boolean from the query
        // string.
        return delegate.queryTaskStatus(context, taskid, position, echoOn);
    }

    @PUT
    @Path("/tasks/{taskid}/status/startup")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public OperationResult startTask(HttpContext context, @NotNull @PathParam("taskid") String taskid)
        throws ServiceException {
        // Starting is a PUT on the startup sub-path of status, separate from the POST that creates
        // the task.
        return delegate.startTask(context, taskid);
    }
}
