/*
 * Builds the topology answer in two passes over the store's topology data. The first pass keeps
 * the asked nodes and remembers each node's object id against its resource id. The second keeps
 * only links whose ends are both kept nodes. An empty resource id list keeps every node.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.TopoDataResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TopoDataResp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TopoLinkResp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TopoNodeResp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TopoRequest;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.HashMap;
import java.util.Map;

/**
 * Network topology of leased lines, from the platform's topology (the topology stand-in): the nodes of
 * the asked resource ids (all when none are asked) and the links between two of them.
 */
@Component
public class TopoDataResourceDelegateImpl implements TopoDataResourceDelegate {
    @Autowired
    private LeasedlineStore store;

    @Override
    public TopoDataResp getTopoDataInfo(HttpContext context, TopoRequest queryVO, String fromDate, String toDate)
        throws ServiceException {
        TopoDataResp rsp = new TopoDataResp();
        // Maps objId to resId, because links name their ends by objId while the answer names nodes
        // by resId.
        Map<String, String> resIds = new HashMap<>();
        for (JSONObject node : store.topology("nodes")) {
            // Nodes are matched on resId, and each kept node is reported with its resId as id, its
            // label as name and its typeId as type.
            if (queryVO.getResIds().isEmpty() || queryVO.getResIds().contains(node.getString("resId"))) {
                resIds.put(node.getString("objId"), node.getString("resId"));
                TopoNodeResp item = new TopoNodeResp();
                item.setId(node.getString("resId"));
                item.setName(node.getString("label"));
                item.setType(node.getString("typeId"));
                rsp.getNodeList().add(item);
            }
        }
        for (JSONObject link : store.topology("links")) {
            String src = resIds.get(link.getString("leftId"));
            String dst = resIds.get(link.getString("rightId"));
            // A link with either end outside the kept nodes, or with an end id that matches no
            // node, is dropped.
            if (src != null && dst != null) {
                TopoLinkResp item = new TopoLinkResp();
                item.setId(link.getString("resId"));
                item.setName(link.getString("label"));
                item.setSrcNodeId(src);
                item.setDstNodeId(dst);
                rsp.getLinkList().add(item);
            }
        }
        return rsp;
    }
}
