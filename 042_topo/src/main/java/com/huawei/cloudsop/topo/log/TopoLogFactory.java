/*
 * Hands out one TopoLog per class name from a single process-wide map, so repeated getLog calls
 * for the same class return the same instance.
 */
package com.huawei.cloudsop.topo.log;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Factory of TopoLog instances, cached by class name
 *
 */

public class TopoLogFactory {

    private static final TopoLogFactory FACTORY = new TopoLogFactory();

    private ConcurrentHashMap<String, TopoLog> instances = new ConcurrentHashMap<>();

    private TopoLogFactory() {}

    public static TopoLog getLog(final Class<?> clazz) {
        return FACTORY.getInstance(clazz.getName());
    }

    private TopoLog getInstance(final String name) {
        // computeIfAbsent creates the logger at most once per name, even under concurrent first
        // calls.
        return instances.computeIfAbsent(name, TopoLog::new);
    }
}
