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
import com.huawei.cloudsop.performancemonitorwebsite.delegate.MonitorInstanceMgrWebDelegate;
import com.huawei.cloudsop.performancemonitorwebsite.model.EventDetail;
import com.huawei.cloudsop.performancemonitorwebsite.model.ModifyResponse;
import com.huawei.cloudsop.performancemonitorwebsite.model.QueryResponse;
import com.huawei.cloudsop.performancemonitorwebsite.model.ResIndicators;
import com.huawei.cloudsop.performancemonitorwebsite.model.UuidRequest;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 对接资源仓库的性能管理资源的web端接口，由北向南实现的对接<br/>
 *
 */
@Service
@Path("/utraffic/app/monitorinstance/monitorinstancemgr")
@Target("MonitorInstanceMgrWeb")
public class MonitorInstanceMgrWeb
{
    
    /**
     * Injected by Spring. The class path lies under MonitorResImportRoaResWeb's path, so that
     * class must not add a method path starting with "monitorinstancemgr".
     */
    @Autowired
    private MonitorInstanceMgrWebDelegate delegate;
    
    /**
     * 性能资源实例批量删除<br/>
     * 
     * @param ctx 调用上下文信息
     * @param neIfs 待删除的实例列表
     * @return EventDetail 删除异步事件信息
     * @throws ServiceException 远程调用异常
     * @see MonitorInstanceMgrWebDelegate#deleteMonitorResources
     */
    @POST()
    @Path("/batchdeleteinventory")
    @Consumes({ "application/json" })
    @Produces( { "application/json" })
    public EventDetail deleteMonitorResources(HttpContext ctx,
        @Valid @NotNull List<UuidRequest> neIfs) throws ServiceException
    {
        // The list must be non-null, and @Valid checks each UuidRequest element. An empty list
        // still meets these constraints. The return value describes an asynchronous event, not the
        // finished deletion.
        return delegate.deleteMonitorResources(ctx,neIfs);
    }
    
    /**
     * 性能资源实例批量启用监控<br/>
     * 
     * @param ctx 调用上下文信息
     * @param ids 待启用监控的实例uuid列表
     * @return EventDetail 启用监控异步事件信息
     * @throws ServiceException 远程调用异常
     * @see MonitorInstanceMgrWebDelegate#enableMonitorResources
     */
    @POST()
    @Path("/batchstartmonitor")
    @Consumes({ "application/json" })
    @Produces( { "application/json" })
    public EventDetail enableMonitorResources(HttpContext ctx,
        @Valid @NotNull List<UuidRequest> ids) throws ServiceException
    {
        // This has the same list type and checks as the delete and stop endpoints, and its result
        // is likewise an asynchronous event.
        return delegate.enableMonitorResources(ctx,ids);
    }
    
    /**
     * 性能资源实例批量停用监控<br/>
     * 
     * @param ctx 调用上下文信息
     * @param ids 待停用监控的实例uuid列表
     * @return EventDetail 停用监控异步事件信息
     * @throws ServiceException 远程调用异常
     * @see MonitorInstanceMgrWebDelegate#disableMonitorResources
     */
    @POST()
    @Path("/batchstopmonitor")
    @Consumes({ "application/json" })
    @Produces( { "application/json" })
    public EventDetail disableMonitorResources(HttpContext ctx,
        @Valid @NotNull List<UuidRequest> ids) throws ServiceException
    {
        // Mirror of the start endpoint, with identical constraints.
        return delegate.disableMonitorResources(ctx,ids);
    }
    
    /**
     * 修改资源类型监控指标<br/>
     * 
     * @param ctx 调用上下文信息
     * @param indMap 包含指标名称和对应指标id的Map
     * @return ModifyResponse 修改结果
     * @throws ServiceException 远程调用异常
     * @see MonitorInstanceMgrWebDelegate#modifySupportedInd
     */
    @POST()
    @Path("/modifyIndicators")
    @Consumes({ "application/json" })
    @Produces( { "application/json" })
    public ModifyResponse modifySupportedInd(HttpContext ctx,
        @Valid @NotNull ResIndicators indMap) throws ServiceException
    {
        // ResIndicators is checked through @Valid against its own declared constraints. This class
        // checks nothing beyond that.
        return delegate.modifySupportedInd(ctx,indMap);
    }
    
    /**
     * 查询性能管理支持的指标列表<br/>
     * 
     * @param ctx 调用上下文信息
     * @return Map 查询结果
     * @throws ServiceException 远程调用异常
     * @see MonitorInstanceMgrWebDelegate#querySupportedInd
     */
    @GET()
    @Path("/querySupportedInd")
    public Map<String, Map<String, List<Integer>>> querySupportedInd(
        HttpContext ctx) throws ServiceException
    {
        // Unlike the other endpoints here, this declares no @Consumes or @Produces, so the
        // response media type is left to the framework default.
        return delegate.querySupportedInd(ctx);
    }
    
    /**
     * 性能资源实例查询<br/>
     * 
     * @param ctx 调用上下文信息
     * @param req 实例查询条件
     * @return QueryResponse 实例查询结果
     * @throws ServiceException 远程调用异常
     * @see MonitorInstanceMgrWebDelegate#queryMonitorResources
     */
    @GET()
    @Path("/querymonitorinstance")
    @Consumes({ "application/json" })
    @Produces( { "application/json" })
    public QueryResponse queryMonitorResources(HttpContext ctx,
        @Size(max = 512, min = 1) @NotNull @QueryParam("request") String req) throws ServiceException
    {
        // The query conditions arrive as one raw string in the "request" query parameter, limited
        // to 1 to 512 characters. This class does not parse it.
        return this.delegate.queryMonitorResources(ctx,req);
    }
}
