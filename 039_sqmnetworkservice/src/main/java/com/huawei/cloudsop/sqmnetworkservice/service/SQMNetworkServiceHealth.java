/*
 * Answers GET on /sqmnetworkservice/v1/healthcheck by calling the injected delegate with the
 * request context. The method returns nothing, so the only outcome visible here is whether the
 * delegate throws a ServiceException, which propagates unchanged.
 */
package com.huawei.cloudsop.sqmnetworkservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.SQMNetworkServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/sqmnetworkservice/v1/healthcheck")
@Target("SQMNetworkServiceHealth")
public class SQMNetworkServiceHealth {
    @Autowired
    private SQMNetworkServiceHealthDelegate delegate;

    @GET
    public void healthCheck(HttpContext context)
        throws ServiceException {
        delegate.healthCheck(context);
    }

}
