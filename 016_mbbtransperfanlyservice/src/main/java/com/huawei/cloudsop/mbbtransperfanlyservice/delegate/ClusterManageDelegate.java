/*
 * Declares cluster operations in three groups. Create, modify and delete each take their own
 * request model and return a ClusterOperationRsp. Four read calls return inventory, member links,
 * the NE list and radio links. A mapping call takes a list of IP strings. Every method takes the
 * caller's HttpContext first and signals failure as ServiceException.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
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

public interface ClusterManageDelegate {
    ClusterOperationRsp modifyCluster(HttpContext httpContext, ModifyClusterReq request) throws ServiceException;

    ClusterOperationRsp createCluster(HttpContext httpContext, CreateClusterReq request) throws ServiceException;

    ClusterOperationRsp deleteCluster(HttpContext httpContext, DeleteClusterReq deleteClusterReq) throws ServiceException;

    /**
     * This is the only read call that takes a filter object; the other lookups take a clusterId
     * string directly.
     */
    ClusterInvResponse getClusterInv(HttpContext httpContext, ClusterQueryFilter clusterQueryFilter) throws ServiceException;

    /**
     * pageNo and pageSize are plain ints with no bounds in this contract. queryNeName is passed
     * along with them in the same call.
     */
    ClusterMemberLinkResponse getClusterMemberLink(HttpContext httpContext, String clusterId, int pageNo, int pageSize, String queryNeName) throws ServiceException;

    /**
     * Takes the whole ipList in one call and returns a single NativeIdMapping, not one result per
     * address.
     */
    NativeIdMapping nativeIdMapping(HttpContext httpContext, List<String> ipList) throws ServiceException;

    ClusterNeListResponse getClusterNeList(HttpContext httpContext, String clusterId) throws ServiceException;

    /**
     * Takes the same clusterId-only argument as getClusterNeList but returns a
     * ClusterNeRadioLinkResponse instead.
     */
    ClusterNeRadioLinkResponse getClusterNeRadioLink(HttpContext httpContext, String clusterId) throws ServiceException;
}
