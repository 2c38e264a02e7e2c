/*
 * Link relation strategy that keeps every copy link: acceptCopyLink returns true whatever the ends
 * and their parents are.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.impl;

import com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.LinkExtendInfo;
import com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.LinkRelationMgr;

import java.util.Set;

import org.eclipse.collections.impl.map.mutable.primitive.IntIntHashMap;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;

/**
 * desc copy to all
 */
class CopyToAllLinkRelationMgr extends LinkRelationMgr {
    @Override
    protected boolean acceptCopyLink(int aEndCopyId, int aParId, int zEndId, int zParId) {
        return true;
    }

    /**
     * Nothing is recalculated after parent changes, so the add and delete sets passed in are left
     * untouched.
     */
    @Override
    protected void recalculateCopyLinksAfterParChg(IntIntHashMap nodeToNewParChgs, IntIntHashMap linkToOldPar,
        IntHashSet allOutLinks, Set<LinkExtendInfo> addCopyLinks, IntHashSet delCopyLinks) {

    }
}
