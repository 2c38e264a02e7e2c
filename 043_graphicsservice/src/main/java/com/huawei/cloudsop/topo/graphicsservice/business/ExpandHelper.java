/*
 * Holds the working state for one expand, collapse or locate operation on a user role tree: node
 * ids to add, link ids to show, node ids to expand, a continuation predicate and a size limit. The
 * collections start empty and the getters return the fields themselves, so callers fill them
 * through those getters. Only the expand set has its own adder, and being a set it ignores
 * duplicate ids.
 */
package com.huawei.cloudsop.topo.graphicsservice.business;

import java.util.function.IntPredicate;

import org.eclipse.collections.impl.list.mutable.primitive.IntArrayList;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;

/**
 * 展开收缩某个节点或快速定位时用于辅助的帮助类
 *
 */
class ExpandHelper {
    private final UserRoleTree roleTree;
    private final IntArrayList needAddNodeIds = new IntArrayList();
    private final IntArrayList showLinkIds = new IntArrayList();
    private final IntHashSet needExpandNodeIds = new IntHashSet();
    private final IntPredicate needContinue;
    private final int maxSize;

    ExpandHelper(UserRoleTree roleTree, IntPredicate needContinue, int maxSize) {
        this.roleTree = roleTree;
        this.needContinue = needContinue;
        this.maxSize = maxSize;
    }

    void addExpandNodeId(int nodeId) {
        needExpandNodeIds.add(nodeId);
    }

    public UserRoleTree getRoleTree() {
        return roleTree;
    }

    public IntArrayList getNeedAddNodeIds() {
        return needAddNodeIds;
    }

    public IntArrayList getShowLinkIds() {
        return showLinkIds;
    }

    public IntHashSet getNeedExpandNodeIds() {
        return needExpandNodeIds;
    }

    public IntPredicate getNeedContinue() {
        return needContinue;
    }

    public int getMaxSize() {
        return maxSize;
    }
}
