package com.huawei.cloudsop.topo.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 
 * Scheduling task utility
 * 
 */
public class ScheduleTaskUtil {
    
    /**
     * One thread runs every task, so a slow task delays all others.
     */
    private static final ScheduledExecutorService EXEC = Executors.newScheduledThreadPool(1);
    
    /**
     * Periodic scheduling tasks
     * 
     * @param command Task to be scheduled
     * @param threadName Scheduling thread name
     * @param initialDelay First execution time
     * @param delay Execution period
     * @param unit Time unit
     * @return Result
     */
    public static ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, String threadName,
            long initialDelay, long delay, TimeUnit unit) {
        // If one run throws, all later runs of this task are suppressed.
        return EXEC.scheduleWithFixedDelay(new RunnableWrapper(command, threadName), initialDelay, delay, unit);
    }
    
    /**
     * One off scheduling task
     * 
     * @param command Task to be scheduled
     * @param threadName Scheduling thread name
     * @param delay Start time
     * @param unit Time unit
     * @return Result
     */
    public static ScheduledFuture<?> schedule(Runnable command, String threadName, long delay, TimeUnit unit) {
        return EXEC.schedule(new RunnableWrapper(command, threadName), delay, unit);
    }
    
    private static class RunnableWrapper implements Runnable {
        private Runnable runnable;
        private String threadName;
        
        RunnableWrapper(Runnable run, String threadName) {
            this.runnable = run;
            this.threadName = threadName;
        }
        
        @Override
        public void run() {
            // The shared pool thread keeps this name until the next task renames it.
            Thread.currentThread().setName(this.threadName);
            this.runnable.run();
        }
    }
    
}
