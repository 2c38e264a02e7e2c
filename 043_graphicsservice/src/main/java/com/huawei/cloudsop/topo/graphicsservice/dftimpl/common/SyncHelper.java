/*
 * Passes one string at a time from a producer thread to a consumer thread through a single slot
 * guarded by a monitor, where a null slot means empty. setKeyword waits until the slot is empty
 * and fills it, and getKeyword waits until it is filled, takes the value and empties it. Each side
 * wakes the other with notifyAll and also rechecks every 10 ms. Once finished() is called neither
 * side waits any more, and reset() makes the slot hold an empty string again and clears the
 * finished flag.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.common;

import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

class SyncHelper {

    /**
     * log instance
     */
    private static final TopoLog LOG = TopoLogFactory.getLog(SyncHelper.class);

    /**
     * Non-null means a value is waiting to be taken, so after construction or reset the first
     * getKeyword returns the empty string at once.
     */
    private String keyword = "";

    private final Object lock = new Object();

    /**
     * Volatile because finished() and reset() write it outside the lock while waiting loops read
     * it.
     */
    private volatile boolean isFinished = false;

    private static final long LOCK_WAIT_TIME = 10;

    /**
     * reset
     */
    public void reset() {
        synchronized (lock) {
            keyword = "";
        }
        isFinished = false;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public String getKeyword() {
        String tmp;
        synchronized (lock) {
            // After finished() it returns whatever the slot holds, which is null if no value was
            // set since the last take.
            while (keyword == null && !isFinished()) {
                try {
                    lock.wait(LOCK_WAIT_TIME);
                } catch (InterruptedException e) {
                    LOG.debug("", e);
                }
            }
            tmp = keyword;
            // Emptying the slot is what lets a producer blocked in setKeyword proceed.
            keyword = null;
            lock.notifyAll();
        }
        return tmp;
    }

    public void setKeyword(String tmpMarker) {
        synchronized (lock) {
            // After finished() this no longer waits and overwrites any value not yet taken.
            while (keyword != null && !isFinished) {
                try {
                    lock.wait(LOCK_WAIT_TIME);
                } catch (InterruptedException e) {
                    LOG.error("set keyword error.", e);
                }
            }
            keyword = tmpMarker;
            lock.notifyAll();
        }
    }

    public void finished() {
        isFinished = true;
        synchronized (lock) {
            lock.notifyAll();
        }
    }
}
