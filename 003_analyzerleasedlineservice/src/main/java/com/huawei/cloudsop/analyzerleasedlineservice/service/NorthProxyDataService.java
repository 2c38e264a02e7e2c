/*
 * Answers read-only performance-monitoring queries about network nodes under one base path. A POST
 * looks up MEP configuration from a request body, and a GET fetches an existing monitor instance
 * addressed by node and service identifiers. Both handlers forward to the injected delegate
 * without changing inputs or outputs.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.NorthProxyDataServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.MepConfigRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.NodeMepOutput;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ServicePmRsp;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/data/performance-monitoring/nodes")
@Target("NorthProxyDataService")
public class NorthProxyDataService {
    @Autowired
    private NorthProxyDataServiceDelegate delegate;


    @POST
    @Path("/mep-config")
    @Consumes("application/json")
    @Produces("application/json")
    public NodeMepOutput queryNodeMep(
        HttpContext context,
        @NotNull @Valid MepConfigRequest mepConfigRequest
        ) throws ServiceException {
        // The body must be non-null and must meet its nested constraints; the returned
        // NodeMepOutput is serialised as JSON as it comes back from the delegate.
        return delegate.queryNodeMep(context,mepConfigRequest);
    }
    @GET
    @Path("/{neId}/monitor-instances/{serviceId}")
    @Consumes("application/json")
    @Produces("application/json")
    public ServicePmRsp queryExistedMep(
        HttpContext context,
        @NotNull @Size(min = 1, max = 36) @PathParam("serviceId") String serviceId,
        @NotNull @Size(min = 1, max = 36) @PathParam("neId") String neId
        ) throws ServiceException {
        // Path variables bind by name, not by position. In /nodes/ne1/monitor-instances/svc9, neId
        // is ne1 and serviceId is svc9, even though serviceId is declared first. Each must be 1 to
        // 36 characters.
        return delegate.queryExistedMep(context,serviceId,neId);
    }

}
