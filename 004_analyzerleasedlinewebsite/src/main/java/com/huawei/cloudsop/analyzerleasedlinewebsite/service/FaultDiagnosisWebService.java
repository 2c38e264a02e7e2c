/*
 * Serves the fault-diagnosis endpoints under
 * /analyzerleasedlinewebsite/v1/ipleasedline/fault-diagnosis, and each handler hands its validated
 * inputs to the injected delegate. The endpoints cover a connection's topology, outside CPE fault
 * data, creating and reading a route-check task, and a connection's alarm time axis. The
 * /routecheck path is shared: POST creates a task from a body, and GET reads a result by taskId.
 * The topology and time-axis calls take the same ConnectionTopoReq body type but reach different
 * delegate methods.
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
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.FaultDiagnosisWebServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.ConnectionStatusResult;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.ConnectionTopoReq;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.ConnectionTopoRsp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.RouteCheckTaskReq;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.RouteCheckTaskResult;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.RouteCheckTaskRsp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.ThresholdCrossingData;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/analyzerleasedlinewebsite/v1/ipleasedline/fault-diagnosis")
@Target("FaultDiagnosisWebService")
public class FaultDiagnosisWebService {
    /**
     * This injected delegate receives every call, so each endpoint's behavior lives in it.
     */
    @Autowired
    private FaultDiagnosisWebServiceDelegate delegate;
    @POST
    @Path("/connectiontopo/{connectionId}/{queryType}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public ConnectionTopoRsp qryLevelTopo(HttpContext context, @PathParam("connectionId")@NotNull@Pattern(regexp = "[0-9]{0,36}")String connectionId, @PathParam("queryType")@NotNull@Pattern(regexp = "all|topo|alarm")String queryType, @NotNull@Valid ConnectionTopoReq topoReq)
        throws ServiceException {
        return this.delegate.qryLevelTopo(context, connectionId, queryType, topoReq);
    }
    @GET
    @Path("/outside-cpe-fault")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public ThresholdCrossingData qryOutsideCpeFault(HttpContext context, @QueryParam("connectionId")@NotNull@Pattern(regexp = "[0-9]{0,36}")String connectionId)
        throws ServiceException {
        return this.delegate.qryOutsideCpeFault(context, connectionId);
    }
    @GET
    @Path("/routecheck")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public RouteCheckTaskResult qryRouteCheckTaskResult(HttpContext context, @QueryParam("taskId")@NotNull@Pattern(regexp = "[a-zA-Z0-9\\-]{0,36}")String taskId)
        throws ServiceException {
        return this.delegate.qryRouteCheckTaskResult(context, taskId);
    }
    @POST
    @Path("/routecheck")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public RouteCheckTaskRsp createRouteCheckTask(HttpContext context, @NotNull@Valid RouteCheckTaskReq routeCheckTaskReq)
        throws ServiceException {
        return this.delegate.createRouteCheckTask(context, routeCheckTaskReq);
    }
    @POST
    @Path("/time-axis/{connectionId}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public ConnectionStatusResult qryConnectionAlarmStatus(HttpContext context, @PathParam("connectionId")@NotNull@Pattern(regexp = "[0-9]{0,36}")String connectionId, @NotNull@Valid ConnectionTopoReq topoReq)
        throws ServiceException {
        return this.delegate.qryConnectionAlarmStatus(context, connectionId, topoReq);
    }
}
