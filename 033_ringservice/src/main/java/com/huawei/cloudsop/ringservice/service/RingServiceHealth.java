/*
 * Answers GET /ringservice/v1/healthcheck with no body. The outcome rests entirely on the
 * delegate.
 */
package com.huawei.cloudsop.ringservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.delegate.RingServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>health check interface<br>
 */

@Service
@Path("/ringservice/v1/healthcheck")
@Target("RingServiceHealth")
public class RingServiceHealth {
    @Autowired
    private RingServiceHealthDelegate delegate;

    /**
     * 健康检查
     *
     * @param context ROA request context
     * @throws ServiceException 自定义异常
     */
    @GET
    public void healthCheck(HttpContext context) throws ServiceException {
        // Returns nothing, so success is signalled only by the delegate returning without
        // throwing. A ServiceException it throws propagates to the framework.
        this.delegate.healthCheck(context);
    }
}
