/*
 * Keeps the latest alarm array for each resource id in memory, stored encoded as bytes, and works
 * out what changed on each update. cacheAlarms takes the write lock and runs two passes:
 * fullSyncAlarmHandle drops ids missing from a full sync, and incrementSyncAlarmHandle adds,
 * replaces or removes the ids it was given. It then merges both results into one AlarmChanges.
 * Readers take the read lock for each call, once for a list of ids, or through lockBatchRead
 * around getAlarmQuick. The encoder is created on the first cacheAlarms call with the store size
 * from TopoAlarmLevel; until then reads return null or an empty map.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.alarm;

import com.huawei.cloudsop.topo.graphicsservice.common.BatchReentrantReadWriteLock;
import com.huawei.cloudsop.topo.graphicsservice.core.common.IntArrStoreHelper;
import com.huawei.cloudsop.topo.graphicsservice.util.StateAlarmUtil;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Resource;

import org.apache.commons.collections4.MapUtils;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.springframework.stereotype.Component;

@Component(AlarmMemCache.BEAN_ID)
public class AlarmMemCache {
    public static final String BEAN_ID = "alarmCache";

    private static final TopoLog LOG = TopoLogFactory.getLog(AlarmMemCache.class);

    /**
     * Number of entries written into one log line by printAlarmChangeLog before a new line is
     * started.
     */
    private static final int LOG_PRINT_ALARM_COUNT = 100;

    /**
     * Read and write views of one lock, so cacheAlarms and replaceNativeId shut out every reader
     * while they change alarms.
     */
    private BatchReentrantReadWriteLock lock = new BatchReentrantReadWriteLock();
    private BatchReentrantReadWriteLock.BatchReadLock readLock = lock.batchReadLock();
    private ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();

    /**
     * Created lazily by whichever of the two handlers runs first; volatile so a thread that sees
     * it non-null through isAlarmInitComplete or getAlarms sees the created instance.
     */
    private volatile IntArrStoreHelper storeHelper;


    /**
     * Maps resource id to encoded alarm array; an id stays in the map only while it has a non-null
     * alarm array cached.
     */
    private UnifiedMap<String, byte[]> alarms = new UnifiedMap<>();

    @Resource
    private TopoAlarmLevel topoAlarmLevel;

    /**
     * True once the first cacheAlarms call has created the encoder, even if that call cached
     * nothing.
     */
    public boolean isAlarmInitComplete() {
        return storeHelper != null;
    }

    /**
     * 缓存告警，支持全量与增量更新
     *
     * @param newAlms 新告警
     * @param isFullSyncAlarm 是否全量
     * @return 告警变化数据
     */
    public AlarmChanges cacheAlarms(Map<String, int[]> newAlms, boolean isFullSyncAlarm) {
        try {
            writeLock.lock();
            // The full-sync pass only removes cached ids absent from newAlms and the incremental
            // pass only touches ids in newAlms, so the two change sets never share a key when
            // merged.
            AlarmChanges almChg = fullSyncAlarmHandle(newAlms, isFullSyncAlarm);
            AlarmChanges incrementAlarmChg = incrementSyncAlarmHandle(newAlms);
            almChg.addAlarmChanges(incrementAlarmChg);
            printAlarmChangeLog(almChg);
            return almChg;
        } finally {
            writeLock.unlock();
        }
    }

    /**
     * Records, for each id, the new value and a change array. A removal records the all-zero store
     * with getChanges against the old array. An unseen id uses its new array as its own change.
     * Unchanged arrays leave no record, so they are neither logged nor returned.
     */
    private AlarmChanges incrementSyncAlarmHandle(Map<String, int[]> newAlms) {
        if (null == storeHelper) {
            storeHelper = new IntArrStoreHelper(topoAlarmLevel.getAlarmStoreSize());
        }
        AlarmChanges almChg = new AlarmChanges();
        // 遍历新告警，并关联获取缓存中的老告警。
        final int[] noAlarm = topoAlarmLevel.getNoAlarmStore();
        for (Entry<String, int[]> entry : newAlms.entrySet()) {
            int[] newAlm = entry.getValue();
            byte[] oldAlmByteArr = alarms.get(entry.getKey());

            // 1. 新老告警均为null，无需处理
            if (null == newAlm && null == oldAlmByteArr) {
                continue;
            }

            // 2. 新告警为null，则认为是0。移除缓存的老告警，并进行告警改变操作
            if (null == newAlm) {
                alarms.remove(entry.getKey());
                almChg.addAlarmChanges(entry.getKey(), noAlarm,
                    StateAlarmUtil.getChanges(noAlarm, storeHelper.decode(oldAlmByteArr)));
                continue;
            }

            // 3. 若老告警为null，则是新节点的新告警，缓存新告警，并进行告警改变操作
            if (null == oldAlmByteArr) {
                alarms.put(entry.getKey(), storeHelper.encode(newAlm));
                almChg.addAlarmChanges(entry.getKey(), newAlm, newAlm);
                continue;
            }

            // 4. 若老告警、新告警都不为null，则判断是否发生改变
            int[] oldAlm = storeHelper.decode(oldAlmByteArr);
            // 4.1 老告警、新告警无改变，则不处理。
            if (Arrays.equals(newAlm, oldAlm)) {
                continue;
            }
            // 4.2 告警发生改变，缓存新告警
            almChg.addAlarmChanges(entry.getKey(), newAlm, StateAlarmUtil.getChanges(newAlm, oldAlm));
            alarms.put(entry.getKey(), storeHelper.encode(newAlm));
        }
        return almChg;
    }

    /**
     * Returns an empty result for incremental updates. For a full sync it removes every cached id
     * that newAlms lacks and records it as cleared. Ids present in newAlms with a null value stay
     * for the incremental pass, which removes them as well.
     */
    private AlarmChanges fullSyncAlarmHandle(Map<String, int[]> newAlms, boolean isFullSyncAlarm) {
        if (null == storeHelper) {
            storeHelper = new IntArrStoreHelper(topoAlarmLevel.getAlarmStoreSize());
        }
        AlarmChanges almChg = new AlarmChanges();
        if (!isFullSyncAlarm) {
            return almChg;
        }

        // 全量更新，如果新告警中不存在老告警，则认为告警已清除，进行告警改变操作
        Iterator<Entry<String, byte[]>> alarmIt = alarms.entrySet().iterator();
        final int[] noAlarm = topoAlarmLevel.getNoAlarmStore();
        while (alarmIt.hasNext()) {
            Entry<String, byte[]> entry = alarmIt.next();
            if (!newAlms.containsKey(entry.getKey())) {
                // Removing through the iterator lets the map shrink while it is being walked
                // without a concurrent modification error.
                alarmIt.remove();
                almChg.addAlarmChanges(entry.getKey(), noAlarm,
                    StateAlarmUtil.getChanges(noAlarm, storeHelper.decode(entry.getValue())));
            }
        }
        return almChg;
    }

    /**
     * Logs the new arrays, not the change arrays, in lines of at most LOG_PRINT_ALARM_COUNT
     * entries; for example, 250 entries give two lines of 100 and a last line of 50.
     */
    private void printAlarmChangeLog(AlarmChanges almChg) {
        Map<String, int[]> newAlms = almChg.getNewAlms();
        if (MapUtils.isEmpty(newAlms)) {
            return;
        }

        int count = 0;
        StringBuilder alarmStrBuffer = new StringBuilder("{");
        Iterator<Entry<String, int[]>> alarmIt = newAlms.entrySet().iterator();
        while (alarmIt.hasNext()) {
            count++;

            Entry<String, int[]> entry = alarmIt.next();
            alarmStrBuffer.append(entry.getKey()).append(":").append(Arrays.toString(entry.getValue())).append(",");

            if (count >= LOG_PRINT_ALARM_COUNT) {
                LOG.warn(
                    String.format(Locale.ROOT, "alarm changes, size:%s, Changes:%s", count,
                        alarmStrBuffer.append("}").toString()));
                // Restart the count and buffer so the next line holds only the following entries.
                count = 0;
                alarmStrBuffer = new StringBuilder("{");
            }
        }

        LOG.warn(String.format(Locale.ROOT, "alarm changes, size:%s, Changes:%s", count,
            alarmStrBuffer.append("}").toString()));
    }

    /**
     * 拿到指定资源的告警信息
     *
     * @param resId 资源id
     * @return 告警信息
     */
    public int[] getAlarm(final String resId) {
        // Single lookup under the read lock; for several ids, getAlarms or a batch lock around
        // getAlarmQuick takes the lock only once.
        try {
            readLock.lock();
            return getAlarmQuick(resId);
        } finally {
            readLock.unlock();
        }
    }

    /**
     * 外部获取多个告警时使用(使用请调用lockBatchRead和unlockBatchRead，禁止直接调用)
     */
    public int[] getAlarmQuick(final String resId) {
        // Takes no lock itself, so it must run between lockBatchRead and unlockBatchRead. It
        // returns null before the encoder exists, and a missing id passes null to the decoder.
        if (null == storeHelper) {
            return null;
        }
        return storeHelper.decode(alarms.get(resId));
    }

    /**
     * 替换缓存中的资源id
     *
     * @param nativeId 原生资源id
     * @param resId 新资源id
     */
    public void replaceNativeId(final String nativeId, final String resId) {
        // The read-lock check first keeps the usual case, an unknown nativeId or a null resId,
        // from ever taking the write lock. The check is repeated under the write lock because the
        // entry can be removed between the two locks. An existing entry under resId is overwritten
        // by the moved one.
        boolean needReplaceNativeId = false;
        try {
            readLock.lock();
            needReplaceNativeId = alarms.containsKey(nativeId) && (resId != null);
        } finally {
            readLock.unlock();
        }
        if (needReplaceNativeId) {
            try {
                writeLock.lock();
                if (alarms.containsKey(nativeId)) {
                    byte[] alarm = alarms.remove(nativeId);
                    alarms.put(resId, alarm);
                }
            } finally {
                writeLock.unlock();
            }
        }
    }

    /**
     * 拿到指定资源id列表的告警信息
     *
     * @param resIds 资源列表
     * @return 告警信息
     */
    public Map<String, int[]> getAlarms(final String... resIds) {
        // Decodes each requested id under one read lock and leaves out ids whose decoded array is
        // null; with no arguments or before the encoder exists it returns an empty map.
        Map<String, int[]> alarmMap = new UnifiedMap<>(resIds.length);
        if (null == storeHelper) {
            return alarmMap;
        }

        try {
            readLock.lock();
            for (String resId : resIds) {
                int[] alm = storeHelper.decode(alarms.get(resId));
                if (alm != null) {
                    alarmMap.put(resId, alm);
                }
            }
        } finally {
            readLock.unlock();
        }
        return alarmMap;
    }

    /**
     * 业务层主动外部加读锁，才用该方法，这样可以性能优化(使用后必须手动调用unlockBatchRead)
     */
    public void lockBatchRead() {
        // Must be paired with unlockBatchRead, for instance in a finally block, around a loop of
        // getAlarmQuick calls.
        readLock.batchLock();
    }

    public void unlockBatchRead() {
        readLock.batchUnlock();
    }

    /**
     * Result of one cacheAlarms call: newAlms maps each changed id to its new array, and almChgs
     * maps it to the change array from StateAlarmUtil.getChanges; both maps receive the same keys.
     */
    public static class AlarmChanges {
        private Map<String, int[]> newAlms = new UnifiedMap<>();
        private Map<String, int[]> almChgs = new UnifiedMap<>();

        /**
         * 告警变化数据
         *
         * @param resId 资源id
         * @param newAlm 新告警
         * @param almChg 变化的告警内容
         */
        public void addAlarmChanges(String resId, int[] newAlm, int[] almChg) {
            newAlms.put(resId, newAlm);
            almChgs.put(resId, almChg);
        }

        /**
         * 将两步的告警变化数据合并
         *
         * @param almChg 告警变化内容
         */
        public void addAlarmChanges(AlarmChanges almChg) {
            // Copies both maps of the other result into this one; for an id in both, the other
            // result's arrays replace these.
            newAlms.putAll(almChg.getNewAlms());
            almChgs.putAll(almChg.getAlmChgs());
        }

        public Map<String, int[]> getNewAlms() {
            return newAlms;
        }

        public Map<String, int[]> getAlmChgs() {
            return almChgs;
        }
    }
}
