/*
 * Answers GET /l2linkdiscoveryservice/v1/healthcheck by calling the injected delegate's void
 * healthCheck, so the result is signalled only by whether a ServiceException is thrown.
 */
package com.huawei.cloudsop.l2linkdiscoveryservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.l2linkdiscoveryservice.delegate.L2LinkDiscoveryServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/l2linkdiscoveryservice/v1/healthcheck")
@Target("L2LinkDiscoveryServiceHealth")
public class L2LinkDiscoveryServiceHealth {
    /**
     * Injected by type; the check runs entirely inside this delegate.
     */
    @Autowired
    private L2LinkDiscoveryServiceHealthDelegate delegate;

    /**
     * healthCheck方法
     *
     * @param context HttpContext request http 上下文
     * @throws ServiceException ServiceException
     */
    @GET
    public void healthCheck(HttpContext context) throws ServiceException {
        // No @Produces is declared because nothing is returned; a failed check propagates as
        // ServiceException.
        delegate.healthCheck(context);
    }
}
