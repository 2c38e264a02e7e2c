/*
 * Implementers expose the TenantRoot they belong to. They rebuild their indexes from an int-to-int
 * id map into a mutable int-keyed map of IIndex objects.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.idtree.index;

import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.index.IIndex;

import org.eclipse.collections.api.map.primitive.IntIntMap;
import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;

/**
 * desc 可以被增量重建index的目标实现该接口
 */
public interface ITopoRebuildIndex {
    TenantRoot getTenantRoot();

    void rebuildIndex(IntIntMap idMap, MutableIntObjectMap<IIndex> indexMap);
}
