/*
 * Chains node filters: each filter's accept first runs its own isAccept test and only then defers
 * to the next filter, so a node id passes only when every filter in the chain agrees. Subclasses
 * share one IdTreeService per instance.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.idtree.filter;

import com.huawei.cloudsop.topo.graphicsservice.core.idtree.IdTreeService;
import com.huawei.cloudsop.topo.graphicsservice.util.SpringContextHolder;

import java.util.Objects;

public abstract class AbstractFilter implements IFilter {
    private IdTreeService idTree;

    private AbstractFilter nextFilter;

    AbstractFilter() {
    }

    AbstractFilter(AbstractFilter filter) {
        this.nextFilter = filter;
    }

    @Override
    public final boolean accept(int nodeId) {
        return isAccept(nodeId) && (Objects.isNull(nextFilter) || nextFilter.accept(nodeId));
    }

    protected abstract boolean isAccept(int nodeId);

    protected final IdTreeService getIdTree() {
        // Fetched from the Spring context on first use and kept for later calls on this instance.
        if (Objects.isNull(idTree)) {
            idTree = SpringContextHolder.instance().getBean(IdTreeService.class);
        }

        return idTree;
    }
}
