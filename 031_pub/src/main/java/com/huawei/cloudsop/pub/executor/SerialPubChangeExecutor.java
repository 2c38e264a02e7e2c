/*
 * Runs the base executor's change and sync logic directly on the calling thread and ignores the
 * supplied ExecutorService. By the time execute returns, the work is already done, so the await
 * methods have nothing to wait for. At equal listener priority, serial executors sort after other
 * kinds.
 */
package com.huawei.cloudsop.pub.executor;

import com.huawei.cloudsop.pub.listener.IPubChangeListener;
import com.huawei.cloudsop.pub.listener.IPubChangeStorage;
import com.huawei.cloudsop.pub.model.PubFiles;
import com.huawei.cloudsop.pub.transfer.IPubChangeTransfer;

import java.util.concurrent.ExecutorService;

import javax.annotation.Nonnull;

/**
 * 串行配置监听任务执行者
 *
 */
public class SerialPubChangeExecutor  extends PubChangeExecutor {

    public SerialPubChangeExecutor(@Nonnull IPubChangeListener listener,
                                   @Nonnull IPubChangeTransfer pubChangeTransfer,
                                   @Nonnull IPubChangeStorage pubChangeStorage) {
        super(listener, pubChangeTransfer, pubChangeStorage);
    }

    @Override
    public void executePubChange(ExecutorService executor, PubFiles pubChanges, PubFiles latestPubs) {
        super.pubChange(pubChanges, latestPubs);
    }


    @Override
    public void executePubSync(ExecutorService executor, PubFiles latestPubs) {
        super.pubSync(latestPubs);
    }

    @Override
    public void awaitPubChangeTask() {
        // do nothing
    }

    @Override
    public void awaitPubSyncTask() {
        // do nothing
    }

    @Override
    public int compareTo(@Nonnull PubChangeExecutor listener) {
        // Equal priority against a non-serial executor returns 1. For example, serial versus
        // parallel at priority 5 gives 1, which agrees with the parallel side's -1, so serial
        // executors run after parallel ones of the same priority.
        int compareResult = Integer.compare(getPriority(), listener.getPriority());
        if (compareResult == 0) {
            if (!(listener instanceof SerialPubChangeExecutor)) {
                compareResult = 1;
            }
        }
        return compareResult;
    }

}
