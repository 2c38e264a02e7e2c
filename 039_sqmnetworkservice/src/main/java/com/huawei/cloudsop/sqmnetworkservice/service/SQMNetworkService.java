/*
 * Serves GET requests on /sqmnetworkservice/v1 by handing the request context to the injected
 * delegate and returning its string unchanged, declared as JSON. Nothing is validated or
 * transformed here, and any ServiceException the delegate throws propagates to the framework.
 */
package com.huawei.cloudsop.sqmnetworkservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.SQMNetworkServiceDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/sqmnetworkservice/v1")
@Target("SQMNetworkService")
public class SQMNetworkService {
    @Autowired
    private SQMNetworkServiceDelegate delegate;

    @GET
    @Produces({"application/json" })
    public String getServiceInfo(HttpContext context)
        throws ServiceException {
        return delegate.getServiceInfo(context);
    }

}
