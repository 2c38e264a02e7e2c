/*
 * Rejects node ids found in the id tree's hidden-node set.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.idtree.filter;

import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;

/**
 * desc 隐藏的节点过滤
 */
public class HiddenFilter extends AbstractFilter {

    /**
     * Filled during construction, after the superclass constructor has run; getIdTree does the
     * bean lookup itself at that point.
     */
    private IntHashSet nodesInHiddenSN = getIdTree().getHiddenNodeIds();

    public HiddenFilter() {
    }

    public HiddenFilter(AbstractFilter filter) {
        super(filter);
    }

    @Override
    protected boolean isAccept(int nodeId) {
        return !nodesInHiddenSN.contains(nodeId);
    }

}
