/*
 * Exposes cluster management over REST. Create, modify and delete share the bare class path and
 * differ only by HTTP verb (POST, PUT, DEL); each takes a JSON request body and returns a
 * ClusterOperationRsp. The remaining endpoints under inventory, member-link, native-id-mapping,
 * ne-list and ne-radio-link query cluster details, member links, native id mappings and network
 * elements. Every method passes its arguments straight to one injected delegate and returns the
 * result unchanged, so paging and filtering happen in that delegate.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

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
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.ClusterManageDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ClusterInvResponse;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ClusterMemberLinkResponse;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ClusterNeListResponse;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ClusterNeRadioLinkResponse;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ClusterOperationRsp;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ClusterQueryFilter;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.CreateClusterReq;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.DeleteClusterReq;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ModifyClusterReq;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.NativeIdMapping;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 集群管理接口
 *
 */
@Service
@Path("/mbbtransperfanlyservice/v1/cluster")
@Target("ClusterManage")
public class ClusterManage {

    /**
     * Spring injects this field after construction, and all eight endpoints share it. The class
     * holds no other state.
     */
    @Autowired
    private ClusterManageDelegate delegate;


    /**
     * 修改集群
     *
     * @param context HttpContext
     * @param createClusterReq 修改集群请求参数
     * @return ClusterOperationRsp
     * @throws ServiceException 服务异常
     */
    @Consumes("application/json")
    @Produces("application/json")
    @PUT
    public ClusterOperationRsp modifyCluster(HttpContext context, @Valid @NotNull ModifyClusterReq createClusterReq)
        throws ServiceException {
        // This method is bound to PUT on the bare class path. The ModifyClusterReq body arrives in
        // a parameter named createClusterReq; it must be non-null, and @Valid cascades to its own
        // field constraints.
        return delegate.modifyCluster(context, createClusterReq);
    }

    /**
     * 创建集群
     *
     * @param context HttpContext
     * @param createClusterReq 创建集群请求参数
     * @return ClusterOperationRsp
     * @throws ServiceException 服务异常
     */
    @Consumes("application/json")
    @Produces("application/json")
    @POST
    public ClusterOperationRsp createCluster(HttpContext context, @Valid @NotNull CreateClusterReq createClusterReq)
        throws ServiceException {
        // This method is bound to POST on the bare class path, so a POST to the inventory sub-path
        // goes to getClusterInv instead. The CreateClusterReq body must be non-null.
        return delegate.createCluster(context, createClusterReq);
    }

    /**
     * 删除集群
     *
     * @param context HttpContext
     * @param deleteClusterReq 删除集群请求参数
     * @return ClusterOperationRsp
     * @throws ServiceException 服务异常
     */
    @Consumes("application/json")
    @Produces("application/json")
    @DEL
    public ClusterOperationRsp deleteCluster(HttpContext context, @Valid @NotNull DeleteClusterReq deleteClusterReq)
        throws ServiceException {
        // The cluster to delete is identified only by the DeleteClusterReq body, since no path or
        // query parameter is declared. The body is checked the same way as the create and modify
        // bodies.
        return delegate.deleteCluster(context, deleteClusterReq);
    }

    /**
     * 根据集群的name、uuid属性值过滤，获取集群详情
     *
     * @param context HttpContext
     * @param clusterQueryFilter 集群属性name、uuid
     * @return ClusterInvResponse
     * @throws ServiceException 服务异常
     */
    @Path("/inventory")
    @Consumes("application/json")
    @Produces("application/json")
    @POST
    public ClusterInvResponse getClusterInv(HttpContext context, @Valid @NotNull ClusterQueryFilter clusterQueryFilter)
        throws ServiceException {
        // The name and uuid filter is read from a POST body rather than from query parameters. It
        // reaches the delegate as given.
        return delegate.getClusterInv(context, clusterQueryFilter);
    }

    /**
     * 集群成员链路查询
     *
     * @param context HttpContext
     * @param clusterUuid 集群Uuid
     * @param pageSize 每页显示数据条数
     * @param pageNum 页码
     * @param linkName 链路名称
     * @return ClusterMemberLinkResponse
     * @throws ServiceException 服务异常
     */
    @Path("/member-link")
    @Consumes("application/json")
    @Produces("application/json")
    @GET
    public ClusterMemberLinkResponse getClusterMemberLink(HttpContext context,
        @QueryParam("clusterUuid") @Size(
                max = 255, min = 0) @NotNull String clusterUuid,

        @QueryParam("pageSize") @Max(100) @Min(1) @NotNull @DefaultValue("10") int pageSize,

        @QueryParam("pageNum") @Max(2147483647L) @Min(0L) @NotNull @DefaultValue("1") int pageNum,

        @QueryParam("linkName") @Size(
                max = 255, min = 0) @DefaultValue("") String linkName) throws ServiceException {
        // pageSize defaults to 10 and must lie in 1..100. pageNum defaults to 1, but its lower
        // bound is 0, so page 0 also passes validation. clusterUuid is required yet may be
        // zero-length, and linkName may be up to 255 characters. For example, pageSize=150 fails
        // validation, while pageSize=100&pageNum=0 reaches the delegate.
        return delegate.getClusterMemberLink(context, clusterUuid, pageSize, pageNum, linkName);
    }


    /**
     * 集群本地ID映射查询
     *
     * @param context HttpContext
     * @param nativeIdList 集群成员清单
     * @return NativeIdMapping
     * @throws ServiceException 服务异常
     */
    @Path("/native-id-mapping")
    @Consumes("application/json")
    @Produces("application/json")
    @POST
    public NativeIdMapping nativeIdMapping(HttpContext context, @Valid @NotNull List<String> nativeIdList)
        throws ServiceException {
        // The body is a bare JSON array of strings, and only its presence is required. An empty
        // list therefore reaches the delegate.
        return delegate.nativeIdMapping(context, nativeIdList);
    }

    /**
     * 获取IP DCN集群所属的网元列表
     *
     * @param context 请求上下文
     * @param name 名称过滤条件
     * @return ClusterNeListResponse
     * @throws ServiceException 自定义业务异常
     */
    @Path("/ne-list")
    @Consumes("application/json")
    @Produces("application/json")
    @GET
    public ClusterNeListResponse getClusterNeList(HttpContext context,
        @QueryParam("name") @Size(
                max = 255, min = 0) String name) throws ServiceException {
        // The name parameter has no @NotNull, so it may be omitted. The 255-character bound
        // applies only when a value is supplied.
        return delegate.getClusterNeList(context, name);
    }


    /**
     * 获取DCN集群下的所有含无线成员链路的网元
     *
     * @param context HttpContext
     * @param neUuid 网元UUID
     * @return ClusterNeRadioLinkResponse
     * @throws ServiceException 服务异常
     */
    @Path("/ne-radio-link")
    @Consumes("application/json")
    @Produces("application/json")
    @GET
    public ClusterNeRadioLinkResponse getClusterNeRadioLink(HttpContext context,
        @QueryParam("neUuid") @Size(
                max = 255, min = 0) @NotNull String neUuid) throws ServiceException {
        // neUuid is required but may be zero-length, up to 255 characters. Finding the radio
        // member links is left to the delegate.
        return delegate.getClusterNeRadioLink(context, neUuid);
    }
}
