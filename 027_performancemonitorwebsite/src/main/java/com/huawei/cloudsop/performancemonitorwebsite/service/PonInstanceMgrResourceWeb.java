package com.huawei.cloudsop.performancemonitorwebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.delegate.PonInstanceMgrResourceWebDelegate;
import com.huawei.cloudsop.performancemonitorwebsite.model.PonInstanceQueryReq;
import com.huawei.cloudsop.performancemonitorwebsite.model.PonInstanceRequest;
import com.huawei.cloudsop.performancemonitorwebsite.model.PonMonitorListResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 实例接口<br/>
 *
 */
@Service
@Path("/utraffic/app/monitorinstance/pon")
@Target("PonInstanceMgrResourceWeb")
public class PonInstanceMgrResourceWeb
{
    /**
     * Injected by Spring. Create, delete, start, stop and update all take PonInstanceRequest, so a
     * constraint added to that model applies to all five.
     */
    @Autowired
    private PonInstanceMgrResourceWebDelegate delegate;
    
    /**
     * 创建pon实例<br/>
     * 
     * @param ctx 调用上下文信息
     * @param request 创建请求实体信息
     * @return String 返回创建结果信息
     * @throws ServiceException 远程调用异常
     * @see PonInstanceMgrResourceWebDelegate#batchCreateInstance
     */
    @POST()
    @Path("/create")
    @Consumes({ "application/json" })
    @Produces( { "application/json" })
    public String batchCreateInstance(HttpContext ctx,
        @Valid @NotNull PonInstanceRequest request) throws ServiceException
    {
        // The delegate's result is returned as a plain string rather than a typed response.
        return delegate.batchCreateInstance(ctx,request);
    }
    
    /**
     * 删除pon实例<br/>
     * 
     * @param ctx 调用上下文信息
     * @param request 删除请求实体
     * @return String 删除结果
     * @throws ServiceException 远程调用异常
     * @see PonInstanceMgrResourceWebDelegate#batchDeleteInstance
     */
    @DEL()
    @Path("/delete")
    @Consumes({ "application/json" })
    @Produces( { "application/json" })
    public String batchDeleteInstance(HttpContext ctx,
        @Valid @NotNull PonInstanceRequest request) throws ServiceException
    {
        // This is bound to the ROA DEL verb but still reads a JSON body, so callers must send the
        // request body with the delete.
        return delegate.batchDeleteInstance(ctx,request);
    }
    
    /**
     * 查询性能管理pon实例列表<br/>
     * 
     * @param ctx 调用上下文信息
     * @param req 实例列表请求信息
     * @return PonMonitorListResponse 实例列表返回信息
     * @throws ServiceException 远程调用异常
     * @see PonInstanceMgrResourceWebDelegate#getInstanceList
     */
    @GET()
    @Path("/list")
    public PonMonitorListResponse getInstanceList(HttpContext ctx,
        @Valid @NotNull PonInstanceQueryReq req) throws ServiceException
    {
        // This is the only read endpoint here. It takes PonInstanceQueryReq rather than
        // PonInstanceRequest and declares no media types.
        return delegate.getInstanceList(ctx,req);
    }
    
    /**
     * 批量启动pon实例<br/>
     * 
     * @param ctx 调用上下文信息
     * @param request 批量启动请求信息
     * @return String 批量启动结果信息
     * @throws ServiceException 远程调用异常
     * @see PonInstanceMgrResourceWebDelegate#batchStartInstance
     */
    @POST()
    @Path("/start")
    @Consumes({ "application/json" })
    @Produces( { "application/json" })
    public String batchStartInstance(HttpContext ctx,
        @Valid @NotNull PonInstanceRequest request) throws ServiceException
    {
        // This has the same body type and checks as stop. The two differ only in path and delegate
        // method.
        return delegate.batchStartInstance(ctx,request);
    }
    
    /**
     * 批量停用pon实例<br/>
     * 
     * @param ctx 调用上下文信息
     * @param request 批量停用请求信息
     * @return 批量停用结果信息
     * @throws ServiceException 远程调用异常
     * @see PonInstanceMgrResourceWebDelegate#batchStopInstance
     */
    @POST()
    @Path("/stop")
    @Consumes({ "application/json" })
    @Produces( { "application/json" })
    public String batchStopInstance(HttpContext ctx,
        @Valid @NotNull PonInstanceRequest request) throws ServiceException
    {
        // Counterpart of start, with identical constraints.
        return delegate.batchStopInstance(ctx,request);
    }
    
    /**
     * 批量修改pon实例<br/>
     * 
     * @param ctx 调用上下文信息
     * @param request 请求实体信息
     * @return String 返回修改结果信息
     * @throws ServiceException 远程调用异常
     * @see PonInstanceMgrResourceWebDelegate#batchUpdateInstance
     */
    @PUT()
    @Path("/update")
    @Consumes({ "application/json" })
    @Produces( { "application/json" })
    public String batchUpdateInstance(HttpContext ctx,
        @Valid @NotNull PonInstanceRequest request) throws ServiceException
    {
        // This is bound to PUT, while create, start and stop use POST. A caller moving between
        // these endpoints must change the verb as well as the path.
        return delegate.batchUpdateInstance(ctx,request);
    }
}
