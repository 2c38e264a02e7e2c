/*
 * Offers service-side REST endpoints for probe attachments: reading a list of one type by IDs,
 * paging NQA servers, static routes and VRFs, and saving or deleting attachments of a given type.
 * Every method is a pass-through to the injected delegate and hands over the request context and
 * the raw string parameters, so the delegate interprets the ids, page and json strings. Any
 * ServiceException the delegate raises reaches the caller unchanged.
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
import com.huawei.cloudsop.sqmnetworkservice.delegate.ProbeAttachMgrResourceDelegate;
import com.huawei.cloudsop.sqmnetworkservice.model.Page;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/svc/sqm_probemgr/v1/probeattachmgr")
@Target("ProbeAttachMgrResource")
public class ProbeAttachMgrResource {

    @Autowired
    private ProbeAttachMgrResourceDelegate delegate;

    /**
     * Both the type path segment and the ids query parameter are required; ids is passed on as one
     * unparsed string, and the delegate's string result is returned as is.
     */
    @Consumes({"application/json"})
    @Produces({"application/json"})
    @GET
    @Path("/List/{type}")
    public String getList(HttpContext httpContext, @NotNull @PathParam("type") String type,
            @NotNull @QueryParam("ids") String ids) throws ServiceException {
        return delegate.getList(httpContext, type, ids);
    }

    /**
     * The page query parameter is a string, not a number, and is passed through for the delegate
     * to interpret; the static-route and VRF endpoints follow the same pattern.
     */
    @Consumes({"application/json", "application/xml"})
    @Produces({"application/json", "application/xml"})
    @GET
    @Path("/NqaServers")
    public Page getNqaServers(HttpContext httpContext, @NotNull @QueryParam("page") String page) throws ServiceException {
        return delegate.getNqaServers(httpContext, page);
    }

    /**
     * The attachment to save arrives in the json query parameter rather than in the request body,
     * and the method returns nothing.
     */
    @Consumes({"application/json"})
    @Produces({"application/json"})
    @POST
    @Path("/ProbeAttach/{type}")
    public void saveProbeAttach(HttpContext httpContext, @NotNull @PathParam("type") String type,
            @NotNull @QueryParam("json") String json) throws ServiceException {
        delegate.saveProbeAttach(httpContext, type, json);
    }

    /**
     * Deletion uses the framework's DEL verb on the same path as saving, so the HTTP method alone
     * tells the two apart.
     */
    @Consumes({"application/json"})
    @Produces({"application/json"})
    @DEL
    @Path("/ProbeAttach/{type}")
    public void delProbeAttach(HttpContext httpContext, @NotNull @PathParam("type") String type,
            @NotNull @QueryParam("ids") String ids) throws ServiceException {
        delegate.delProbeAttach(httpContext, type, ids);
    }

    @Consumes({"application/json", "application/xml"})
    @Produces({"application/json", "application/xml"})
    @GET
    @Path("/ProbeStaticRoutes")
    public Page getProbeStaticRoutes(HttpContext httpContext, @NotNull @QueryParam("page") String page) throws ServiceException {
        return delegate.getProbeStaticRoutes(httpContext, page);
    }

    @Consumes({"application/json", "application/xml"})
    @Produces({"application/json", "application/xml"})
    @GET
    @Path("/ProbeVrfs")
    public Page getProbeVrf(HttpContext httpContext, @NotNull @QueryParam("page") String page) throws ServiceException {
        return delegate.getProbeVrf(httpContext, page);
    }
}
