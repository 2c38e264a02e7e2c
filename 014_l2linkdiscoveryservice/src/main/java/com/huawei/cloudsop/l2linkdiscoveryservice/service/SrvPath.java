/*
 * Maps REST calls under /svc/srvpathdscv/v2 onto SrvPathDelegate, one forwarding call per
 * endpoint. It reuses L2LinkDscvParam and L2LinkDscvStatus as body and status types, the same
 * models L2LinkDynamicCollect uses, so the two route sets share their request and response shape.
 * A task is created by POST /tasks, which returns the delegate's String documented as the task id,
 * and that value goes into {taskid} for start, status and delete calls. No state is kept besides
 * the delegate.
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
import com.huawei.cloudsop.l2linkdiscoveryservice.delegate.SrvPathDelegate;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.L2LinkDscvParam;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.L2LinkDscvStatus;
import com.huawei.cloudsop.l2linkdiscoveryservice.model.OperationResult;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/svc/srvpathdscv/v2")
@Target("SrvPath")
public class SrvPath {

    @Autowired
    private SrvPathDelegate delegate;

    /**
     * handlerCronClear
     * @param context
     * @throws ServiceException
     */
    @POST
    @Path("/crons/clear")
    public void handlerCronClear(HttpContext context) throws ServiceException{
        // Only the context is forwarded; a ServiceException from the delegate propagates as is.
        delegate.handlerCronClear(context);
    }

    @POST
    @Path("/tasks")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String createTask(HttpContext context, @Valid @NotNull L2LinkDscvParam param) throws ServiceException {
        // The body is marked @Valid @NotNull so bean validation can reject it before the delegate
        // runs.
        return delegate.createTask(context, param);
    }

    @DEL
    @Path("/tasks/{taskid}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public OperationResult delTask(HttpContext context, @NotNull @PathParam("taskid") String taskid)
        throws ServiceException {
        // taskid is bound from the path and marked @NotNull; the outcome is the delegate's
        // OperationResult.
        return delegate.delTask(context, taskid);
    }

    @GET
    @Path("/tasks/{taskid}/status")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public L2LinkDscvStatus queryTaskStatus(HttpContext context, @NotNull @PathParam("taskid") String taskid,
                                            @QueryParam("position") String position, @QueryParam("echoOn") boolean echoOn)
        throws ServiceException {
        // position carries no @NotNull and may arrive null; echoOn is a primitive boolean from the
        // query string.
        return delegate.queryTaskStatus(context, taskid, position, echoOn);
    }

    @PUT
    @Path("/tasks/{taskid}/status/startup")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public OperationResult startTask(HttpContext context, @NotNull @PathParam("taskid") String taskid)
        throws ServiceException {
        // PUT on the startup sub-path starts an existing task; creation stays on POST /tasks.
        return delegate.startTask(context, taskid);
    }
}
