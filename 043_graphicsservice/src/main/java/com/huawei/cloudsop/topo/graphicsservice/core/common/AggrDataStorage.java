/*
 * Keeps int arrays keyed by int, either raw or packed into bytes by IntArrStoreHelper, chosen by
 * the constructor flag. The store can switch once from raw to packed through setCompress, but
 * never back. setSize must run before any write or read: until it does, writes are dropped and
 * single-key reads return null. The synchronized methods guard the mode flag and both maps
 * together. The bulk get and remove loop over the single-key versions, so each key locks on its
 * own rather than the batch as a whole.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.common;

import com.huawei.cloudsop.topo.graphicsservice.common.SynchronizedTIntObjectMap;

import java.util.Collection;
import java.util.Map;

import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;

public class AggrDataStorage {
    /**
     * Created in both modes, and the only map in use while isCompress is true.
     */
    private SynchronizedTIntObjectMap<byte[]> compressData;

    private IntArrStoreHelper helper;

    /**
     * Exists only in raw mode, and is dropped for good once setCompress converts its entries.
     */
    private SynchronizedTIntObjectMap<int[]> rawData = null;

    private volatile boolean isCompress = true;


    public AggrDataStorage(boolean compress) {
        compressData = new SynchronizedTIntObjectMap<byte[]>();
        isCompress = compress;
        if (!isCompress) {
            rawData =  new SynchronizedTIntObjectMap<int[]>();
        }
    }

    /**
     * Only the first call takes effect, since later sizes are ignored once the helper exists; the
     * size fixes how many ints every decoded array has.
     */
    public void setSize(int size) {
        if (helper == null) {
            helper = new IntArrStoreHelper(size);
        }
    }

    /**
     * Encodes every raw entry into a temporary map, then adds it in one putAll. It does nothing if
     * the store is already packed or no size has been set.
     */
    public synchronized void setCompress() {
        if (isCompress || null == helper) {
            return;
        }

        this.isCompress = true;
        IntObjectHashMap<byte[]> map = new IntObjectHashMap<byte[]>(rawData.size());
        rawData.forEachEntry((key, value) -> map.put(key, helper.encode(value)));
        compressData.putAll(map);

        rawData.clear();
        rawData = null;
    }


    public synchronized void set(Map<Integer, int[]> map) {
        if (null == helper) {
            return;
        }
        (isCompress ? compressData : rawData).ensureCapacity(map.size());
        for (Map.Entry<Integer, int[]> entry: map.entrySet()) {
            set(entry.getKey(), entry.getValue());
        }

    }

    public synchronized void set(IntObjectHashMap<int[]> map) {
        if (null == helper) {
            return;
        }

        if (isCompress) {
            IntObjectHashMap<byte[]> compressMap = new IntObjectHashMap<byte[]>(map.size());

            map.forEachKeyValue((key, value) -> compressMap.put(key, helper.encode(value)));
            compressData.putAll(compressMap);

        } else {
            rawData.putAll(map);
        }

    }

    public synchronized void set(int k, int[] v) {
        if (null == helper) {
            return;
        }

        if (isCompress) {
            compressData.put(k, helper.encode(v));
        } else {
            rawData.put(k, v);
        }
    }

    public IntObjectHashMap<int[]> get(int[] ks) {
        // Keys with no stored value are skipped, so the result can hold fewer entries than ks.
        IntObjectHashMap<int[]> map = new IntObjectHashMap<int[]>(ks.length);
        for (int k: ks) {
            int[] value = get(k);
            if (value == null) {
                continue;
            }
            map.put(k, value);
        }
        return map;
    }


    public synchronized int[] get(int key) {
        if (helper == null) {
            return null;
        }
        // decode returns null for a null byte array, so a missing key reads as null in both modes.
        return isCompress ? helper.decode(compressData.get(key)) : rawData.get(key);
    }

    public void remove(Collection<Integer> keys) {
        for (Integer key: keys) {
            remove(key);
        }
    }

    public synchronized void remove(int key) {
        if (isCompress) {
            compressData.remove(key);
        } else {
            rawData.remove(key);
        }
    }

    public synchronized void clear() {
        if (isCompress) {
            compressData.clear();
        } else {
            rawData.clear();
        }
    }
}
