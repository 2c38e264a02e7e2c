/*
 * Exposes one REST operation under the service-side ipmgr path that accepts a dual-address body as
 * JSON and returns the delegate's result. The resource holds no logic of its own; the request
 * context and the body are passed unchanged to the injected delegate.
 */
package com.huawei.cloudsop.sqmnetworkservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.IpMgrResourceDelegate;
import com.huawei.cloudsop.sqmnetworkservice.model.DualIp;
import com.huawei.cloudsop.sqmnetworkservice.model.OperationResultForIp;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/svc/sqm_probecollector/v1/ipmgr")
@Target("IpMgrResource")
public class IpMgrResource {

    @Autowired
    private IpMgrResourceDelegate delegate;

    @Consumes("application/json")
    @Produces("application/json")
    @POST
    public OperationResultForIp saveIp(HttpContext httpContext, @Valid @NotNull DualIp dualIp)
            throws ServiceException {
        return delegate.saveIp(httpContext, dualIp);
    }
}
