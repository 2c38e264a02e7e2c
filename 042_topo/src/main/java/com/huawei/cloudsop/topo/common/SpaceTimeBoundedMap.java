/*
 * Bounds a cache by entry count, through an LRU map that drops the least recently used entry when
 * full, and by time, through the scheduled eviction pass. Keys written by put or putAll since the
 * last pass sit in a touched set, and each pass removes every entry whose key is not in it, then
 * empties the set. Reads do not mark keys, so an entry lives until the second pass after its last
 * write. After destroy, eviction stops and writes throw IllegalStateException.
 */
package com.huawei.cloudsop.topo.common;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.map.AbstractLinkedMap;
import org.apache.commons.collections4.map.LRUMap;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;

/**
 * 这是一个空间和时间同时限制的Map
 * 内部使用LRUMap，并增加 时间轴上的控制，默认的定时任务{@link ScheduledCacheEviction}每30分钟对
 * Cache的数据进行清理
 * 
 *
 * @param <K> key对象
 * @param <V> value对象
 */
public class SpaceTimeBoundedMap<K, V> implements CacheEvictor {
    private Map<K, V> lruCache;

    private Set<K> recentTouchedKeys = Collections.synchronizedSet(new UnifiedSet<K>());

    private boolean destroyed = false;

    /**
     * 创建一个基于内存和时间双重限制的Map
     *
     * @param limitSize 缓存条数限制
     */
    public SpaceTimeBoundedMap(int limitSize) {
        lruCache = Collections.synchronizedMap(new LRUMap<K, V>(limitSize) {
            @Override
            protected boolean removeLRU(AbstractLinkedMap.LinkEntry<K, V> entry) {
                recentTouchedKeys.remove(entry.getKey());
                return true;
            }
        });

        ScheduledCacheEviction.register(this);
    }

    public void put(K key, V value) {
        checkDestroyed();

        lruCache.put(key, value);
        recentTouchedKeys.add(key);
    }

    public void putAll(Map<K, V> map) {
        checkDestroyed();

        lruCache.putAll(map);
        recentTouchedKeys.addAll(map.keySet());
    }

    private void checkDestroyed() {
        if (destroyed) {
            throw new IllegalStateException("cache destroyed");
        }
    }

    public V get(K key) {
        return lruCache.get(key);
    }

    public V remove(K key) {
        recentTouchedKeys.remove(key);

        return lruCache.remove(key);
    }

    public void clear() {
        recentTouchedKeys.clear();

        lruCache.clear();
    }

    public boolean containsKey(K key) {
        return lruCache.containsKey(key);
    }

    public void destroy() {
        lruCache.clear();
        recentTouchedKeys.clear();

        ScheduledCacheEviction.unregister(this);

        destroyed = true;
    }

    @Override
    public void evict() {
        // Copies the keys first so entries can be removed while looping without touching the live
        // key set.
        Object[] allKeys = lruCache.keySet().toArray(new Object[0]);
        for (Object key : allKeys) {
            if (!this.recentTouchedKeys.contains(key)) {
                lruCache.remove(key);
            }
        }
        this.recentTouchedKeys.clear();
    }
}
