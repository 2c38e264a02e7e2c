/*
 * Caches corpus handlers by UUID in a concurrent map, while a copy-on-write list records the order
 * in which UUIDs were added so the oldest can be evicted first. When put finds the list at
 * MAX_SIZE (1024) or more, it trims the oldest entries under a lock until HALF_MAX_SIZE (512)
 * remain, then appends the new one. remove drops a UUID from both structures so the list and map
 * stay matched.
 */
package com.huawei.cloudsop.xbotservice.handler.cache;

import com.huawei.cloudsop.xbotservice.handler.CorpusHandler;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 语料处理类缓存
 *
 */
public final class HandleCorpusCache {
    /**
     * Key：UUID
     * Value：UUID对应的语料处理类
     */
    private static final Map<String, CorpusHandler> CACHE_MAP = new ConcurrentHashMap<>(4);

    /**
     * 按加入顺序保存的UUID列表
     */
    private static final List<String> UUID_LIST = new CopyOnWriteArrayList<>();
    /**
     * 清除缓存时使用的锁
     */
    private static final Object LOCK = new Object();
    /**
     * 缓存Size上限
     */
    private static final int MAX_SIZE = 1024;
    /**
     * 缓存Size上限的一半
     */
    private static final int HALF_MAX_SIZE = 512;

    private HandleCorpusCache() {
    }

    /**
     * put
     * @param uuid UUID
     * @param corpusHandler 语料处理类
     */
    public static void put(String uuid, CorpusHandler corpusHandler) {
        // The unlocked size check keeps the common not-full path free of locking; only puts that
        // see a full list contend for LOCK.
        if (UUID_LIST.size() >= MAX_SIZE) {
            synchronized (LOCK) {
                //加锁后再次检查容量，此时拿到锁的线程可以保证没有其他线程执行到这一步，如果这里不再check一次,大量并发过来后都会清除一次缓存
                if (UUID_LIST.size() >= MAX_SIZE) {
                    //当集合数量大于等于最大size时清除半数缓存
                    clearHalfCache();
                }
            }
        }
        // A UUID put twice is appended to the list twice, while the map keeps only the latest
        // handler.
        UUID_LIST.add(uuid);
        CACHE_MAP.put(uuid, corpusHandler);
    }

    /**
     * 是否包含
     * @param uuid UUID
     * @return boolean
     */
    public static boolean isContains(String uuid) {
        return CACHE_MAP.containsKey(uuid);
    }

    /**
     * get
     * @param uuid UUID
     * @return CorpusHandler
     */
    public static CorpusHandler get(String uuid) {
        return CACHE_MAP.get(uuid);
    }

    /**
     * remove
     * @param uuid UUID
     */
    public static void remove(String uuid) {
        UUID_LIST.remove(uuid);
        CACHE_MAP.remove(uuid);
    }

    /**
     * 清除一半的缓存
     */
    private static void clearHalfCache() {
        // Example: with 1024 UUIDs, cnt is 512, and removing index 0 each time evicts the 512
        // oldest, leaving 512 before the new UUID is added.
        int cnt = UUID_LIST.size() - HALF_MAX_SIZE;
        while ((cnt--) > 0) {
            String uuid = UUID_LIST.remove(0);
            CACHE_MAP.remove(uuid);
        }
    }
}
