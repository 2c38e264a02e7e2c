/*
 * Exposes the REST endpoints under /app/sqm_probemgr/v1/upgrade for image files, logs, probe
 * upgrades and probe rollback. Each method passes the request context and its query parameters
 * unchanged to the injected delegate. It returns the delegate's JSON string, or nothing for the
 * void handlers, and any ServiceException from the delegate propagates to the framework. The class
 * keeps no state besides the delegate and enforces no call order. Several paths share a handler
 * per HTTP verb, so the verb alone picks the method.
 */
package com.huawei.cloudsop.sqmnetworkservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.ProbeUpgradeResourceWebisteDelegate;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/app/sqm_probemgr/v1/upgrade")
@Target("ProbeUpgradeResourceWebiste")
public class ProbeUpgradeResourceWebiste {

    /**
     * Spring injects this field and every endpoint dereferences it, so the class only works as a
     * container-managed bean.
     */
    @Autowired
    private ProbeUpgradeResourceWebisteDelegate delegate;

    @GET
    @Path("/ghoFiles")
    @Consumes({"application/json" })
    @Produces({"application/json" })
    public String imageFileInfoList(HttpContext context)
        throws ServiceException {
        return delegate.imageFileInfoList(context);
    }

    /**
     * The context and versionInt are the only inputs passed on, so any uploaded content reaches
     * the delegate through the context.
     */
    @POST
    @Path("/ghoFiles")
    @Consumes({"application/json" })
    @Produces({"application/json" })
    public String handleMutilFileUpload(HttpContext context, @Max(9223372036854775807L) @Min(-9223372036854775808L) @QueryParam("versionInt") long versionInt)
        throws ServiceException {
        return delegate.handleMutilFileUpload(context, versionInt);
    }

    @DEL
    @Path("/ghoFiles")
    @Consumes({"application/json" })
    @Produces({"application/json" })
    public void batchdeleteGhost(HttpContext context, @Size(max = 20, min = 1) @QueryParam("ghoFileIds") String ghoFileIds)
        throws ServiceException {
        delegate.batchdeleteGhost(context, ghoFileIds);
    }

    @GET
    @Path("/logs")
    @Consumes({"application/json" })
    @Produces({"application/json" })
    public String logList(HttpContext context)
        throws ServiceException {
        return delegate.logList(context);
    }


    @GET
    @Path("/probes")
    @Consumes({"application/json" })
    @Produces({"application/json" })
    public String probeList(HttpContext context, @Size(max = 20, min = 1) @QueryParam("ghoFileId") String ghoFileId)
        throws ServiceException {
        return delegate.probeList(context,ghoFileId);
    }

    /**
     * Only a file id is passed, with no probe ids, unlike the /probes/section handler below.
     */
    @POST
    @Path("/probes")
    @Consumes({"application/json" })
    @Produces({"application/json" })
    public void upgradeAllProbes(HttpContext context, @Size(max = 20, min = 1) @QueryParam("ghoFileId") String ghoFileId)
        throws ServiceException {
        delegate.upgradeAllProbes(context,ghoFileId);
    }

    @POST
    @Path("/probes/section")
    @Consumes({"application/json" })
    @Produces({"application/json" })
    public void upgrade(HttpContext context, @Size(max = 20, min = 1) @QueryParam("ghoFileId") String ghoFileId, @Size(max = 3209, min = 3) @QueryParam("ids") String ids)
        throws ServiceException {
        delegate.upgrade(context,ghoFileId, ids);
    }

    @GET
    @Path("/rollback")
    @Consumes({"application/json" })
    @Produces({"application/json" })
    public String rebackProbeList(HttpContext context)
        throws ServiceException {
        return delegate.rebackProbeList(context);
    }

    /**
     * Rollback takes only probe ids and no file id.
     */
    @POST
    @Path("/rollback")
    @Consumes({"application/json" })
    @Produces({"application/json" })
    public void rebakProbes(HttpContext context,  @Size(max = 3209, min = 3) @QueryParam("ids") String ids)
        throws ServiceException {
        delegate.rebakProbes(context, ids);
    }

}
