/*
 * Runs every registered CacheEvictor on one thread named cache-eviction, at a fixed delay in
 * minutes. The delay is the evictTaskDelay system property when it parses to a value from 1 to
 * 1440, otherwise 30. The timer starts when the class is first initialized, for example through
 * the first register call.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.common;

import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ScheduledCacheEviction {
    private static final TopoLog LOG = TopoLogFactory.getLog(ScheduledCacheEviction.class);

    private static List<CacheEvictor> evictorList = Collections.synchronizedList(new LinkedList<>());

    public static final String TASK_DELAY_KEY = "evictTaskDelay";

    // 清理任务间隔，单位：分钟
    private static final int DELAY = getDelay();

    private static final int DEFAULT_DELAY_30_MIN = 30;

    private static final int MAX_DELAY_ONE_DAY = 24 * 60;

    private static final int MIN_DELAY_1_MIN = 1;

    static {
        // 启动定时器，模块初始化后延期定期执行
        ScheduledExecutorService exec = Executors.newSingleThreadScheduledExecutor(r -> new Thread(r, "cache-eviction"));
        // The first run comes one full delay after start, for example 30 minutes with no property
        // set.
        exec.scheduleWithFixedDelay(() -> evict(), DELAY, DELAY, TimeUnit.MINUTES);
    }

    private static int getDelay() {
        int delay = DEFAULT_DELAY_30_MIN;
        String strDelay = System.getProperty(TASK_DELAY_KEY);
        if (!Objects.isNull(strDelay)) {
            try {
                int tmpDelay = Integer.parseInt(strDelay);
                // Out-of-range values such as 0 or 2000 fall back to 30 rather than being clamped.
                if (tmpDelay >= MIN_DELAY_1_MIN && tmpDelay <= MAX_DELAY_ONE_DAY) {
                    delay = tmpDelay;
                }
            } catch (NumberFormatException e) { // NOSONAR
                delay = DEFAULT_DELAY_30_MIN;
            }
        }
        return delay;
    }

    private static void evict() {
        // Iterating a synchronizedList requires holding its monitor, so register and unregister
        // wait until the pass ends. An evictor that throws is logged and the rest still run.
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

    public interface CacheEvictor {
        void evict();
    }
}
