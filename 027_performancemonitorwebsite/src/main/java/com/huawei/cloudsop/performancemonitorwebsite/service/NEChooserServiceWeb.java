/*
 * Answers two GET queries under /utraffic/app/monitorinstance/nechooser for interface and device
 * listings. Each passes the same NEChooserReq type to the injected delegate and returns its list
 * of generic key-value maps without change.
 */
package com.huawei.cloudsop.performancemonitorwebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.delegate.NEChooserServiceWebDelegate;
import com.huawei.cloudsop.performancemonitorwebsite.model.NEChooserReq;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 提供查询网元和接口信息的web端接口，由北向南实现的对接<br/>
 *
 */
@Service
@Path("/utraffic/app/monitorinstance/nechooser")
@Target("NEChooserServiceWeb")
public class NEChooserServiceWeb
{
    /**
     * Injected by Spring; this is the class's only field and is used by both queries.
     */
    @Autowired
    private NEChooserServiceWebDelegate delegate;
    
    /**
     * 获取性能管理的PON接口信息<br/>
     * 
     * @param ctx 调用上下文信息
     * @param req 请求实体信息
     * @return List<Map<String, Object>> 返回接口实例信息列表
     * @throws ServiceException 远程调用异常
     * @see NEChooserServiceWebDelegate#queryInterfaces
     */
    @GET()
    @Path("/queryInterfaces")
    public List<Map<String, Object>> queryInterfaces(HttpContext ctx,
        @Valid @NotNull NEChooserReq req) throws ServiceException
    {
        // Unlike the scalar parameters in other handlers, req carries no query or path annotation.
        // It is marked @Valid and @NotNull, so its own constraints are declared to apply.
        return delegate.queryInterfaces(ctx,req);
    }
    
    /**
     * 获取性能管理pon设备信息<br/>
     * 
     * @param ctx 调用上下文信息
     * @param req 请求实体信息
     * @return List<Map<String, Object>> 返回设备信息
     * @throws ServiceException 远程调用异常
     * @see NEChooserServiceWebDelegate#queryNE
     */
    @GET()
    @Path("/queryNE")
    public List<Map<String, Object>> queryNE(HttpContext ctx,
        @Valid @NotNull NEChooserReq req) throws ServiceException
    {
        // Shares the request type and result shape of queryInterfaces; only the path /queryNE and
        // the delegate method differ.
        return delegate.queryNE(ctx,req);
    }
    
}
