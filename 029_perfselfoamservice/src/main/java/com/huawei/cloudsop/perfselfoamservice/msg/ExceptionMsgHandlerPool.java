/*
 * Keeps three ExceptionMsgHandler workers running in a fixed pool and restarts those that end.
 * init waits for ExceptionMsgCache, starts the workers, then starts one watchdog task on a
 * separate single-thread executor. The pool's afterExecute hook counts every worker that leaves
 * run, for any reason, in TERMINATED_NUM and raises IS_TERMINATED. Every 30 minutes the watchdog
 * reads and clears both values and starts that many new handlers.
 */
package com.huawei.cloudsop.perfselfoamservice.msg;

import com.huawei.bsp.log.Logger;
import com.huawei.bsp.log.OssLogFactory;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class ExceptionMsgHandlerPool {
    private static final Logger LOGGER = OssLogFactory.getLog(ExceptionMsgHandlerPool.class);

    private static final int MAX_THREAD_SIZE = 3;

    private static final int MAX_THREAD_QUEUE_SIZE = 1000;

    private static final int MINUTE_30 = 30;

    /**
     * Three threads and three long-lived workers leave no idle thread, so each replacement waits
     * in the 1000-slot queue until a worker ends; a rejected task is only logged and never runs.
     */
    private static final ThreadPoolExecutor THREAD_POOL = new ThreadPoolExecutor(MAX_THREAD_SIZE, MAX_THREAD_SIZE, 1,
        TimeUnit.SECONDS, new LinkedBlockingQueue<>(MAX_THREAD_QUEUE_SIZE),
        (runnable, executor) -> {
            LOGGER.error("fatal error, add {} failed, queue is full, size: {}",
                runnable, executor.getPoolSize());
        }) {
        @Override
        protected void afterExecute(Runnable runnable, Throwable throwable) {
            // Only tasks given through submit are Futures, whose failure shows up only from get();
            // handlers given to execute arrive with the thrown exception or with null.
            if (throwable == null && runnable instanceof Future<?>) {
                try {
                    Future<?> future = (Future<?>) runnable;
                    if (future.isDone()) {
                        future.get();
                    }
                } catch (ExecutionException | InterruptedException ee) {
                    LOGGER.error("uncaughtexception {}", ee.getMessage());
                }
            } else if (throwable != null) {
                LOGGER.error("uncaughtexception {}", throwable.getMessage());
            } else {
                LOGGER.warn("after execute");
            }
            // Each ending handler is counted, so every one of them gets a replacement.
            TERMINATED_NUM.incrementAndGet();
            IS_TERMINATED.compareAndSet(false, true);
            LOGGER.warn("set IS_TERMINATED = true!");
        }
    };

    private static final AtomicBoolean IS_TERMINATED = new AtomicBoolean(false);

    private static final AtomicInteger TERMINATED_NUM = new AtomicInteger(0);

    /**
     * Starts at 1 and each handler takes the next value for its thread name, so replacements get
     * new numbers.
     */
    private static final AtomicInteger THREAD_NUM = new AtomicInteger(1);

    public static AtomicInteger getThreadNum() {
        return THREAD_NUM;
    }

    /**
     * Single thread that exists only to run the watchdog loop.
     */
    private static final ThreadPoolExecutor SAVE_THREAD =
            new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(100));

    public void init() {
        waitForSpringBeanInit();
        int i = 1;
        try {
            while (i <= MAX_THREAD_SIZE) {
                LOGGER.warn("ExceptionMsgHandlerPool init, current handler number is {}", i);
                ExceptionMsgHandler exceptionHandler = new ExceptionMsgHandler();
                THREAD_POOL.execute(exceptionHandler);
                i++;
            }
        } finally {
            SAVE_THREAD.execute(() -> {
                while (true) {
                    if (IS_TERMINATED.getAndSet(false)) {
                        // getAndSet(0) takes the count in one step, so a worker ending during this
                        // loop is counted for the next round.
                        for (int ended = TERMINATED_NUM.getAndSet(0); ended > 0; ended--) {
                            THREAD_POOL.execute(new ExceptionMsgHandler());
                        }
                    }
                    try {
                        // A replacement can therefore start up to 30 minutes after its worker
                        // ended.
                        TimeUnit.MINUTES.sleep(MINUTE_30);
                    } catch (InterruptedException e) {
                        LOGGER.error(e.getMessage());
                    }
                }
            });
            // Refuses further tasks, but the already-submitted watchdog loop keeps running.
            SAVE_THREAD.shutdown();
        }
    }

    /**
     * Polls every 5 seconds and gives up after 51 sleeps, about 255 seconds, then continues even
     * if the cache is still null; a further 5-second pause always follows.
     */
    private void waitForSpringBeanInit() {
        int retryCount = 0;
        while (null  == ExceptionMsgCache.getInstance()) {
            try {
                retryCount++;
                TimeUnit.SECONDS.sleep(5);
            } catch (InterruptedException e) {
                LOGGER.error("sleep error.", e);
            }
            if (retryCount > 50) {
                break;
            }
        }
        try {
            TimeUnit.SECONDS.sleep(5);
        } catch (InterruptedException e) {
            LOGGER.error("sleep error.", e);
        }
        LOGGER.warn("init msg handler pool starting...");
    }
}
