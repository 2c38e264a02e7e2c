/*
 * Runs the base executor's change and sync logic as tasks on a caller-supplied ExecutorService
 * instead of on the calling thread. Each submission goes through PubUtil.submitTask, and its
 * Future is kept so that the matching await method can block on it later. When several executors
 * are ordered, listener priority decides first; at equal priority, parallel executors sort ahead
 * of any other kind.
 */
package com.huawei.cloudsop.pub.executor;

import com.huawei.cloudsop.pub.listener.IPubChangeListener;
import com.huawei.cloudsop.pub.listener.IPubChangeStorage;
import com.huawei.cloudsop.pub.model.PubFiles;
import com.huawei.cloudsop.pub.transfer.IPubChangeTransfer;
import com.huawei.cloudsop.pub.util.PubUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import javax.annotation.Nonnull;

/**
 * 并行配置监听任务执行者
 *
 */
public class ParallelPubChangeExecutor extends PubChangeExecutor {

    /**
     * Future of the most recent change submission; a new submission overwrites it, so only the
     * latest task is awaited.
     */
    private Future<?> pubChangeTaskFuture = null;
    private Future<?> pubSyncTaskFuture = null;

    public ParallelPubChangeExecutor(@Nonnull IPubChangeListener listener,
                                     @Nonnull IPubChangeTransfer pubChangeTransfer,
                                     @Nonnull IPubChangeStorage pubChangeStorage) {
        super(listener, pubChangeTransfer, pubChangeStorage);
    }

    @Override
    public void executePubChange(ExecutorService executor, PubFiles pubChanges, PubFiles latestPubs) {
        pubChangeTaskFuture = PubUtil.submitTask(executor, () -> super.pubChange(pubChanges, latestPubs));
    }

    @Override
    public void executePubSync(ExecutorService executor, PubFiles latestPubs) {
        pubSyncTaskFuture = PubUtil.submitTask(executor, () -> super.pubSync(latestPubs));
    }

    @Override
    public void awaitPubChangeTask() {
        awaitTask(pubChangeTaskFuture);
        // Cleared after waiting, so a repeated await without a new submission passes null to
        // awaitTask and returns at once.
        pubChangeTaskFuture = null;
    }

    @Override
    public void awaitPubSyncTask() {
        awaitTask(pubSyncTaskFuture);
        pubSyncTaskFuture = null;
    }

    @Override
    public int compareTo(@Nonnull PubChangeExecutor listener) {
        // Equal priority against a non-parallel executor returns -1. For example, a parallel and a
        // serial executor both at priority 5 compare as -1, so the parallel one sorts first. Two
        // parallel executors at equal priority compare as 0.
        int compareResult = Integer.compare(getPriority(), listener.getPriority());
        if (compareResult == 0) {
            if (!(listener instanceof ParallelPubChangeExecutor)) {
                compareResult = -1;
            }
        }
        return compareResult;
    }

}
