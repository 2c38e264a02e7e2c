/*
 * Exposes one parameterless GET at the base path that returns the delegate's list of ResourceInfo
 * entries as JSON, passing on only the request context.
 */
package com.huawei.cloudsop.perfolapservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.PerfOLAPNBIServiceDelegate;
import com.huawei.cloudsop.perfolapservice.model.ResourceInfo;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.perfolapservice.service.PerfOLAPNBIService")
@Path("/perfolapservice/v1/performance/resource-metrics")
@Target("PerfOLAPNBIService")
public class PerfOLAPNBIService {
    /**
     * Spring-injected and used by the single endpoint.
     */
    @Autowired
    private PerfOLAPNBIServiceDelegate delegate;

    public PerfOLAPNBIService() {

    }

    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public List<ResourceInfo> doGetResourceConfig(HttpContext context) throws ServiceException {
        return delegate.doGetResourceConfig(context);
    }


}
