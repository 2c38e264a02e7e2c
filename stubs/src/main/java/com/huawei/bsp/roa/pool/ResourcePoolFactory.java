// Stand-in for the maker's ROA ResourcePoolFactory: the named registries of REST resources that the REST host serves.
package com.huawei.bsp.roa.pool;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ResourcePoolFactory {
    private static final Map<String, RestServicePool> POOLS = new ConcurrentHashMap<>();

    private ResourcePoolFactory() {
    }

    public static RestServicePool getRestServicePool(String name) {
        return POOLS.computeIfAbsent(name, key -> new RestServicePool());
    }
}
