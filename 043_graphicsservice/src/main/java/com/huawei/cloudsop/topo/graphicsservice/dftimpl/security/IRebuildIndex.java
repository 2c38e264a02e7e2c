/*
 * Contract for per-tenant holders of data keyed by tree index, which must remap that data when
 * indices are rebuilt.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.index.IIndex;

import java.util.Map;

import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;

interface IRebuildIndex {
    String getTenantId();
    void reindex(MutableIntObjectMap<String> oldIndexToResId, Map <String, ? extends IIndex> resIdToNewIndex);
}
