/*
 * Provides the service's home endpoint: a single GET that returns a JSON string built by the
 * injected delegate from the request context.
 */
package com.huawei.cloudsop.performancemonitorwebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.delegate.PerformanceMonitorWebsiteDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 性能管理应用服务首页<br/>
 * 
 * 
 */
@Service
@Path("/performancemonitorwebsite/v1")
@Target("PerformanceMonitorWebsite")
public class PerformanceMonitorWebsite
{
    /**
     * Injected by Spring; this is the class's sole dependency.
     */
    @Autowired
    private PerformanceMonitorWebsiteDelegate delegate;

    /**
     * 获取首页信息<br/>
     * 
     * 
     * @param ctx
     *            调用上下文对象
     * @return 首页信息构成的json字符串
     * @throws ServiceException
     *             远程调用异常
     * 
     * @see PerformanceMonitorWebsiteDelegate#getServiceInfo
     */
    @GET
    @Produces("application/json")
    public String getServiceInfo(HttpContext ctx) throws ServiceException
    {
        // There is no method-level @Path, so this handler answers GET on the class root
        // /performancemonitorwebsite/v1 itself.
        return this.delegate.getServiceInfo(ctx);
    }
}
