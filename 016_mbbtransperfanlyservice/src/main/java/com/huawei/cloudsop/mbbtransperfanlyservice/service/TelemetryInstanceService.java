/*
 * Exposes three POST endpoints for network-element telemetry instances: a query returning
 * NETelemetryInstanceResp, an operation driven by an action parameter, and a threshold-status
 * lookup. Each method declares validation constraints on its inputs and then forwards the context
 * and arguments unchanged to an injected TelemetryInstanceServiceDelegate. Only the query endpoint
 * lists XML as well as JSON, for both request and response.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.TelemetryInstanceServiceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.NETelemetryInstanceReq;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.NETelemetryInstanceResp;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.NEThresholdStatus;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OperTelemetryInstanceReq;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ThresholdCondition;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 网元遥测实例查询、操作及门限状态查询的接口
 */
@Service
@Path("/mbbtransperfanlyservice/otnsubhealth/v1/telemetryinstance")
@Target(value = "TelemetryInstanceService")
public class TelemetryInstanceService
{
    
    /**
     * The single injected collaborator used by all three endpoints.
     */
    @Autowired
    private TelemetryInstanceServiceDelegate delegate;
    
    /**
     * Accepts and produces either XML or JSON, unlike the other two endpoints, so changes to
     * NETelemetryInstanceReq or NETelemetryInstanceResp affect both formats.
     */
    @POST
    @Path(value = "/instance")
    @Consumes(value = { "application/xml", "application/json" })
    @Produces(value = { "application/json", "application/xml" })
    public NETelemetryInstanceResp queryTelemetryInstance(
        HttpContext context,
        @Valid @NotNull NETelemetryInstanceReq body)
        throws ServiceException
    {
        return delegate.queryTelemetryInstance(context, body);
    }
    
    /**
     * The action query parameter must match the whole string create or stop, so Create or
     * create-all fail the pattern. The accepted value reaches the delegate as the raw string.
     */
    @POST
    @Path(value = "/instance/operation")
    @Consumes(value = { "application/json" })
    @Produces(value = { "application/json" })
    public void operateTelemetryInstance(HttpContext context,
        @Pattern(regexp = "^(create|stop)$") @NotNull @QueryParam(value = "action") String action,
        @Valid @NotNull OperTelemetryInstanceReq body)
        throws ServiceException
    {
        delegate.operateTelemetryInstance(context, action, body);
    }
    
    @POST
    @Path(value = "/thresholdstatus")
    @Consumes(value = { "application/json" })
    @Produces(value = { "application/json" })
    public NEThresholdStatus getThresholdStatus(HttpContext context,
        @Max(value = 3) @Min(value = 1) @NotNull @QueryParam(value = "type") int type,
        @NotNull @QueryParam(value = "needError") boolean needError,
        @Valid @NotNull ThresholdCondition body)
        throws ServiceException
    {
        return delegate.getThresholdStatus(context, type, needError, body);
    }
}
