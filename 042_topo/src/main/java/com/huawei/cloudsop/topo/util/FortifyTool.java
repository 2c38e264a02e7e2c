package com.huawei.cloudsop.topo.util;

import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.concurrent.TimeUnit;

/**
 * 
 *  Tool class for the Fortify check
 * <br/>
 */
public final class FortifyTool {
    private static final TopoLog LOG = TopoLogFactory.getLog(FortifyTool.class);
    private FortifyTool() {
    }
    
    /**
     * Wrapped Thread.sleep function
     * 
     * @param time sleep time, by millisecond
     */
    public static void sleep(long time) {
        try {
            // An interrupt ends the wait early and is only logged, so the method always returns
            // normally.
            TimeUnit.MILLISECONDS.sleep(time);
        } catch (InterruptedException e) {
            LOG.error("failed to sleep.", e);
        }
    }

    /**
     * Wrapped System.exit function
     * 
     * @param statusValue status value
     */
    public static void systemExit(int statusValue) {
        // The new exception puts the caller's stack trace in the log.
        LOG.error("system exit!", new IllegalStateException());
        // Waits 2000 ms before exit; an interrupt shortens this wait.
        sleep(2000);
        System.exit(statusValue);
    }
    
}
