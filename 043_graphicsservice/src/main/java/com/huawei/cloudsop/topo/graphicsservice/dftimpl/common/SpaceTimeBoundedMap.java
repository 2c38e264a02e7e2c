/*
 * Cache bounded by size, through an LRU map of limitSize entries, and by time, through the shared
 * eviction timer. Each put marks its key as touched; each evict pass removes entries not put since
 * the previous pass and then clears the marks. As a result an entry survives at most two timer
 * periods without a new put. get and containsKey don't mark, so reads don't extend an entry's
 * life. destroy unregisters from the timer, after which put and putAll throw.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.common;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.map.AbstractLinkedMap;
import org.apache.commons.collections4.map.LRUMap;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;

public class SpaceTimeBoundedMap<K, V> implements ScheduledCacheEviction.CacheEvictor {

    private Map<K, V> lruCache;

    private Set<K> recentTouchedKeys = Collections.synchronizedSet(new UnifiedSet<>());

    private boolean destroyed = false;

    public SpaceTimeBoundedMap(int limitSize) {
        // Removing the evicted key from recentTouchedKeys keeps the marks in step with entries
        // pushed out by size; returning true lets the LRU removal proceed.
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
        // Takes a copy of the keys first so removing entries doesn't disturb iteration over the
        // live key set.
        Object[] keys = lruCache.keySet().toArray(new Object[0]);
        for (Object key : keys) {
            if (!recentTouchedKeys.contains(key)) {
                lruCache.remove(key);
            }
        }
        recentTouchedKeys.clear();
    }
}
