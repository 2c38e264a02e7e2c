package com.huawei.cloudsop.pub;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the threads of the pub client's pools prefix-1, prefix-2, ...; they are daemons, so they never hold the
 * process open.
 */
class InnerThreadFactory implements ThreadFactory {
    private final AtomicInteger counter = new AtomicInteger();

    private final String namePrefix;

    InnerThreadFactory(String namePrefix) {
        this.namePrefix = namePrefix;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, namePrefix + "-" + counter.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
