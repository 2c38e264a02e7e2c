/*
 * Exposes monitoring endpoints under /anlyidn5gservice/v1/monitor. POST /auto-monitoring takes an
 * AutoMoinitorRequest body, and GET /getMonitorLog returns a MonitorLog for a flow id. POST
 * /ifit/actions/starthop takes a StartMonitorRequest and also returns a MonitorLog. All three
 * forward their arguments unchanged to one injected delegate, and the class keeps no state of its
 * own.
 */
package com.huawei.cloudsop.anlyidn5gservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.AutoMonitorDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.AutoMoinitorRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.AutoMoinitorResponse;
import com.huawei.cloudsop.anlyidn5gservice.model.MonitorLog;
import com.huawei.cloudsop.anlyidn5gservice.model.StartMonitorRequest;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/anlyidn5gservice/v1/monitor")
@Target("AutoMonitor")
public class AutoMonitor {
    /**
     * Spring-injected delegate that carries out every monitoring operation.
     */
    @Autowired
    private AutoMonitorDelegate delegate;

    /**
     * the method is start auto monitor
     *
     * @param context the object is HttpContext
     * @param autoMonitorRequest the object is AutoMoinitorRequest
     * @return result of AutoMoinitorResponse
     * @throws ServiceException ServiceException
     */


    @POST
    @Path("/auto-monitoring")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public AutoMoinitorResponse startAutoMonitor(HttpContext context,
        @NotNull @Valid AutoMoinitorRequest autoMonitorRequest) throws ServiceException {
        // The body must be present, and @Valid marks it for cascaded validation of the constraints
        // declared on its own fields.
        return this.delegate.startAutoMonitor(context, autoMonitorRequest);
    }



    @GET
    @Path("/getMonitorLog")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public MonitorLog getMonitorLog(HttpContext context, @QueryParam("flowId") @Size(max = 255, min = 0) @NotNull String flowId) throws ServiceException {
        // flowId is a query parameter of up to 255 characters; an empty string still meets the
        // size bound.
        return this.delegate.getMonitorLog(context, flowId);
    }



    @POST
    @Path("/ifit/actions/starthop")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public MonitorLog startMonitor(HttpContext context, @NotNull @Valid StartMonitorRequest startMonitorInfo) throws ServiceException {
        // Returns a MonitorLog, the same type the log query produces, rather than a response type
        // of its own.
        return this.delegate.startMonitor(context, startMonitorInfo);
    }

}
