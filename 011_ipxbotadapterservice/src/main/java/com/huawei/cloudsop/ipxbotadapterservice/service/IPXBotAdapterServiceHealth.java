/*
 * Serves GET /ipxbotadapterservice/v1/healthcheck by passing the request context to the injected
 * health delegate, whose ServiceException, if thrown, marks the check as failed.
 */
package com.huawei.cloudsop.ipxbotadapterservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ipxbotadapterservice.delegate.IPXBotAdapterServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.ipxbotadapterservice.service.IPXBotAdapterServiceHealth")
@Path("/ipxbotadapterservice/v1/healthcheck")
@Target("IPXBotAdapterServiceHealth")
public class IPXBotAdapterServiceHealth
{
    @Autowired
    private IPXBotAdapterServiceHealthDelegate delegate;

    /**
     * 功能描述:健康检查 入参:[httpContext] 返回数据:void
     *
     * @throws ServiceException
     *             抛出异常
     */
    @GET
    public void healthCheck(HttpContext httpContext) throws ServiceException {
        // No checks of its own run here; an empty response means the delegate returned normally.
        this.delegate.healthCheck(httpContext);
    }
}
