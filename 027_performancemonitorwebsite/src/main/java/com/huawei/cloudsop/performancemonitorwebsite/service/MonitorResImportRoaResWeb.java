/*
 * Handles instance creation and asynchronous-event lookups under /utraffic/app/monitorinstance,
 * and each endpoint forwards to the injected delegate. createInstances accepts JSON or XML and
 * hands nothing back from the handler. The two GET endpoints return the delegate's strings
 * unchanged.
 */
package com.huawei.cloudsop.performancemonitorwebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.delegate.MonitorResImportRoaResWebDelegate;
import com.huawei.cloudsop.performancemonitorwebsite.model.MonitorResRequest;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 对接云睿的性能管理资源的rest接口，由北向南实现的对接。<br/>
 *
 */
@Service
@Path("/utraffic/app/monitorinstance")
@Target("MonitorResImportRoaResWeb")
public class MonitorResImportRoaResWeb
{
    /**
     * Injected by Spring; this is the only state, shared by all three endpoints.
     */
    @Autowired
    private MonitorResImportRoaResWebDelegate delegate;
    
    /**
     * 性能管理资料创建实例接口<br/>
     * 
     * @param ctx 调用上下文信息
     * @param request 创建实例请求
     * @throws ServiceException 远程调用异常
     * @see MonitorResImportRoaResWebDelegate#createInstances
     */
    @POST()
    @Path("/createInstances")
    @Consumes({ "application/json","application/xml" })
    @Produces( { "application/json","application/xml" })
    public void createInstances(HttpContext ctx,
        @Valid @NotNull MonitorResRequest request) throws ServiceException
    {
        // The method is void, so the handler returns nothing to the caller. A ServiceException
        // from the delegate is the only failure signal visible here.
        this.delegate.createInstances(ctx,request);
    }
    
    /**
     * 性能管理资源实例查询异步事件接口<br/>
     * 
     * @param ctx 调用上下文信息
     * @param eventID 事件id
     * @return String 事件信息
     * @throws ServiceException 远程调用异常
     * @see MonitorResImportRoaResWebDelegate#getEvent
     */
    @GET()
    @Path("/getEvent")
    public String getEvent(HttpContext ctx,
        @Size(max = 64, min = 1) @NotNull @QueryParam("eventID") String eventID) throws ServiceException
    {
        // eventID is a required query parameter of 1 to 64 characters with no pattern check. So
        // ?eventID=abc passes, while an empty or 65-character value does not.
        return this.delegate.getEvent(ctx,eventID);
    }
    
    /**
     * 性能管理资源实例查询异步事件id接口<br/>
     * 
     * @param ctx 调用上下文信息
     * @return String 事件id
     * @throws ServiceException 远程调用异常
     * @see MonitorResImportRoaResWebDelegate#getEventID
     */
    @GET()
    @Path("/getEventID")
    public String getEventID(HttpContext ctx) throws ServiceException
    {
        // Reads nothing from the request but the context and returns the delegate's string as is.
        return this.delegate.getEventID(ctx);
    }
}
