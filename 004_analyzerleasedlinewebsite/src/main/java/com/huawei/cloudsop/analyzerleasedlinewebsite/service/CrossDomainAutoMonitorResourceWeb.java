/*
 * Exposes two JSON endpoints under /analyzerleasedlinewebsite/v1/crossdomain, and each one passes
 * its request straight to the injected delegate and returns the delegate's result unchanged. The
 * status query takes a task id from the query string. The start/stop operation takes its action
 * from the URL path and its parameters from the JSON body. The class does no work of its own
 * beyond the validation constraints on the parameters.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.service;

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
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.CrossDomainAutoMonitorResourceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.CrossDomainAutoMonitorRequest;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.CrossDomainAutoMonitorResponse;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.StatusResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/analyzerleasedlinewebsite/v1/crossdomain")
@Target("CrossDomainAutoMonitorResourceWeb")
public class CrossDomainAutoMonitorResourceWeb {
    /**
     * Every endpoint in this class forwards to this delegate, so it must be injected before any
     * request arrives.
     */
    @Autowired
    private CrossDomainAutoMonitorResourceWebDelegate delegate;
    @GET
    @Path("/monitor/status")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public StatusResponse queryStatus(HttpContext context, @QueryParam("taskId")@NotNull@Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,128}")String taskId)
        throws ServiceException {
        return this.delegate.queryStatus(context, taskId);
    }
    @POST
    @Path("/{action}/monitor")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public CrossDomainAutoMonitorResponse operateAutoMonitor(HttpContext context, @PathParam("action")@NotNull@Pattern(regexp = "start|stop")String action, @NotNull@Valid CrossDomainAutoMonitorRequest crossDomainAutoMonitorRequest)
        throws ServiceException {
        return this.delegate.operateAutoMonitor(context, action, crossDomainAutoMonitorRequest);
    }
}
