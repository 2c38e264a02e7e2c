/*
 * Serves GET /perfselfoamservice/v1/healthcheck by calling the injected health delegate. The
 * handler returns nothing, so a normal return means success and a ServiceException means failure.
 */
package com.huawei.cloudsop.perfselfoamservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfselfoamservice.delegate.PerfSelfOAMServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.perfselfoamservice.service.PerfSelfOAMServiceHealth")
@Path("/perfselfoamservice/v1/healthcheck")
@Target("PerfSelfOAMServiceHealth")
public class PerfSelfOAMServiceHealth {
    @Autowired
    private PerfSelfOAMServiceHealthDelegate delegate;

    /**
     * healthcheck接口
     *
     * @param context
     *            roa的http上下文
     * @throws ServiceException 健康检查失败
     */
    @GET
    public void healthCheck(HttpContext context) throws ServiceException {
        // Exceptions from the delegate are not caught here and reach the ROA framework as the
        // check's failure.
        delegate.healthCheck(context);

    }
}
