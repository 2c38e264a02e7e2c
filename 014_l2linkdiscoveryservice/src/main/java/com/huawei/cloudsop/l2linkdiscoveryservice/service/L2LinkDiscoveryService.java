/*
 * Exposes a single GET on /l2linkdiscoveryservice/v1 that returns, as JSON, whatever String the
 * injected L2LinkDiscoveryServiceDelegate builds; the class holds no other state or logic.
 */
package com.huawei.cloudsop.l2linkdiscoveryservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.l2linkdiscoveryservice.delegate.L2LinkDiscoveryServiceDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/l2linkdiscoveryservice/v1")
@Target("L2LinkDiscoveryService")
public class L2LinkDiscoveryService {
    /**
     * Injected by type; this is the only collaborator, so every response comes from it.
     */
    @Autowired
    private L2LinkDiscoveryServiceDelegate delegate;

    /**
     * getServiceInfo方法
     *
     * @param context HttpContext request http 上下文
     * @return 返回值 String
     * @throws ServiceException ServiceException
     */
    @GET
    @Produces({"application/json"})
    public String getServiceInfo(HttpContext context) throws ServiceException {
        // No @Path is declared on the method, so it answers the class path itself.
        return delegate.getServiceInfo(context);
    }
}
