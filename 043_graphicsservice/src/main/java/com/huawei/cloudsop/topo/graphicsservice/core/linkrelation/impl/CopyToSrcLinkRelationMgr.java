/*
 * Copy links are kept when both ends share a parent, or when either end is its own source node in
 * the topology.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.impl;

/**
 * desc copy to src（给copy节点显示copy链路的模式）
 */
class CopyToSrcLinkRelationMgr extends NodeParChgRecalculate {

    @Override
    protected boolean acceptCopyLink(int aEndId, int aParId, int zEndId, int zParId) {
        return (aParId == zParId) || idTree.getSrcNodeInTopo(aEndId) == aEndId
            || idTree.getSrcNodeInTopo(zEndId) == zEndId;
    }
}
