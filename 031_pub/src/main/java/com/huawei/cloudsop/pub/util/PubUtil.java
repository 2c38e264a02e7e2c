/*
 * Helpers that submit a task to an executor, retrying while it rejects the task, and that sleep
 * without losing the thread's interrupt status.
 */
package com.huawei.cloudsop.pub.util;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public class PubUtil {
    private static final OssLog LOGGER = OssLogFactory.getLogger(PubUtil.class);

    /**
     * Retries every 500 ms while the executor rejects the task, so this never returns null; if the
     * thread is interrupted, the rejection is rethrown.
     */
    public static Future<?> submitTask(ExecutorService executor, Runnable runnable) {
        Future<?> future = null;
        do {
            try {
                future = executor.submit(runnable);
            } catch (RejectedExecutionException e) {
                LOGGER.error("", e);
                sleepThread(500);
                // This check works because sleepThread sets the interrupt flag again after an
                // interrupted sleep.
                if (Thread.currentThread().isInterrupted()) {
                    throw e;
                }
            }
        } while (future == null);
        return future;
    }

    public static void sleepThread(long time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            LOGGER.error("sleep error");
            // Sets the flag again after InterruptedException has cleared it, so callers such as
            // submitTask can still detect the interrupt.
            Thread.currentThread().interrupt();
        }
    }
}
