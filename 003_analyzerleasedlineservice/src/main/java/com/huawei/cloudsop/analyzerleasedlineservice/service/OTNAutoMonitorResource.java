/*
 * Routes requests that start automatic monitoring, either for one instance or as a batch task.
 * Callers can then poll progress and status by identifier, list started instances, update an
 * instance's status and fire a trigger. Every handler forwards straight to the injected delegate,
 * and this class keeps no state linking a create call to later queries. Each identifier taken from
 * a path or query parameter follows one pattern: letters, digits, hyphen and underscore, at most
 * 128 characters.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.OTNAutoMonitorResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.AutoCreateInstanceRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.AutoCreateInstanceResponse;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BatchAutoMonitorRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BatchAutoMonitorResponse;
import com.huawei.cloudsop.analyzerleasedlineservice.model.StatusResponse;
import com.huawei.cloudsop.analyzerleasedlineservice.model.UpdateInstanceRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.UpdateInstanceResponse;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/analyzerleasedlineservice/v1/otnautomonitor")
@Target("OTNAutoMonitorResource")
public class OTNAutoMonitorResource {
    @Autowired
    private OTNAutoMonitorResourceDelegate delegate;


    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public AutoCreateInstanceResponse operateOTNAutoMonitor(
        HttpContext context,
        @NotNull @Valid AutoCreateInstanceRequest autoCreateInstanceRequest
        ) throws ServiceException {
        // A POST on the bare base path; the body must be non-null and must meet its nested
        // constraints.
        return delegate.operateOTNAutoMonitor(context,autoCreateInstanceRequest);
    }
    @POST
    @Path("/leasedlines/monitoring-tasks")
    @Consumes("application/json")
    @Produces("application/json")
    public BatchAutoMonitorResponse batchOperateAutoMonitor(
        HttpContext context,
        @NotNull @Valid BatchAutoMonitorRequest batchAutoMonitorRequest
        ) throws ServiceException {
        // Batch requests have their own sub-path, so this POST and the base-path POST are told
        // apart by URL, not by the shape of the body.
        return delegate.batchOperateAutoMonitor(context,batchAutoMonitorRequest);
    }
    @GET
    @Path("/leasedlines/monitoring-tasks/{taskId}")
    @Consumes("application/json")
    @Produces("application/json")
    public StatusResponse queryBatchMonitorStatus(
        HttpContext context,
        @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,128}") @NotNull @PathParam("taskId") String taskId
        ) throws ServiceException {
        // The pattern also accepts an empty string, because the count starts at zero. For example,
        // task-01_a passes and a/b is rejected.
        return delegate.queryBatchMonitorStatus(context,taskId);
    }
    @GET
    @Path("/process")
    @Consumes("application/json")
    @Produces("application/json")
    public AutoCreateInstanceResponse queryProcess(
        HttpContext context,
        @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,128}") @NotNull @QueryParam("uuid") String uuid
        ) throws ServiceException {
        // This progress query and the /process2web one share the same uuid rule and response type
        // and differ only in which delegate method they call.
        return delegate.queryProcess(context,uuid);
    }
    @GET
    @Path("/process2web")
    @Consumes("application/json")
    @Produces("application/json")
    public AutoCreateInstanceResponse queryProcess2Web(
        HttpContext context,
        @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,128}") @NotNull @QueryParam("uuid") String uuid
        ) throws ServiceException {
        // Same input and return type as queryProcess; any difference in content comes from the
        // delegate method chosen.
        return delegate.queryProcess2Web(context,uuid);
    }
    @GET
    @Path("/queryStartedInstanceList")
    @Consumes("application/json")
    @Produces("application/json")
    public List<String> queryStartedInstanceList(
        HttpContext context
        ) throws ServiceException {
        // Takes only the context and returns a list of strings, serialised as a JSON array.
        return delegate.queryStartedInstanceList(context);
    }
    @GET
    @Path("/status")
    @Consumes("application/json")
    @Produces("application/json")
    public String queryInstanceStatus(
        HttpContext context,
        @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,128}") @NotNull @QueryParam("uuid") String uuid
        ) throws ServiceException {
        // GET and PUT share the /status path and are told apart only by HTTP method; this read
        // returns a bare string.
        return delegate.queryInstanceStatus(context,uuid);
    }
    @PUT
    @Path("/status")
    @Consumes("application/json")
    @Produces("application/json")
    public UpdateInstanceResponse updateInstanceStatus(
        HttpContext context,
        @NotNull @Valid UpdateInstanceRequest updateInstanceRequest
        ) throws ServiceException {
        // Unlike the read on the same path, the update arrives as a validated body rather than a
        // query parameter.
        return delegate.updateInstanceStatus(context,updateInstanceRequest);
    }
    @POST
    @Path("/triggle")
    @Consumes("application/json")
    @Produces("application/json")
    public void tiggle(
        HttpContext context
        ) throws ServiceException {
        // Takes no input and returns no body, so the caller learns only whether the delegate
        // threw.
        delegate.tiggle(context);
    }

}
