/*
 * Provides the app-side counterparts of the probe-attachment endpoints and again delegates every
 * call to an injected delegate. Unlike the service-side resource, the three read endpoints take no
 * page parameter and return plain strings. The write endpoints cap their string inputs by length.
 */
package com.huawei.cloudsop.sqmnetworkservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.ProbeAttachMgrResourceWebisteDelegate;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/app/sqm_probemgr/v1/probeattachmgr")
@Target("ProbeAttachMgrResourceWebiste")
public class ProbeAttachMgrResourceWebiste {

    @Autowired
    private ProbeAttachMgrResourceWebisteDelegate delegate;

    /**
     * Returns the delegate's string as is, with no paging input.
     */
    @Consumes({"application/json"})
    @Produces({"application/json"})
    @GET
    @Path("/NqaServers")
    public String getNqaServers(HttpContext httpContext) throws ServiceException {
        return delegate.getNqaServers(httpContext);
    }

    /**
     * type must be present and at most 255 characters long; the map query parameter is optional
     * and may be up to 1000 characters, so it may reach the delegate as null.
     */
    @Consumes({"application/json"})
    @Produces({"application/json"})
    @POST
    @Path("/ProbeAttach/{type}")
    public void saveProbeAttach(HttpContext httpContext,
            @Size(max = 255, min = 0) @NotNull @PathParam("type") String type,
            @Size(max = 1000, min = 0) @QueryParam("map") String map) throws ServiceException {
        delegate.saveProbeAttach(httpContext, type, map);
    }

    /**
     * Uses the DEL verb on the save path; ids is optional and limited to 3209 characters, while
     * type keeps the same 255-character limit.
     */
    @Consumes({"application/json"})
    @Produces({"application/json"})
    @DEL
    @Path("/ProbeAttach/{type}")
    public void delProbeAttach(HttpContext httpContext,
            @Size(max = 255, min = 0) @NotNull @PathParam("type") String type,
            @Size(max = 3209, min = 0) @QueryParam("ids") String ids) throws ServiceException {
        delegate.delProbeAttach(httpContext, type, ids);
    }

    /**
     * Neither this read nor the VRF read takes any parameter beyond the request context.
     */
    @Consumes({"application/json"})
    @Produces({"application/json"})
    @GET
    @Path("/ProbeStaticRoutes")
    public String getProbeStaticRoutes(HttpContext httpContext) throws ServiceException {
        return delegate.getProbeStaticRoutes(httpContext);
    }

    @Consumes({"application/json"})
    @Produces({"application/json"})
    @GET
    @Path("/ProbeVrfs")
    public String getProbeVrf(HttpContext httpContext) throws ServiceException {
        return delegate.getProbeVrf(httpContext);
    }
}
