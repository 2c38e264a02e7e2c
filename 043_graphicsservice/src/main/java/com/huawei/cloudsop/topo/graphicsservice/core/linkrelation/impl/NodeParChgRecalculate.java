/*
 * Recomputes copy links after nodes change parent, in two passes. First it gathers the copy links
 * touching each changed node, marks for deletion those that needCopy now rejects, and records the
 * source links of the survivors per end-node pair. Then it calls calculateNodeCopyLinks for each
 * changed node with that record and collects the links it returns. Both results go into the
 * caller's addCopyLinks and delCopyLinks sets.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.impl;

import com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.LinkExtendInfo;
import com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.LinkRelationMgr;

import java.io.Serializable;
import java.util.Collection;
import java.util.Set;

import org.eclipse.collections.api.block.procedure.primitive.IntProcedure;
import org.eclipse.collections.api.iterator.MutableIntIterator;
import org.eclipse.collections.impl.map.mutable.primitive.IntIntHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.LongObjectHashMap;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;

/**
 * desc 节点移动，删除的时候，只能重新计算
 */
abstract class NodeParChgRecalculate extends LinkRelationMgr {

    @Override
    protected void recalculateCopyLinksAfterParChg(IntIntHashMap nodeToNewParChgs, IntIntHashMap linkToOldPar,
        IntHashSet allOutLinks, Set<LinkExtendInfo> addCopyLinks, IntHashSet delCopyLinks) {

        // Being a set, a copy link that touches two moved nodes is checked only once.
        IntHashSet reconfirmCopyLinks = new IntHashSet();

        // The intersection cast makes the lambda serializable as well as an IntProcedure.
        nodeToNewParChgs.forEachKey((IntProcedure & Serializable)node -> {
            int[] relateCopyLinks = getRelateLinks(node, true);
            reconfirmCopyLinks.addAll(relateCopyLinks);
        });

        // 仍需保留的copy链路按节点对记录其源链路，其余的copy链路删除
        LongObjectHashMap<IntHashSet> prevRedundant = new LongObjectHashMap<>();

        for (MutableIntIterator it = reconfirmCopyLinks.intIterator(); it.hasNext(); ) {
            int relateCopyLink = it.next();

            int aEndId = getLeftId(relateCopyLink);
            int zEndId = getRightId(relateCopyLink);
            // Parents are read from idTree at this point, so they reflect the nodes' new
            // positions.
            if (needCopy(aEndId, idTree.getParentId(aEndId), zEndId, idTree.getParentId(zEndId))) {
                addToPrevRedundant(prevRedundant, toNodePair(aEndId, zEndId), getSrcLink(relateCopyLink));
            } else {
                delCopyLinks.add(relateCopyLink);
            }
        }

        // Runs only after prevRedundant is complete, so each node's calculation sees every
        // surviving copy link.
        nodeToNewParChgs.forEachKey((IntProcedure & Serializable)node -> {
            Collection<LinkExtendInfo> copyLinks = calculateNodeCopyLinks(node, prevRedundant);
            // A null result adds nothing.
            if (copyLinks != null) {
                addCopyLinks.addAll(copyLinks);
            }
        });
    }
}
