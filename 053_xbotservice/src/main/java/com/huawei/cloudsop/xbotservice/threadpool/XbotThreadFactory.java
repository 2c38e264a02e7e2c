/*
 * Makes pool threads that all share the name XbotThread and that log any exception escaping a task
 * as an error.
 */
package com.huawei.cloudsop.xbotservice.threadpool;

import java.util.concurrent.ThreadFactory;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 线程工厂
 *
 */
public class XbotThreadFactory implements ThreadFactory {
    private static final Logger log = LoggerFactory.getLogger(XbotThreadFactory.class);

    /**
     * 默认线程名
     */
    private static final String XBOT_THREAD = "XbotThread";

    @Override
    public Thread newThread(@Nonnull Runnable runnable) {
        Thread thread = new Thread(runnable, XBOT_THREAD);
        // A task passed to execute that throws reaches this handler, and its worker thread ends
        // after the log entry.
        thread.setUncaughtExceptionHandler((th, ex) -> log.error("Catch [XbotThread] Exception:", ex));
        return thread;
    }
}
