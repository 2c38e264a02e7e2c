/*
 * Tracks the latest event id per resource and state type, so StateUtils can drop state events
 * older than ones already applied. put records ids and isStateExpire compares against them. A
 * background task started by the constructor prunes the map every 20 seconds. All map access
 * inside put, lookups and pruning happens under one lock. The LRUMap caps tracked resources at
 * 20000 and discards the least recently used.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.state;

import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;
import com.huawei.cloudsop.topo.util.ScheduleTaskUtil;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.map.LRUMap;
import org.apache.commons.lang3.StringUtils;
import org.eclipse.collections.impl.map.mutable.primitive.ObjectLongHashMap;

/**
 * Remembers the last event id per resource and state type, so that outdated state events can be dropped.
 */
public class LastStateCache {
    private final int CACHE_SIZE = 20000;

    /**
     * Keyed by resource id; each value maps a state type to the last numeric event id stored for
     * it.
     */
    private Map<String, ObjectLongHashMap> stateTimeMap = new LRUMap(CACHE_SIZE);
    /**
     * 20 seconds in nanoseconds. It is both the eviction period and the idle time after which the
     * whole map is cleared.
     */
    private static final long EXPIRE_NANOSECOND = 20000000000L;
    /**
     * Age limit in event-id units: entries whose id trails maxEventMicroseconds by more than this
     * are pruned.
     */
    private static final long EXPIRE_MICROSECOND = 20000000L;

    private volatile long lastUpdateTime = System.nanoTime();
    /**
     * Holds the id from the most recent numeric put, which is the reference point for pruning.
     */
    private volatile long maxEventMicroseconds;

    private Object lock = new Object();

    LastStateCache() {
        // First run after 20 s, then 20 s after each run ends.
        ScheduleTaskUtil.scheduleWithFixedDelay(this::evict, "last-state-cache-evict", EXPIRE_NANOSECOND,
                EXPIRE_NANOSECOND, TimeUnit.NANOSECONDS);
    }

    public void put(String resId, String stateType, String eventId) {
        // The idle clock is reset even when the id is rejected below, so any call keeps the map
        // from being cleared.
        lastUpdateTime = System.nanoTime();
        // commons-lang3 isNumeric rejects null, empty, signs and decimal points, so only plain
        // digit strings are stored.
        if (!StringUtils.isNumeric(eventId)) {
            return;
        }
        synchronized (lock) {
            ObjectLongHashMap stateTypeEventId = stateTimeMap.get(resId);
            if (null == stateTypeEventId) {
                stateTypeEventId = new ObjectLongHashMap();
                stateTimeMap.put(StrWrapper.get(resId), stateTypeEventId);
            }

            maxEventMicroseconds = Long.parseLong(eventId);
            stateTypeEventId.put(StrWrapper.get(stateType), maxEventMicroseconds);

        }
    }

    public long getStateLastTime(String resId, String stateType) {
        synchronized (lock) {
            ObjectLongHashMap stateTypeEventId = stateTimeMap.get(resId);
            if (null == stateTypeEventId) {
                return 0;
            }
            // ObjectLongHashMap.get returns 0 for an absent key, so an unknown state type also
            // reads as 0.
            return stateTypeEventId.get(stateType);
        }
    }

    /**
     * True only when a strictly newer id is stored for this resource and state type. Equal ids
     * pass, and a non-numeric eventId or an untracked pair is never expired.
     */
    public boolean isStateExpire(String resId, String stateType, String eventId) {
        if (!StringUtils.isNumeric(eventId)) {
            return false;
        }

        synchronized (lock) {
            ObjectLongHashMap stateTypeEventId = stateTimeMap.get(resId);

            if (stateTypeEventId == null || !stateTypeEventId.containsKey(stateType)) {
                return false;
            }

            return stateTypeEventId.get(stateType) > Long.parseLong(eventId);
        }
    }

    private void evict() {
        if (stateTimeMap.isEmpty()) {
            return;
        }
        synchronized (lock) {
            expireClearState();

            expireRemoveState();
        }
    }

    private void expireRemoveState() {
        if (stateTimeMap.isEmpty()) {
            return;
        }
        Iterator<Map.Entry<String, ObjectLongHashMap>> it = stateTimeMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, ObjectLongHashMap> entry = it.next();
            ObjectLongHashMap stateTime = entry.getValue();

            Iterator<String> timeIt = stateTime.keySet().iterator();
            while (timeIt.hasNext()) {
                String stateType = timeIt.next();
                long lastTime = stateTime.get(stateType);

                // Example: with maxEventMicroseconds at 100000000, an entry at 70000000 (30000000
                // behind) is removed and one at 85000000 is kept. A resource left with no state
                // types is dropped.
                if (maxEventMicroseconds - lastTime > EXPIRE_MICROSECOND) {
                    timeIt.remove();
                }
            }

            if (stateTime.isEmpty()) {
                it.remove();
            }
        }
    }

    private void expireClearState() {
        long curTime = System.nanoTime();
        // If no put has happened for over 20 s, everything is cleared and the pruning step then
        // finds nothing.
        if (curTime - lastUpdateTime > EXPIRE_NANOSECOND) {
            stateTimeMap.clear();
        }
    }
}
