/*
 * Publishes the resource pool status as a single GET endpoint. It returns whatever StatusResp the
 * injected delegate builds, and the REST framework serializes it as JSON.
 */
package com.huawei.cloudsop.majoreventassuranceservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.majoreventassuranceservice.delegate.MajorEventAssuranceServiceDelegate;
import com.huawei.cloudsop.majoreventassuranceservice.model.StatusResp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/majoreventassuranceservice/v1/resourcepool/status")
@Target("MajorEventAssuranceService")
public class MajorEventAssuranceService
{
    
    @Autowired
    private MajorEventAssuranceServiceDelegate delegate;
    
    @GET
    @Consumes("application/json")
    @Produces("application/json")
    public StatusResp resourcePoolStatus(HttpContext context) throws ServiceException
    {
        return delegate.resourcePoolStatus(context);
    }
    
}
