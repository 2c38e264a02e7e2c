/*
 * Keeps clusters in two in-memory maps keyed by the cluster's UUID longId: one maps it to the
 * inventory record, the other to the member links. lastResId also gives each cluster a numeric
 * resId. Create and delete update both maps by that key, and modify edits the link list in place.
 * find resolves either the longId or the resId by scanning the clusters. Queries filter the
 * cluster values and read links by the same key.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.ClusterManageDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ClusterInv;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ClusterInvResponse;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ClusterMemberLink;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ClusterMemberLinkResponse;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ClusterNeListResponse;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ClusterNeRadioLinkResponse;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ClusterOperationRsp;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ClusterQueryFilter;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.CreateClusterReq;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.DeleteClusterReq;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ErrorInfo;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.InvID;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ModifyClusterReq;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.NativeIdMapping;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.PageInfo;

import org.springframework.stereotype.Component;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * 集群管理: the clusters (a sink NE and its radio member links), kept in memory
 */
@Component
public class ClusterManageDelegateImpl implements ClusterManageDelegate {
    /**
     * A skip-list map iterates by UUID string, so listings do not follow creation order.
     */
    private final Map<String, ClusterInv> clusters = new ConcurrentSkipListMap<>();

    /**
     * Each list comes from createCluster as a CopyOnWriteArrayList, so modifyCluster can add and
     * remove while queries iterate it.
     */
    private final Map<String, List<ClusterMemberLink>> links = new ConcurrentSkipListMap<>();

    /**
     * Incremented before use, so the first cluster gets resId 1; numbers are not given out again
     * after a deletion.
     */
    private final AtomicLong lastResId = new AtomicLong();

    /** Sets the threshold, adds the new links and removes the old ones; a link not in the cluster fails. */
    @Override
    public ClusterOperationRsp modifyCluster(HttpContext httpContext, ModifyClusterReq request) throws ServiceException {
        // find throws 404 for an unknown cluster before anything changes.
        ClusterInv cluster = find(request.getClusterId());
        // The threshold is set even when some deletions below fail.
        cluster.setCriticalThreshold(request.getClusterCriticalThreshold());
        List<ClusterMemberLink> members = links.get(cluster.getLongId());
        // Each id is checked against the list as it grows, so an id that is already present, or
        // that repeats within the request, is added once.
        request.getNewLinkUuidList().stream().filter(id -> indexOf(members, id) < 0).forEach(id -> members.add(link(id)));
        // Additions run before deletions, so a link that is both added and deleted in one request
        // ends up removed without error.
        ClusterOperationRsp rsp = answer(cluster);
        for (InvID id : request.getDelLinkUuidList()) {
            int index = indexOf(members, id);
            // A missing link is recorded as a 404 error, and the loop goes on with the rest.
            if (index < 0) {
                ErrorInfo error = new ErrorInfo();
                error.setErrCode(404);
                error.setErrDetail("link not in cluster: " + id.getLongId());
                rsp.getErrorList().add(error);
            } else {
                members.remove(index);
            }
        }
        // For example, deleting L1 and L9 when only L1 is present removes L1 and returns code 1
        // with one error.
        rsp.setResultCode(rsp.getErrorList().isEmpty() ? 0 : 1);
        return rsp;
    }

    @Override
    public ClusterOperationRsp createCluster(HttpContext httpContext, CreateClusterReq request) throws ServiceException {
        ClusterInv cluster = new ClusterInv();
        cluster.setLongId(UUID.randomUUID().toString());
        cluster.setResId(String.valueOf(lastResId.incrementAndGet()));
        cluster.setClusterName(request.getClusterName());
        cluster.setSinkNode(request.getNeUuid());
        InvID sink = new InvID();
        sink.setLongId(request.getNeUuid());
        cluster.setSinkNodeId(sink);
        cluster.setCriticalThreshold(request.getCriticalThreshold());
        // The request's links are stored as given, without the duplicate check modifyCluster
        // applies. links is filled before clusters, so a cluster that find can reach already has
        // its list.
        links.put(cluster.getLongId(), request.getRadioLinkList().stream().map(ClusterManageDelegateImpl::link)
            .collect(Collectors.toCollection(CopyOnWriteArrayList::new)));
        clusters.put(cluster.getLongId(), cluster);
        return answer(cluster);
    }

    @Override
    public ClusterOperationRsp deleteCluster(HttpContext httpContext, DeleteClusterReq deleteClusterReq)
        throws ServiceException {
        ClusterInv cluster = find(deleteClusterReq.getClusterId());
        clusters.remove(cluster.getLongId());
        links.remove(cluster.getLongId());
        return answer(cluster);
    }

    @Override
    public ClusterInvResponse getClusterInv(HttpContext httpContext, ClusterQueryFilter clusterQueryFilter)
        throws ServiceException {
        String name = clusterQueryFilter.getName();
        String uuid = clusterQueryFilter.getUuid();
        ClusterInvResponse response = new ClusterInvResponse();
        // A null or empty name or uuid turns that filter off. The name matches as a substring,
        // while the uuid matches only the exact longId, not the resId.
        response.setClusterList(clusters.values().stream()
            .filter(c -> name == null || name.isEmpty() || c.getClusterName().contains(name))
            .filter(c -> uuid == null || uuid.isEmpty() || uuid.equals(c.getLongId())).collect(Collectors.toList()));
        // total is the whole matching list, with no paging.
        response.setTotal(response.getClusterList().size());
        return response;
    }

