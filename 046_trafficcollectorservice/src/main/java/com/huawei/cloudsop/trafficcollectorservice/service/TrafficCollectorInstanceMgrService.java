/*
 * Exposes monitor-instance management as a REST resource with create, delete, session-status and
 * sync operations. Each handler receives the HttpContext, plus any bound body or query value, from
 * the framework and returns whatever the injected delegate returns. All business logic therefore
 * sits in TrafficCollectorInstanceMgrServiceDelegate. The class holds no state besides that
 * Spring-injected delegate, and it enforces no call order.
 */
package com.huawei.cloudsop.trafficcollectorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.TrafficCollectorInstanceMgrServiceDelegate;
import com.huawei.cloudsop.trafficcollectorservice.model.MonitorInstanceRequest;
import com.huawei.cloudsop.trafficcollectorservice.model.MonitorInstanceResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/utraffic/svc-perfconfig/v1/instance")
@Target("TrafficCollectorInstanceMgrService")
public class TrafficCollectorInstanceMgrService {
    @Autowired
    private TrafficCollectorInstanceMgrServiceDelegate delegate;

    @POST
    @Path("/create")
    @Consumes("application/json")
    @Produces("application/json")
    public MonitorInstanceResponse createMonitorInstance(final HttpContext context,
            @Valid @NotNull final MonitorInstanceRequest oInstanceReq) throws ServiceException {
        return delegate.createMonitorInstance(context, oInstanceReq);
    }

    @POST
    @Path("/delete")
    @Consumes("application/json")
    @Produces("application/json")
    public MonitorInstanceResponse deleteMonitorInstance(final HttpContext context,
            @Valid @NotNull final MonitorInstanceRequest request) throws ServiceException {
        return delegate.deleteMonitorInstance(context, request);
    }

    /**
     * The session ID is bound from the sessionID query parameter to a primitive long; for example,
     * ?sessionID=42 reaches the delegate as 42.
     */
    @GET
    @Path("/status")
    @Consumes("application/json")
    @Produces("application/json")
    public MonitorInstanceResponse getSessionStatus(final HttpContext context,
            @NotNull @QueryParam("sessionID") final long sessionID) throws ServiceException {
        return delegate.getSessionStatus(context, sessionID);
    }

    /**
     * Takes no body or parameters and returns the delegate's Boolean unchanged as the JSON
     * response.
     */
    @POST
    @Path("/uTrafficCollectorSync")
    @Consumes("application/json")
    @Produces("application/json")
    public Boolean uTrafficCollectorSync(final HttpContext context) throws ServiceException {
        return delegate.uTrafficCollectorSync(context);
    }
}
