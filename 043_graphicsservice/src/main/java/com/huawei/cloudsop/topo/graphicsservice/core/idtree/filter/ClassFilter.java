/*
 * Accepts a node when the wrapped NodeClassFilter accepts its element type, which is read from the
 * id tree. Any chained filter is then consulted.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.idtree.filter;

import com.huawei.cloudsop.topo.graphicsservice.model.filter.NodeClassFilter;

public class ClassFilter extends AbstractFilter {

    private NodeClassFilter nodeClassFilter;



    public ClassFilter(NodeClassFilter nodeClassFilter) {
        this.nodeClassFilter = nodeClassFilter;

    }

    public ClassFilter(NodeClassFilter nodeClassFilter, AbstractFilter nextFilter) {
        super(nextFilter);
        this.nodeClassFilter = nodeClassFilter;
    }

    @Override
    protected boolean isAccept(int nodeId) {
        // NodeClassFilter.ALL short-circuits, so no id tree lookup is made for it.
        return NodeClassFilter.ALL.equals(this.nodeClassFilter)
            || this.nodeClassFilter.accept(getIdTree().getElementType(nodeId));
    }
}
