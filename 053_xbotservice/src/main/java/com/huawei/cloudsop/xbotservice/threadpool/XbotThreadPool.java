/*
 * Holds a single lazily created executor for XbotTask work; the holder class is first initialised
 * by a call to addTask or getThreadPool. Waiting tasks sit in a PriorityBlockingQueue, so they
 * leave in XbotTask.compareTo order, highest priority first.
 */
package com.huawei.cloudsop.xbotservice.threadpool;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XbotThreadPool
 *
 */
public final class XbotThreadPool {
    private static final Logger log = LoggerFactory.getLogger(XbotThreadPool.class);

    /**
     * 私有化构造函数
     */
    private XbotThreadPool() {
    }

    public static void addTask(@Nonnull XbotTask runnable) {
        SingletonHolder.THREAD_POOL.execute(runnable);
    }

    public static ThreadPoolExecutor getThreadPool() {
        return SingletonHolder.THREAD_POOL;
    }

    /**
     * 单例类 实现线程安全访问
     */
    private static class SingletonHolder {
        /**
         * 线程池大小
         */
        private static final int POOL_SIZE;
        private static final int KEEP_ALIVE_TIME = 1;

        static {
            // 根据 CPU 核数设置线程大小
            POOL_SIZE = Math.min(20, Runtime.getRuntime().availableProcessors() * 2);
        }

        /**
         * This line has to come after the block that sets POOL_SIZE, because static initialisers
         * run in text order. Example: 4 cores give 8 threads and 16 cores give 20, the cap.
         */
        private static final ThreadPoolExecutor THREAD_POOL = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE,
                KEEP_ALIVE_TIME, TimeUnit.MINUTES, new PriorityBlockingQueue<>(), new XbotThreadFactory());

        // 设置线程超时回收
        static {
            // Idle threads, core threads included, end after the one-minute keep-alive.
            THREAD_POOL.allowCoreThreadTimeOut(true);
            log.info("Init thread pool. ThreadPool core size: {}", POOL_SIZE);
        }
    }
}
