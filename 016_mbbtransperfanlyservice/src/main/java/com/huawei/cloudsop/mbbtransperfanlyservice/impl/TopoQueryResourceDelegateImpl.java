/*
 * Builds a two-level topology for one OCh trail from the MbbStore. The trail's row is fetched by
 * id under the OCh type, and its parentId names the fiber-link row. connection turns each row into
 * a TopoConnection holding one link, its end nodes and its ports. The response also counts the
 * distinct nodes across both levels and carries a cache key built from the trail id and the
 * request time.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.TopoQueryResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.LevelTopo;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TopoConnection;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TopoDataRsp;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TopoLink;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TopoLinks;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TopoNode;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TopoNodes;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TopoPort;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TopoPorts;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TopoRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The topology of an OCh trail: the OCh level (the trail between its NEs and ports) and the fiber
 * level (the fiber link that carries it)
 */
@Component
public class TopoQueryResourceDelegateImpl implements TopoQueryResourceDelegate {
    @Autowired
    private MbbStore store;

    @Override
    public TopoDataRsp query(HttpContext httpContext, TopoRequest topoRequest) throws ServiceException {
        Map<String, Object> och = store.row(store.getOchType(), String.valueOf(topoRequest.getOchTrailId()));
        // A trail without a parentId looks up the key "null"; if no fiber row is found, the fiber
        // level stays empty instead of failing.
        Map<String, Object> fiber = store.getRows().get(String.valueOf(och.get("parentId")));
        LevelTopo topo = new LevelTopo();
        topo.setOch(connection(och));
        topo.setFiber(connection(fiber));
        // Nodes present at both levels are counted once; e.g. OCh ends A, B and fiber ends B, C
        // give "3".
        Set<String> nodes = new HashSet<>(topo.getOch().getNodes().getPosWorkNodes().keySet());
        nodes.addAll(topo.getFiber().getNodes().getPosWorkNodes().keySet());
        topo.setLargerNodesNum(String.valueOf(nodes.size()));
        TopoDataRsp rsp = new TopoDataRsp();
        // Example: trail 7 at time 100 gives the key "topo-7-100".
        rsp.setCacheKey("topo-" + topoRequest.getOchTrailId() + "-" + topoRequest.getTime());
        rsp.setLevelTopo(topo);
        return rsp;
    }

    private static TopoConnection connection(Map<String, Object> row) {
        TopoConnection connection = new TopoConnection();
        connection.setNodes(new TopoNodes());
        connection.setPorts(new TopoPorts());
        connection.setLinks(new TopoLinks());
        // A null row still gets node, port and link containers, so query can call getNodes on both
        // levels.
        if (row == null) {
            return connection;
        }
        TopoLink link = new TopoLink();
        link.setId((String) row.get("resInsId"));
        link.setName((String) row.get("name"));
        link.setStatus((String) row.get("healthStatus"));
        link.setSrcNodeId((String) row.get("srcNeId"));
        link.setDstNodeId((String) row.get("dstNeId"));
        link.setSrcPortId((String) row.get("srcPortId"));
        link.setDstPortId((String) row.get("dstPortId"));
        connection.getLinks().getPosWorkLinks().put(link.getId(), link);
        // Each end pairs a node id with its port id. The two are checked separately, so a port can
        // be added with a null node id.
        String[][] ends = {{link.getSrcNodeId(), link.getSrcPortId()}, {link.getDstNodeId(), link.getDstPortId()}};
        for (String[] end : ends) {
            if (end[0] != null) {
                TopoNode node = new TopoNode();
                node.setId(end[0]);
                node.setName(end[0]);
                // Equal source and destination node ids collapse into a single map entry.
                connection.getNodes().getPosWorkNodes().put(end[0], node);
            }
            if (end[1] != null) {
                TopoPort port = new TopoPort();
                port.setId(end[1]);
                port.setNodeId(end[0]);
                connection.getPorts().getPosWorkPorts().put(end[1], port);
            }
        }
        return connection;
    }
}
