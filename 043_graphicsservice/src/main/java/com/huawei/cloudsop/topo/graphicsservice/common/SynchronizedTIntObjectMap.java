/*
 * Wraps an IntObjectHashMap of int keys to values behind one read-write lock. Methods that change
 * the map hold the write lock, while lookups, counts, iterations and array snapshots hold the read
 * lock, and every method releases its lock in finally. Readers can run in parallel while a writer
 * excludes everyone. Iteration callbacks run while the read lock is held, so a callback that calls
 * put or remove on the same instance blocks, because a ReentrantReadWriteLock cannot upgrade a
 * read lock to a write lock.
 */
package com.huawei.cloudsop.topo.graphicsservice.common;

import java.lang.reflect.Array;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.eclipse.collections.api.block.procedure.Procedure;
import org.eclipse.collections.api.block.procedure.primitive.IntObjectProcedure;
import org.eclipse.collections.api.block.procedure.primitive.IntProcedure;
import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;

public class SynchronizedTIntObjectMap<V> {
    private final IntObjectHashMap<V> map;

    private final ReentrantReadWriteLock rwLock =
            new ReentrantReadWriteLock();

    /**
     * Both views come from the same rwLock, so every method contends on one lock pair.
     */
    private final ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();

    private final ReentrantReadWriteLock.WriteLock writeLock = rwLock.writeLock();

    public SynchronizedTIntObjectMap() {
        this.map = new IntObjectHashMap<>();
    }

    public V put(int key, V value) {
        writeLock.lock();
        try {
            // Returns the value the key had before, or null if it had none.
            return this.map.put(key, value);
        } finally {
            writeLock.unlock();
        }
    }

    public void putAll(IntObjectHashMap<V> m) {
        writeLock.lock();
        try {
            this.map.putAll(m);
        } finally {
            writeLock.unlock();
        }
    }

    public void removeAll(int[] keys) {
        // A null or empty array returns without taking the write lock.
        if (null == keys || keys.length < 1) {
            return;
        }

        writeLock.lock();
        try {
            // All keys are removed under a single write-lock hold, so a reader never sees a partly
            // removed set.
            for (int key : keys) {
                this.map.remove(key);
            }
        } finally {
            writeLock.unlock();
        }
    }

    public V remove(int key) {
        writeLock.lock();
        try {
            return this.map.remove(key);
        } finally {
            writeLock.unlock();
        }
    }

    public void clear() {
        writeLock.lock();
        try {
            this.map.clear();
        } finally {
            writeLock.unlock();
        }
    }

    public void ensureCapacity(int desiredCapacity) {
    }

    public boolean containsKey(int hashKey) {
        readLock.lock();
        try {
            return this.map.containsKey(hashKey);
        } finally {
            readLock.unlock();
        }
    }

    public int size() {
        readLock.lock();
        try {
            return this.map.size();
        } finally {
            readLock.unlock();
        }
    }

    public void forEachEntry(IntObjectProcedure<V> procedure) {
        readLock.lock();
        try {
            this.map.forEachKeyValue(procedure);
        } finally {
            readLock.unlock();
        }
    }

    public void forEachKey(IntProcedure procedure) {
        readLock.lock();
        try {
            this.map.forEachKey(procedure);
        } finally {
            readLock.unlock();
        }
    }

    public void forEachValue(Procedure<V> procedure) {
        readLock.lock();
        try {
            this.map.forEachValue(procedure);
        } finally {
            readLock.unlock();
        }
    }

    public V get(int key) {
        readLock.lock();
        try {
            return this.map.get(key);
        } finally {
            readLock.unlock();
        }
    }

    public V[] values(Class<V> cls) {
        readLock.lock();//模板类型避免强制转换
        try {
            // Array.newInstance makes a zero-length array of the runtime class, so toArray returns
            // a typed V[] rather than Object[]; it is filled while the read lock is held.
            return this.map.values().toArray((V[]) Array.newInstance(cls, 0));
        } finally {
            readLock.unlock();
        }
    }

    public int[] keys() {
        readLock.lock();
        try {
            // The keys are read while the read lock is held.
            return this.map.keySet().toArray();
        } finally {
            readLock.unlock();
        }
    }

}
