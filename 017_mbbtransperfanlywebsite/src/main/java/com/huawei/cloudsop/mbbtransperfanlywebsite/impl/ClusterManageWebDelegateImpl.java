/*
 * Exposes cluster management to the web layer by forwarding every call to the service-side
 * ClusterManageDelegate. Create, modify and delete requests and the inventory filter are converted
 * with Twin.toService before the call. Paging values, ids, names and the native id list are passed
 * as they are. Each result is converted with Twin.toWeb into the web model class named in that
 * call, and no ServiceException is caught here.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.ClusterManageDelegate;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * Cluster management, from the service part
 */
@Component
public class ClusterManageWebDelegateImpl implements ClusterManageWebDelegate {
    /**
     * The only state of the class; Spring injects it, and every method below depends on it.
     */
    @Autowired
    private ClusterManageDelegate service;

    @Override
    public ClusterOperationRsp modifyCluster(HttpContext httpContext, ModifyClusterReq modifyClusterReq)
        throws ServiceException {
        // Create, modify and delete all answer with ClusterOperationRsp, so the caller reads the
        // outcome of each operation from the same model.
        return Twin.toWeb(service.modifyCluster(httpContext, Twin.toService(modifyClusterReq)), ClusterOperationRsp.class);
    }

    @Override
    public ClusterOperationRsp createCluster(HttpContext httpContext, CreateClusterReq createClusterReq)
        throws ServiceException {
        return Twin.toWeb(service.createCluster(httpContext, Twin.toService(createClusterReq)), ClusterOperationRsp.class);
    }

    @Override
    public ClusterOperationRsp deleteCluster(HttpContext httpContext, DeleteClusterReq deleteClusterReq)
        throws ServiceException {
        return Twin.toWeb(service.deleteCluster(httpContext, Twin.toService(deleteClusterReq)), ClusterOperationRsp.class);
    }

    @Override
    public ClusterInvResponse getClusterInv(HttpContext httpContext, ClusterQueryFilter clusterQueryFilter)
        throws ServiceException {
        // The query filter is converted before the call, and the inventory answer is mapped into
        // ClusterInvResponse.
        return Twin.toWeb(service.getClusterInv(httpContext, Twin.toService(clusterQueryFilter)), ClusterInvResponse.class);
    }

    @Override
    public ClusterMemberLinkResponse getClusterMemberLink(HttpContext httpContext, String clusterId, int pageSize,
        int pageNum, String linkName) throws ServiceException {
        // pageSize and pageNum go through untouched, so any range check or default for paging is
        // left to the service side. linkName likewise passes exactly as given, including null.
        return Twin.toWeb(service.getClusterMemberLink(httpContext, clusterId, pageSize, pageNum, linkName),
            ClusterMemberLinkResponse.class);
    }

    @Override
    public ClusterNeRadioLinkResponse getClusterNeRadioLink(HttpContext httpContext, String neUuid)
        throws ServiceException {
        // neUuid is handed over as given; the web result class ClusterNeRadioLinkResponse is
        // chosen here, not by the service.
        return Twin.toWeb(service.getClusterNeRadioLink(httpContext, neUuid), ClusterNeRadioLinkResponse.class);
    }

    @Override
    public ClusterNeListResponse getClusterNeList(HttpContext httpContext, String name) throws ServiceException {
        return Twin.toWeb(service.getClusterNeList(httpContext, name), ClusterNeListResponse.class);
    }

    @Override
    public NativeIdMapping nativeIdMapping(HttpContext httpContext, List<String> nativeIdList) throws ServiceException {
        // The native id list holds plain strings and goes over without conversion; only the answer
        // is mapped into NativeIdMapping.
        return Twin.toWeb(service.nativeIdMapping(httpContext, nativeIdList), NativeIdMapping.class);
    }
}
