/*
 * Answers GET /anlymodelservice/v1/healthcheck by calling
 * AnlyModelServiceHealthDelegate.healthCheck. Because the method is void, a successful call
 * carries no body, and a ServiceException from the delegate is the only failure signal passed
 * back.
 */
package com.huawei.cloudsop.anlymodelservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.AnlyModelServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 健康检查服务类
 **/
@Service
@Path("/anlymodelservice/v1/healthcheck")
@Target("AnlyModelServiceHealth")
public class AnlyModelServiceHealth {
    @Autowired
    private AnlyModelServiceHealthDelegate delegate;

    @GET
    public void healthCheck(HttpContext context) throws ServiceException {
        delegate.healthCheck(context);
    }
}
