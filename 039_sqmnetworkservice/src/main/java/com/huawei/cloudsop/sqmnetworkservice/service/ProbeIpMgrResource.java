/*
 * Exposes two service-side ipmgr endpoints: one stores a dual-address body and the other reads
 * addresses by type. Each forwards its input and the request context to the injected delegate.
 * Saving returns the delegate's string, and reading returns a list of strings.
 */
package com.huawei.cloudsop.sqmnetworkservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.ProbeIpMgrResourceDelegate;
import com.huawei.cloudsop.sqmnetworkservice.model.DualIp;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/svc/sqm_probemgr/v1/ipmgr")
@Target("ProbeIpMgrResource")
public class ProbeIpMgrResource {

    @Autowired
    private ProbeIpMgrResourceDelegate delegate;

    @Consumes({"application/json"})
    @Produces({"application/json"})
    @POST
    @Path("/save")
    public String saveIp(HttpContext httpContext, @Valid @NotNull DualIp dualIp) throws ServiceException {
        return delegate.saveIp(httpContext, dualIp);
    }

    /**
     * Here type comes from the path, unlike the query parameter on the app-side resource, and it
     * carries no range constraint.
     */
    @Consumes({"application/json"})
    @Produces({"application/json"})
    @GET
    @Path("/{type}")
    public List<String> getIpByType(HttpContext httpContext, @NotNull @PathParam("type") int type)
            throws ServiceException {
        return delegate.getIpByType(httpContext, type);
    }
}
