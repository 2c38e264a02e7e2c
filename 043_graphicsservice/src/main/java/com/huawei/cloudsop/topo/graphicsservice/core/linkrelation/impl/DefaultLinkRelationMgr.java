/*
 * Strictest strategy: a copy link is kept only when both ends share a parent.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.impl;

class DefaultLinkRelationMgr extends NodeParChgRecalculate {

    @Override
    protected boolean acceptCopyLink(int aEndId, int aParId, int zEndId, int zParId) {
        return aParId == zParId;
    }
}
