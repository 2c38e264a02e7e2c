/*
 * Runs every registered CacheEvictor on one background thread named cache-eviction, at a fixed
 * delay in minutes read once from the evictTaskDelay system property. Loading the class starts the
 * timer, so the first register call also starts eviction. Each pass holds the list's lock
 * throughout, so register and unregister wait until a pass ends.
 */
package com.huawei.cloudsop.topo.common;

import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 此类为一个定时清理缓存的任务
 *
 */
public class ScheduledCacheEviction {
    private static final TopoLog LOG = TopoLogFactory.getLog(ScheduledCacheEviction.class);

    /**
     * Duplicates are kept: an evictor registered twice runs twice per pass, and unregister removes
     * only one occurrence.
     */
    private static List<CacheEvictor> evictorList = Collections.synchronizedList(new LinkedList<>());

    public static final String TASK_DELAY_KEY = "evictTaskDelay";

    private static final int DELAY = getDelay();

    // 默认缓存的冷数据清理定时任务延迟时间（分钟）
    private static final int DEFAULT_DELAY_30_MIN = 30;

    // 整个一天以分钟为单位表达的最大值
    private static final int MAX_DELAY_ONE_DAY = 1440;

    // 最低1分钟才做一次冷数据的任务
    private static final int MIN_DELAY_1_MIN = 1;

    static {
        // 缓存删除的定时任务
        ScheduledExecutorService scheduledService = Executors
            .newSingleThreadScheduledExecutor((runable) -> {
                return new Thread(runable, "cache-eviction");
            });
        // The first pass runs DELAY minutes after class load, and each later pass runs DELAY
        // minutes after the previous one ends.
        scheduledService.scheduleWithFixedDelay(() -> evict(), DELAY, DELAY, TimeUnit.MINUTES);
    }

    /**
     * 获取缓存的冷数据清理定时任务延迟时间
     *
     * @return 延迟时间
     */
    private static int getDelay() {
        // Examples: unset gives 30; "60" gives 60; "0" or "2000" fall outside 1 to 1440 and give
        // 30; "abc" fails to parse and gives 30.
        String strDelay;
        int delay = DEFAULT_DELAY_30_MIN;
        strDelay = System.getProperty(TASK_DELAY_KEY);
        if (Objects.isNull(strDelay)) {
            return delay;
        }
        try {
            int tmpDelay = Integer.parseInt(strDelay);
            if (MIN_DELAY_1_MIN <= tmpDelay && tmpDelay <= MAX_DELAY_ONE_DAY) {
                delay = tmpDelay;
            }
        } catch (NumberFormatException e) {
            delay = DEFAULT_DELAY_30_MIN;
        }
        return delay;
    }

    private static void evict() {
        // Iterating a synchronized list needs its lock held by hand, and the per-evictor catch
        // keeps one failing evictor from skipping the rest.
        synchronized (evictorList) {
            evictorList.stream().forEach(evictor -> {
                try {
                    evictor.evict();
                } catch (Exception e) {
                    LOG.error("", e);
                }
            });
        }
    }

    public static void register(CacheEvictor cache) {
        evictorList.add(cache);
    }

    public static void unregister(CacheEvictor cache) {
        evictorList.remove(cache);
    }
}
