/*
 * Creates named threads for executors. Each factory instance gets a pool id from a static counter
 * and numbers its own threads. Thread groups are shared by name across all factories through a
 * static map. For example, the first thread of new TopoThreadFactory("session-store") is named
 * "Pool-N-Topo-session-store-1", where N is that factory's pool id.
 */
package com.huawei.cloudsop.topo.graphicsservice.util;

import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Topo Thread TopoThreadFactory.
 *
 */
public final class TopoThreadFactory implements ThreadFactory {
    private static final TopoLog LOG = TopoLogFactory.getLog(TopoThreadFactory.class);

    private static final AtomicInteger POOL_COUNTER = new AtomicInteger(0);
    private static final ConcurrentHashMap<String, ThreadGroup> THREAD_GROUPS =
            new ConcurrentHashMap<>();

    private final AtomicLong counter = new AtomicLong(0);
    /**
     * Pool ids start at 1 and increase by one for each factory created in the process.
     */
    private final int poolId = POOL_COUNTER.incrementAndGet();
    private final ThreadGroup group;
    private final String prefix;
    private final boolean daemon;

    /**
     * TopoThreadFactory.
     *
     * @param groupName group name
     * @param prefix    prefix
     * @param daemon    daemon
     */
    public TopoThreadFactory(String groupName, String prefix, boolean daemon) {
        this.prefix = prefix;
        this.daemon = daemon;
        this.group = initThreadGroup(groupName);
        LOG.debug("New TopoThreadFactory created",
                "groupName", groupName,
                "prefix", prefix,
                "poolId", poolId,
                "daemon", daemon);
    }

    public TopoThreadFactory(String prefix) {
        // Threads from this constructor go into the "cloudsop" group and are not daemons. They can
        // keep the JVM alive.
        this("cloudsop", "Topo-" + prefix, false);
    }

    /**
     * newThread.
     *
     * @param runnable runnable
     * @return Thread instance
     */
    @Override
    public Thread newThread(Runnable runnable) {
        // The per-factory counter starts at 1, so thread names within one factory are unique.
        String trName = String.format(Locale.ROOT, "Pool-%d-%s-%d", this.poolId, this.prefix,
                counter.incrementAndGet());
        Thread thread = new Thread(this.group, runnable);
        thread.setName(trName);
        thread.setDaemon(this.daemon);
        LOG.debug("New thread created", "ThreadName", trName, "daemon", this.daemon);
        return thread;
    }

    private ThreadGroup initThreadGroup(String groupName) {
        // putIfAbsent makes concurrent constructors with the same name share one group. The prior
        // get skips building a ThreadGroup when one already exists.
        if (THREAD_GROUPS.get(groupName) == null) {
            THREAD_GROUPS.putIfAbsent(groupName, new ThreadGroup(groupName));
        }
        return THREAD_GROUPS.get(groupName);
    }
}
