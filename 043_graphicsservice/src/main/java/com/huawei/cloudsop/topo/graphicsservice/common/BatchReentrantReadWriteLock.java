/*
 * A read-write lock whose read lock can be held once across a whole batch of work. While the
 * current thread has a batch open, plain lock() and unlock() calls on the read lock do nothing, so
 * code run inside the batch does not acquire it again. batchLock and batchUnlock keep a per-thread
 * counter: only the first batchLock takes the underlying read lock, and only the batchUnlock that
 * brings the counter to zero releases it.
 */
package com.huawei.cloudsop.topo.graphicsservice.common;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 支持批量加锁释放锁的可重入读写锁
 *
 */
public class BatchReentrantReadWriteLock extends ReentrantReadWriteLock
{

    /**
     * Created on the first readLock() call and reused afterwards.
     */
    private BatchReadLock batchReadLocker = null;

    /**
     * Returns the same BatchReadLock on every call after the first, so all readers share one
     * per-thread counter store.
     */
    @Override
    public ReadLock readLock()
    {
        if (batchReadLocker == null)
        {
            batchReadLocker = new BatchReadLock(this);
        }
        return batchReadLocker;
    }

    public BatchReadLock batchReadLock()
    {
        // The cast holds because readLock() only ever hands out a BatchReadLock.
        return (BatchReadLock) readLock();
    }

    public static class BatchReadLock extends ReadLock
    {
        private ThreadLocal<AtomicInteger> batchLockCount = new ThreadLocal<AtomicInteger>();

        public BatchReadLock(BatchReentrantReadWriteLock lock)
        {
            super(lock);
        }

        @SuppressWarnings("squid:S1206")
        @Override
        public void lock()
        {
            // Inside a batch this thread already holds the read lock, so the call is skipped;
            // unlock() skips too, so the two stay balanced.
            if (!isInBatchLock())
            {
                super.lock();
            }
        }

        @SuppressWarnings("squid:S1206")
        @Override
        public void unlock()
        {
            if (!isInBatchLock())
            {
                super.unlock();
            }
        }

        private boolean isInBatchLock()
        {
            AtomicInteger lockCount = batchLockCount.get();
            // Null means this thread has no open batch, either never started or already ended.
            return lockCount != null && lockCount.get() > 0;
        }

        /**
         * 允许外部线程执行批量枷锁，如果本线程重复执行多次批量枷锁，允许多次调用 batchUnlock()执行锁释放
         */
        public void batchLock()
        {
            AtomicInteger lockCount = batchLockCount.get();
            if (lockCount != null)
            {
                if (lockCount.get() == 0)
                {
                    super.lock();
                }
                lockCount.incrementAndGet();
            }
            else
            {
                // First batch on this thread, so the counter starts at 1 and the read lock is
                // taken; for example two batchLock calls give count 2 with one real lock.
                batchLockCount.set(new AtomicInteger(1));
                super.lock();
            }
        }

        /**
         * 批量锁成功后，必须保证执行一次且只能执行一次批量锁释放，可以在finally中处理
         */
        public void batchUnlock()
        {
            AtomicInteger lockCount = batchLockCount.get();
            if (lockCount != null)
            {
                if (lockCount.decrementAndGet() == 0)
                {
                    // Clearing the thread-local sends the next batchLock down the first-batch
                    // branch; with count 2, only the second batchUnlock reaches here.
                    batchLockCount.set(null);
                    super.unlock();
                }
            }
        }
    }

}
