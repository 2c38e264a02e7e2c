/*
 * Exposes network element inventory operations under the neinvmgr path. Three GET handlers return
 * access edge relations for a device and port, edge relations for a list of devices, and device
 * relations for a list of devices. Two POST handlers trigger a sync-status update and a sync.
 * Every handler forwards its arguments to one injected delegate and returns whatever it gives
 * back, so this class holds no state or logic of its own.
 */
package com.huawei.cloudsop.videoexpanalyseservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.NeInvMgrResourceDelegate;
import com.huawei.cloudsop.videoexpanalyseservice.model.AccessEdgeRelation;
import com.huawei.cloudsop.videoexpanalyseservice.model.NeRelation;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * NeInvMgrResource
 * 
 */
@Service
@Path("/videoexpanalyseservice/v1/neinvmgr")
@Target("NeInvMgrResource")
public class NeInvMgrResource
{
    /**
     * Spring-injected, and all five handlers go through it.
     */
    @Autowired
    private NeInvMgrResourceDelegate delegate;
    
    /**
     * 根据neuuid和portuuid获取接入边关系信息
     *
     * @param httpContext HttpContext
     * @param neUuid UUID
     * @param portUuid 端口ID
     * @return List<AccessEdgeRelation> 边关系信息列表
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/accessedgerelation")
    @Consumes("application/json")
    @Produces("application/json")
    public List<AccessEdgeRelation> getAccessEdgeRelationByNePort(HttpContext httpContext,
        @NotNull @QueryParam("neUuid") String neUuid,
        @NotNull @QueryParam("portUuid") String portUuid)
        throws ServiceException
    {
        // Both query values are declared non-null, so a request has to supply neUuid and portUuid
        // together.
        return delegate.getAccessEdgeRelationByNePort(httpContext, neUuid, portUuid);
    }
    
    /**
     * 根据neuuid列表获取拓扑边关系信息
     *
     * @param httpContext HttpContext
     * @param neUuids UUID列表
     * @return List<AccessEdgeRelation> 拓扑边关系列表
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/accessedgerelations")
    @Consumes("application/json")
    @Produces("application/json")
    public List<AccessEdgeRelation> getAccessEdgeRelation(HttpContext httpContext,
        @NotNull @QueryParam("uuids") String neUuids)
        throws ServiceException
    {
        // The query parameter is named uuids while the Java parameter is neUuids; the list arrives
        // as one string and is passed on unsplit, so the delegate fixes its format.
        return delegate.getAccessEdgeRelation(httpContext, neUuids);
    }
    
    /**
     * 根据neuuid列表获取网元关系信息
     *
     * @param httpContext HttpContext
     * @param neUuids UUID列表
     * @return List<NeRelation> 网元关系列表
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/nerelation")
    @Consumes("application/json")
    @Produces("application/json")
    public List<NeRelation> getNeRelation(HttpContext httpContext,
        @NotNull @QueryParam("uuids") String neUuids)
        throws ServiceException
    {
        // Uses the same uuids query parameter and string form as the edge relation lookup, so a
        // client can send one value to both.
        return delegate.getNeRelation(httpContext, neUuids);
    }
    
    /**
     * 更新同步状态
     * 
     * @param httpContext HttpContext
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/status/sync")
    @Consumes("application/json")
    @Produces("application/json")
    public void updateSyncStatus(HttpContext httpContext)
            throws ServiceException
    {
        // Takes no input beyond the context and returns nothing, so a caller sees success only as
        // the absence of an exception.
        delegate.updateSyncStatus(httpContext);
    }
    
    /**
     * 同步
     * 
     * @param httpContext HttpContext
     * @param isTimer String
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/sync")
    @Consumes("application/json")
    @Produces("application/json")
    public void sync(HttpContext httpContext, @Valid String isTimer)
            throws ServiceException
    {
        // isTimer is passed through unconverted, so the delegate decides which values it accepts;
        // like the status update, this call returns nothing on success.
        delegate.sync(httpContext, isTimer);
    }
}