    /** The member links of a cluster (of all clusters for an empty id) whose name holds linkName, a page of them. */
    @Override
    public ClusterMemberLinkResponse getClusterMemberLink(HttpContext httpContext, String clusterId, int pageSize,
        int pageNum, String linkName) throws ServiceException {
        // An empty clusterId pools the links of every cluster in key order; a non-empty unknown id
        // fails with 404 through find.
        List<ClusterMemberLink> members = clusterId.isEmpty()
            ? links.values().stream().flatMap(List::stream).collect(Collectors.toList())
            : links.getOrDefault(find(clusterId).getLongId(), Collections.emptyList());
        List<ClusterMemberLink> named = members.stream()
            .filter(l -> linkName == null || linkName.isEmpty()
                || l.getLinkName() != null && l.getLinkName().contains(linkName))
            .collect(Collectors.toList());
        ClusterMemberLinkResponse response = new ClusterMemberLinkResponse();
        response.setTotal(named.size());
        PageInfo page = new PageInfo();
        // A pageNum below 1 is taken as 1. For example, pageSize 10 and pageNum 3 skip 20 links
        // and return up to 10, while total still counts every match.
        page.setPage(Math.max(pageNum, 1));
        page.setPerPage(pageSize);
        response.setPageInfo(page);
        response.setLinkList(named.stream().skip((page.getPage() - 1) * pageSize).limit(pageSize)
            .collect(Collectors.toList()));
        return response;
    }

    /** Maps each id that is the sink NE of a cluster to that cluster. */
    @Override
    public NativeIdMapping nativeIdMapping(HttpContext httpContext, List<String> ipList) throws ServiceException {
        NativeIdMapping mapping = new NativeIdMapping();
        // Clusters that share a sink NE write to the same key, so the last one in key order wins.
        clusters.values().stream().filter(c -> ipList.contains(c.getSinkNode()))
            .forEach(c -> mapping.getNativeIdMapping().put(c.getSinkNode(), id(c)));
        return mapping;
    }

    /** The sink NEs of the clusters, those whose id holds the given name (all when none). */
    @Override
    public ClusterNeListResponse getClusterNeList(HttpContext httpContext, String name) throws ServiceException {
        ClusterNeListResponse response = new ClusterNeListResponse();
        // Null sinks are dropped and distinct keeps one entry per NE. An empty name matches every
        // NE, since every string contains the empty one.
        response.setNeList(clusters.values().stream().map(ClusterInv::getSinkNode).filter(ne -> ne != null)
            .filter(ne -> name == null || ne.contains(name)).distinct().collect(Collectors.toList()));
        return response;
    }

    /** The radio member links of the clusters whose sink is that NE. */
    @Override
    public ClusterNeRadioLinkResponse getClusterNeRadioLink(HttpContext httpContext, String neUuid)
        throws ServiceException {
        ClusterNeRadioLinkResponse response = new ClusterNeRadioLinkResponse();
        response.setNeUuid(neUuid);
        // neUuid must not be null. Each cluster with this sink adds all of its links in turn.
        clusters.values().stream().filter(c -> neUuid.equals(c.getSinkNode()))
            .forEach(c -> response.getLinkList().addAll(links.getOrDefault(c.getLongId(), Collections.emptyList())));
        return response;
    }

    private ClusterInv find(InvID id) throws ServiceException {
        // The longId is used when set, otherwise the resId. A null InvID searches for the empty
        // id, which no cluster has, because longIds are UUIDs and resIds are numbers, so it fails
        // with 404.
        return find(id == null ? "" : id.getLongId() != null ? id.getLongId() : String.valueOf(id.getResId()));
    }

    private ClusterInv find(String id) throws ServiceException {
        // A linear scan in which either form of id reaches the same cluster, for example resId 3
        // or its UUID.
        return clusters.values().stream().filter(c -> id.equals(c.getLongId()) || id.equals(c.getResId())).findFirst()
            .orElseThrow(() -> new ServiceException("cluster not found: " + id, 404));
    }

    private static int indexOf(List<ClusterMemberLink> members, InvID id) {
        for (int i = 0; i < members.size(); i++) {
            // Links match on longId only; two null longIds count as equal.
            if (Objects.equals(members.get(i).getLinkLongID(), id.getLongId())) {
                return i;
            }
        }
        return -1;
    }

    private static ClusterMemberLink link(InvID id) {
        ClusterMemberLink link = new ClusterMemberLink();
        link.setLinkLongID(id.getLongId());
        link.setLinkResID(id.getResId());
        return link;
    }

    private static InvID id(ClusterInv cluster) {
        InvID id = new InvID();
        id.setLongId(cluster.getLongId());
        id.setResId(cluster.getResId());
        return id;
    }

    /**
     * Only clusterId is filled here; modifyCluster alone sets a resultCode afterwards.
     */
    private static ClusterOperationRsp answer(ClusterInv cluster) {
        ClusterOperationRsp rsp = new ClusterOperationRsp();
        rsp.setClusterId(id(cluster));
        return rsp;
    }
}
