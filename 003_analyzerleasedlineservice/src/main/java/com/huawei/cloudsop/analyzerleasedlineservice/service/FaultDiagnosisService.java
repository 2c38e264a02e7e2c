/*
 * Routes fault diagnosis requests for leased-line connections under
 * .../ipleasedline/fault-diagnosis: level topology, outside-CPE fault data, creating and reading a
 * route check task, and the alarm time axis. Every handler validates its path, query or body
 * inputs and passes them unchanged to the injected delegate. A route check uses two calls: POST
 * /routecheck creates the task and returns a RouteCheckTaskRsp, and GET /routecheck reads a
 * RouteCheckTaskResult by taskId.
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
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.FaultDiagnosisServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ConnectionStatusResult;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ConnectionTopoReq;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ConnectionTopoRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.RouteCheckTaskReq;
import com.huawei.cloudsop.analyzerleasedlineservice.model.RouteCheckTaskResult;
import com.huawei.cloudsop.analyzerleasedlineservice.model.RouteCheckTaskRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ThresholdCrossingData;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Path("/analyzerleasedlineservice/v1/ipleasedline/fault-diagnosis")
@Target("FaultDiagnosisService")
@Service
public class FaultDiagnosisService {
    /**
     * 事务委托类
     */
    @Autowired
    private FaultDiagnosisServiceDelegate delegate;

    /**
     * Both path segments are checked: connectionId must be digits only, empty or up to 36, and
     * queryType must be exactly "all", "topo" or "alarm", as in POST
     * .../connectiontopo/1001/alarm. The ConnectionTopoReq body is also required and is validated.
     */
    @POST
    @Path("/connectiontopo/{connectionId}/{queryType}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public ConnectionTopoRsp qryLevelTopo(
        final HttpContext context, 
        @PathParam("connectionId")
        @Pattern(regexp = "[0-9]{0,36}")
        @NotNull
        final String connectionId, 
        @PathParam("queryType")
        @Pattern(regexp = "all|topo|alarm")
        @NotNull
        final String queryType, 
        @NotNull
        @Valid
        final ConnectionTopoReq topoReq) throws ServiceException {
        return this.delegate.qryLevelTopo(context, connectionId, queryType, topoReq);
    }

    /**
     * Here connectionId comes from the query string, not the path, under the same digits-only rule
     * of 0 to 36 characters, so "12a" is rejected.
     */
    @GET
    @Path("/outside-cpe-fault")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public ThresholdCrossingData qryOutsideCpeFault(
        final HttpContext context, 
        @Pattern(regexp = "[0-9]{0,36}")
        @NotNull
        @QueryParam("connectionId")
        final String connectionId) throws ServiceException {
        return this.delegate.qryOutsideCpeFault(context, connectionId);
    }

    /**
     * This taskId allows letters, digits and hyphens, up to 36 characters, but unlike the
     * monitoring task id it allows no underscore.
     */
    @GET
    @Path("/routecheck")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public RouteCheckTaskResult qryRouteCheckTaskResult(
        final HttpContext context,
        @Pattern(regexp = "[a-zA-Z0-9\\-]{0,36}")
        @NotNull
        @QueryParam("taskId")
        final String taskId) throws ServiceException {
        return this.delegate.qryRouteCheckTaskResult(context, taskId);
    }

    @POST
    @Path("/routecheck")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public RouteCheckTaskRsp createRouteCheckTask(
        final HttpContext context,
        @NotNull
        @Valid
        final RouteCheckTaskReq routeCheckTaskReq) throws ServiceException {
        return this.delegate.createRouteCheckTask(context, routeCheckTaskReq);
    }

    /**
     * Uses the same ConnectionTopoReq body type as the level topology query but takes only
     * connectionId in the path, under the same digits-only rule.
     */
    @POST
    @Path("/time-axis/{connectionId}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public ConnectionStatusResult qryConnectionAlarmStatus(
        final HttpContext context,
        @PathParam("connectionId")
        @Pattern(regexp = "[0-9]{0,36}")
        @NotNull
        final String connectionId, 
        @NotNull
        @Valid
        final ConnectionTopoReq topoReq) throws ServiceException {
        return this.delegate.qryConnectionAlarmStatus(context, connectionId, topoReq);
    }
}
