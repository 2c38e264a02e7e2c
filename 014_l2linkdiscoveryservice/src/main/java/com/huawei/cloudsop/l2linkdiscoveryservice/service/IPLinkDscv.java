/*
 * Maps REST calls under /svc/iplinkdscv/v2 onto IPLinkDscvDelegate, one delegate call per
 * endpoint, with arguments passed through unchanged and results returned as is. The /tasks routes
 * share a task id: POST creates a task and returns the String the delegate documents as its
 * TaskId, and the other routes take that value in the {taskid} path segment to start the task,
 * read its status or delete it. The class holds no state beyond the injected delegate, so ordering
 * and task bookkeeping rest entirely with the delegate.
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
import com.huawei.cloudsop.l2linkdiscoveryservice.delegate.IPLinkDscvDelegate;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.IPLinkDscvParam;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.IPLinkDscvStatus;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.OperationResult;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/svc/iplinkdscv/v2")
@Target("IPLinkDscv")
public class IPLinkDscv {

    @Autowired
    private IPLinkDscvDelegate delegate;

    /**
     * handlerCronClear
     * @param context
     * @throws ServiceException
     */
    @POST
    @Path("/crons/clear")
    public void handlerCronClear(HttpContext context) throws ServiceException{
        // Only the HttpContext is passed, with no body or parameters; any ServiceException from
        // the delegate propagates unchanged.
        delegate.handlerCronClear(context);
    }

    @POST
    @Path("/tasks")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String createTask(HttpContext context, @Valid @NotNull IPLinkDscvParam param) throws ServiceException {
        // The body carries @Valid and @NotNull for bean validation, so a missing or invalid
        // IPLinkDscvParam can be rejected before this call.
        return delegate.createTask(context, param);
    }

    @DEL
    @Path("/tasks/{taskid}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public OperationResult delTask(HttpContext context, @NotNull @PathParam("taskid") String taskid)
        throws ServiceException {
        // taskid is bound from the {taskid} path segment and marked @NotNull.
        return delegate.delTask(context, taskid);
    }

    @GET
    @Path("/tasks/{taskid}/status")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public IPLinkDscvStatus queryTaskStatus(HttpContext context, @NotNull @PathParam("taskid") String taskid,
                                            @QueryParam("position") String position, @QueryParam("echoOn") boolean echoOn)
        throws ServiceException {
        // position has no @NotNull and so may reach the delegate as null; echoOn is a primitive
        // boolean bound from the query string.
        return delegate.queryTaskStatus(context, taskid, position, echoOn);
    }

    @PUT
    @Path("/tasks/{taskid}/status/startup")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public OperationResult startTask(HttpContext context, @NotNull @PathParam("taskid") String taskid)
        throws ServiceException {
        // Uses PUT on the startup sub-path of status, so starting changes task state rather than
        // creating a task.
        return delegate.startTask(context, taskid);
    }
}
