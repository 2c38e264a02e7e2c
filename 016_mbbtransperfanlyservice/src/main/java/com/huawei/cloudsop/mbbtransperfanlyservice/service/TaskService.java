/*
 * Exposes eight POST endpoints under the task path. Each takes only the HTTP context and forwards
 * it to the matching method of an injected TaskServiceDelegate. No request body is read and
 * nothing is returned, so callers learn of failure only through a ServiceException raised by the
 * delegate. The class keeps no state besides the delegate, and the endpoints impose no order on
 * one another.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.TaskServiceDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 触发各类任务的接口
 */
@Service
@Path("/mbbtransperfanlyservice/otnsubhealth/v1/task")
@Target(value = "TaskService")
public class TaskService
{
    /**
     * Shared by every endpoint; Spring must inject it before any request is served.
     */
    @Autowired
    private TaskServiceDelegate delegate;
    
    /**
     * Each endpoint below declares JSON content types even though it reads no body and returns
     * void. Its sub-path is resolved under the class-level task path.
     */
    @POST
    @Path(value = "/alarm/report")
    @Consumes(value = { "application/json" })
    @Produces(value = { "application/json" })
    public void alarmReport(HttpContext context)
        throws ServiceException
    {
        delegate.alarmReport(context);
    }
    
    @POST
    @Path(value = "/fiber/jitter/alarm/send-to-platform")
    @Consumes(value = { "application/json" })
    @Produces(value = { "application/json" })
    public void fiberJitterAlarmTask(HttpContext context)
        throws ServiceException
    {
        delegate.fiberJitterAlarmTask(context);
    }
    
    /**
     * The two move-data-backward endpoints differ only in sub-path and in the delegate method they
     * call, so keep each path paired with its delegate call when adding another.
     */
    @POST
    @Path(value = "/fiber/sequential/move-data-backward")
    @Consumes(value = { "application/json" })
    @Produces(value = { "application/json" })
    public void fiberSequentialTask(HttpContext context)
        throws ServiceException
    {
        delegate.fiberSequentialTask(context);
    }
    
    @POST
    @Path(value = "/fiber/slope/move-data-backward")
    @Consumes(value = { "application/json" })
    @Produces(value = { "application/json" })
    public void fiberSlopeTask(HttpContext context)
        throws ServiceException
    {
        delegate.fiberSlopeTask(context);
    }
    
    @POST
    @Path(value = "/fiberlink")
    @Consumes(value = { "application/json" })
    @Produces(value = { "application/json" })
    public void fiberlinkProcess(HttpContext context)
        throws ServiceException
    {
        delegate.fiberlinkProcess(context);
    }
    
    @POST
    @Path(value = "/och/slope/move-data-backward")
    @Consumes(value = { "application/json" })
    @Produces(value = { "application/json" })
    public void ochSlopeTask(HttpContext context)
        throws ServiceException
    {
        delegate.ochSlopeTask(context);
    }
    
    @POST
    @Path(value = "/ochtrail")
    @Consumes(value = { "application/json" })
    @Produces(value = { "application/json" })
    public void ochtrailProcess(HttpContext context)
        throws ServiceException
    {
        delegate.ochtrailProcess(context);
    }
    
    /**
     * As with the other endpoints, only the context reaches the delegate, and any request body is
     * not passed on.
     */
    @POST
    @Path(value = "/threshold/send-to-odae")
    @Consumes(value = { "application/json" })
    @Produces(value = { "application/json" })
    public void sendToOdae(HttpContext context)
        throws ServiceException
    {
        delegate.sendToOdae(context);
    }
}
