package com.huawei.cloudsop.mbbtransperfanlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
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

/**
 * Cluster create, modify, delete and query calls. Each takes the caller's HttpContext and reports
 * failures as ServiceException.
 */
public interface ClusterManageWebDelegate {

    /**
     * Create, modify and delete all return a ClusterOperationRsp, so callers read the outcome from
     * it rather than from a void call.
     */
    ClusterOperationRsp modifyCluster(HttpContext httpContext, ModifyClusterReq modifyClusterReq) throws ServiceException;

    ClusterOperationRsp createCluster(HttpContext httpContext, CreateClusterReq createClusterReq) throws ServiceException;

    ClusterOperationRsp deleteCluster(HttpContext httpContext, DeleteClusterReq deleteClusterReq) throws ServiceException;

    /**
     * ClusterQueryFilter selects which clusters the inventory response covers.
     */
    ClusterInvResponse getClusterInv(HttpContext httpContext, ClusterQueryFilter clusterQueryFilter) throws ServiceException;

    /**
     * Paged by pageSize and pageNum. linkName is passed as given; the front makes it "" when absent.
     */
    ClusterMemberLinkResponse getClusterMemberLink(HttpContext httpContext, String clusterId, int pageSize, int pageNum, String linkName) throws ServiceException;


    /**
     * Gets cluster ne radio link.
     *
     * @param httpContext the http context
     * @param neUuid      the NE uuid
     * @return the cluster ne radio link
     * @throws ServiceException the service exception
     */
    ClusterNeRadioLinkResponse getClusterNeRadioLink(HttpContext httpContext, String neUuid) throws ServiceException;

    /**
     * 功能说明: 获取集群网元列表
     *
     * @param httpContext httpContext
     * @param name        名称
     * @return 集群网元列表
     * @throws ServiceException the service exception
     */
    ClusterNeListResponse getClusterNeList(HttpContext httpContext, String name) throws ServiceException;

    /**
     * 功能说明: 根据全局ID查询网元的natived id
     *
     * @param httpContext          httpContext
     * @param neGlobalIdGroupQuery 网元ID集合
     * @return NativeId集合
     * @throws ServiceException 异常
     */
    NativeIdMapping nativeIdMapping(HttpContext httpContext, List<String> neGlobalIdGroupQuery) throws ServiceException;
}
