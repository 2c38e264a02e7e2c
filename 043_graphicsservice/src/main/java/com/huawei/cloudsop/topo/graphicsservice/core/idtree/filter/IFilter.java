/*
 * Node filters double as IntPredicate because test forwards to accept, so they fit any API that
 * takes an int predicate.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.idtree.filter;

import java.util.function.IntPredicate;

/**
 * desc 各种节点过滤器
 */
public interface IFilter extends IntPredicate {
    boolean accept(int nodeId);

    @Override
    default boolean test(int nodeId) {
        return accept(nodeId);
    }
}
