/*
 * Maps three cross-domain automatic monitoring operations under
 * /analyzerleasedlineservice/v1/crossdomain onto the injected delegate: a daily reset, a status
 * query by task id, and starting or stopping monitoring. Each method declares its HTTP method,
 * sub-path and Bean Validation constraints, then forwards its arguments unchanged and returns what
 * the delegate returns.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.CrossDomainAutoMonitorResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.CrossDomainAutoMonitorRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.CrossDomainAutoMonitorResponse;
import com.huawei.cloudsop.analyzerleasedlineservice.model.StatusResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Path("/analyzerleasedlineservice/v1/crossdomain")
@Target("CrossDomainAutoMonitorResource")
@Service
public class CrossDomainAutoMonitorResource {
    /**
     * 事务委托类
     */
    @Autowired
    private CrossDomainAutoMonitorResourceDelegate delegate;

    /**
     * Takes no body or parameters beyond the context and returns nothing, so a caller sees success
     * only as the absence of a ServiceException.
     */
    @POST
    @Path("/automonitor/dailyreset")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public void resetAutoMonitorLeasedLine(final HttpContext context) throws ServiceException {
        this.delegate.resetAutoMonitorLeasedLine(context);
    }


    @GET
    @Path("/monitor/status")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public StatusResponse queryStatus(
        final HttpContext context, 
        @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,128}")
        @NotNull
        @QueryParam("taskId")
        final String taskId) throws ServiceException {
        return this.delegate.queryStatus(context, taskId);
    }

    @POST
    @Path("/{action}/monitor")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public CrossDomainAutoMonitorResponse operateAutoMonitor(
        final HttpContext context, 
        @PathParam("action")
        @Pattern(regexp = "start|stop")
        @NotNull
        final String action, 
        @NotNull
        @Valid
        final CrossDomainAutoMonitorRequest crossDomainAutoMonitorRequest) throws ServiceException {
        return this.delegate.operateAutoMonitor(context, action, crossDomainAutoMonitorRequest);
    }
}
