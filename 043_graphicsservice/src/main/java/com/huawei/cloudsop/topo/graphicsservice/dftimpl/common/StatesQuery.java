/*
 * Queries states for the given resource ids, returning per string key an ObjectIntHashMap of
 * string-to-int values.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.common;

import java.util.Map;

import org.eclipse.collections.impl.map.mutable.primitive.ObjectIntHashMap;

public interface StatesQuery {
    Map<String, ObjectIntHashMap<String>> queryStates(String... resIds);
}
