/*
 * Manages clusters through one REST resource. PUT, POST and @DEL requests on the base path modify,
 * create and delete a cluster from JSON request objects, while sub-paths query inventory, member
 * links, native id mappings, NE lists and NE radio links. Every handler only lets the framework
 * bind and check its parameters, then passes them with the call context to a single injected
 * delegate and returns that result unchanged. Create and the inventory query both use POST, so
 * only the /inventory sub-path tells them apart.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.DefaultValue;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.ClusterManageWebDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.ClusterInvResponse;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.ClusterMemberLinkResponse;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.ClusterNeListResponse;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.ClusterNeRadioLinkResponse;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.ClusterOperationRsp;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.ClusterQueryFilter;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.CreateClusterReq;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.DeleteClusterReq;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.ModifyClusterReq;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.NativeIdMapping;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/mbbtransperfanlywebsite/v1/cluster")
@Target("ClusterManageWeb")
public class ClusterManageWeb {
    
    /**
     * Every endpoint here delegates to this one injected object.
     */
    @Autowired
    private ClusterManageWebDelegate delegate;
    
    @PUT
    @Consumes("application/json")
    @Produces("application/json")
    public ClusterOperationRsp modifyCluster(com.huawei.bsp.roa.common.HttpContext context,
            @Valid @NotNull ModifyClusterReq modifyClusterReq) throws ServiceException {
        return delegate.modifyCluster(context,modifyClusterReq);
    }
    
    /**
     * This handles POST on the bare base path, and a POST to /inventory goes to getClusterInv
     * instead. Any further POST handler therefore needs its own sub-path.
     */
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public ClusterOperationRsp createCluster(com.huawei.bsp.roa.common.HttpContext context,
            @Valid @NotNull CreateClusterReq createClusterReq) throws ServiceException {
        return delegate.createCluster(context,createClusterReq);
    }
    
    /**
     * Deletion takes its target from a JSON body, not a path id, so clients must send a body with
     * this request.
     */
    @DEL
    @Consumes("application/json")
    @Produces("application/json")
    public ClusterOperationRsp deleteCluster(com.huawei.bsp.roa.common.HttpContext context,
            @Valid @NotNull DeleteClusterReq deleteClusterReq) throws ServiceException {
        return delegate.deleteCluster(context,deleteClusterReq);
    }
    
    /**
     * The filter is sent as a body, which is why this read uses POST rather than GET.
     */
    @POST
    @Path("/inventory")
    @Consumes("application/json")
    @Produces("application/json")
    public ClusterInvResponse getClusterInv(com.huawei.bsp.roa.common.HttpContext context,
            @Valid @NotNull ClusterQueryFilter clusterQueryFilter) throws ServiceException {
        return delegate.getClusterInv(context,clusterQueryFilter);
    }
    
    /**
     * Defaults apply when paging parameters are missing, so a request with only clusterUuid
     * reaches the delegate with pageSize 10 and pageNum 1. pageSize is capped at 100, pageNum may
     * be 0, and clusterUuid and linkName are each limited to 255 characters. clusterUuid may still
     * be empty because its minimum size is 0.
     */
    @GET
    @Path("/member-link")
    @Consumes("application/json")
    @Produces("application/json")
    public ClusterMemberLinkResponse getClusterMemberLink(com.huawei.bsp.roa.common.HttpContext context,
            @QueryParam("clusterUuid") @Size(max = 255,min = 0) @NotNull String clusterUuid,
            @QueryParam("pageSize") @DefaultValue("10") @Max(100L) @Min(1L) @NotNull int pageSize,
            @QueryParam("pageNum") @DefaultValue("1") @Max(Integer.MAX_VALUE) @Min(0L) @NotNull int pageNum,
            @QueryParam("linkName") @DefaultValue("") @Size(max = 255,min = 0) String linkName)
            throws ServiceException {
        return delegate.getClusterMemberLink(context,clusterUuid,pageSize,pageNum,linkName);
    }
    
    /**
     * The body is a JSON array of strings. Only its presence is required, so an empty array goes
     * on to the delegate as is, and no length limit is declared here.
     */
    @POST
    @Path("/native-id-mapping")
    @Consumes("application/json")
    @Produces("application/json")
    public NativeIdMapping nativeIdMapping(com.huawei.bsp.roa.common.HttpContext context,
            @Valid @NotNull List<String> nativeIdList) throws ServiceException {
        return delegate.nativeIdMapping(context,nativeIdList);
    }
    
    /**
     * name is optional and has no declared default, so the delegate must cope with it being
     * absent. When present it is at most 255 characters.
     */
    @GET
    @Path("/ne-list")
    @Consumes("application/json")
    @Produces("application/json")
    public ClusterNeListResponse getClusterNeList(com.huawei.bsp.roa.common.HttpContext context,
            @QueryParam("name") @Size(max = 255,min = 0) String name) throws ServiceException {
        return delegate.getClusterNeList(context,name);
    }
    
    /**
     * neUuid is required but may be empty, since only its 255-character maximum is constrained.
     */
    @GET
    @Path("/ne-radio-link")
    @Consumes("application/json")
    @Produces("application/json")
    public ClusterNeRadioLinkResponse getClusterNeRadioLink(com.huawei.bsp.roa.common.HttpContext context,
            @QueryParam("neUuid") @Size(max = 255,min = 0) @NotNull String neUuid) throws ServiceException {
        return delegate.getClusterNeRadioLink(context,neUuid);
    }
}
