package com.huawei.cloudsop.topo.common;

/**
 * I am a cache evictor
 */

public interface CacheEvictor {
    /**
     * 缓存的冷数据清理接口
     */
    void evict();
}
