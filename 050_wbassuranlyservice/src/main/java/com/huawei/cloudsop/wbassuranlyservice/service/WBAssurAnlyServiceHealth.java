/*
 * Answers GET on the healthcheck path by calling the injected delegate's healthCheck with the
 * request context and returning nothing. Success or failure shows only in whether a
 * ServiceException propagates.
 */
package com.huawei.cloudsop.wbassuranlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.WBAssurAnlyServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 健康检查
 *
 */
@Service("com.huawei.cloudsop.wbassuranlyservice.service.WBAssurAnlyServiceHealth")
@Path("/wbassuranlyservice/v1/healthcheck")
@Target("WBAssurAnlyServiceHealth")
public class WBAssurAnlyServiceHealth {

    /**
     * 健康检查
     * 
     * @param httpContext 参数
     * @throws ServiceException 异常
     */
    @GET
    public void healthCheck(HttpContext httpContext) throws ServiceException {
        // The delegate field is declared after this method, which does not matter: Spring injects
        // it into the bean before any request reaches this call.
        delegate.healthCheck(httpContext);
    }

    /**
     * 健康检查处理器
     */
    @Autowired
    private WBAssurAnlyServiceHealthDelegate delegate;
}
