/*
 * Map model for a fully expanded view, in which every node that is not a network element counts as
 * expanded. The expanded set is built from the user's managed and visible ids, and handling
 * changes yields no expansion updates.
 */
package com.huawei.cloudsop.topo.graphicsservice.business;

import com.huawei.cloudsop.topo.graphicsservice.core.idtree.IdTreeService;

import java.util.Arrays;

import org.apache.commons.lang3.ArrayUtils;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;

/**
 * 全展开时的模型
 *
 */
public class TopoExpandAllMapModel extends TopoMapModel {
    public TopoExpandAllMapModel(int userId, int rootId, String sessionId) {
        super(userId, rootId, sessionId);
    }

    @Override
    public boolean isExpand(int nodeId) {
        return !getUserRoleTree().getIdTreeService().isNe(nodeId);
    }

    @Override
    public int[] getExpandsOnMap() {
        int[] manageIds = getUserRoleTree().getManagedIds().toArray();
        int[] visibleIds = getUserRoleTree().getVisibleIds().toArray();
        // A shared set, so an id found in both the managed and the visible ids is returned once.
        IntHashSet noNeIds = new IntHashSet(16);
        filterNoNeIds(manageIds, noNeIds);
        filterNoNeIds(visibleIds, noNeIds);
        return noNeIds.toArray();
    }

    private void filterNoNeIds(int[] nodeIds, IntHashSet noNeIds) {
        IdTreeService idTreeService = getUserRoleTree().getIdTreeService();
        if (nodeIds != null) {
            Arrays.stream(nodeIds).filter(id -> !idTreeService.isNe(id)).forEach(noNeIds::add);
        }
    }

    @Override
    public int[] handleExpandChgs(IntHashSet delNodeIdSet, IntHashSet parentIds) {
        // Always empty, since isExpand decides expansion from the node type rather than from
        // stored per-node state.
        return ArrayUtils.EMPTY_INT_ARRAY;
    }
}
