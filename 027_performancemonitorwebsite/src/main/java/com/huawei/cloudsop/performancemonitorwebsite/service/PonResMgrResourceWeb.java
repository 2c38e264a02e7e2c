/*
 * Exposes two GET queries under /utraffic/app/monitorinstance/pon/res for PON devices and PON
 * resources. Both take an NEChooserReq and return the delegate's list of maps unchanged.
 */
package com.huawei.cloudsop.performancemonitorwebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.delegate.PonResMgrResourceWebDelegate;
import com.huawei.cloudsop.performancemonitorwebsite.model.NEChooserReq;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 资源管理接口<br/>
 * 
 */
@Service
@Path("/utraffic/app/monitorinstance/pon/res")
@Target("PonResMgrResourceWeb")
public class PonResMgrResourceWeb
{
    /**
     * Injected by Spring; both queries share it.
     */
    @Autowired
    private PonResMgrResourceWebDelegate delegate;
    
    /**
     * 查询PON设备信息<br/>
     * 
     * @param ctx 调用上下文信息
     * @param req 设备查询请求信息
     * @return List<Map<String, Object>> 设备查询返回数据
     * @throws ServiceException 远程调用异常
     * @see PonResMgrResourceWebDelegate#queryPonNe
     */
    @GET()
    @Path("/queryPonNE")
    public List<Map<String, Object>> queryPonNe(HttpContext ctx,
        @Valid @NotNull NEChooserReq req) throws ServiceException
    {
        // The full route is /utraffic/app/monitorinstance/pon/res/queryPonNE, with uppercase NE,
        // while the Java method is queryPonNe. The route comes from the annotation, so renaming
        // the method does not change it.
        return delegate.queryPonNe(ctx,req);
    }
    
    /**
     * 查询PON资源列表信息<br/>
     * 
     * @param ctx 调用上下文信息
     * @param req 资源查询请求信息
     * @return List<Map<String, Object>> 资源查询的返回数据
     * @throws ServiceException 远程调用异常
     * @see PonResMgrResourceWebDelegate#queryPonResource
     */
    @GET()
    @Path("/queryPonRes")
    public List<Map<String, Object>> queryPonResource(HttpContext ctx,
        @Valid @NotNull NEChooserReq req) throws ServiceException
    {
        // Uses the same request type as queryPonNe, so one request shape serves both device and
        // resource queries; only the path /queryPonRes and the delegate method differ.
        return delegate.queryPonResource(ctx,req);
    }
}
