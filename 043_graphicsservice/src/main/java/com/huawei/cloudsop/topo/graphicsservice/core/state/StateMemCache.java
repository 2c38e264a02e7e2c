/*
 * Keeps the state definitions and, for each resource with a non-zero aggregated state, one int
 * that packs a value per aggregate state type. stateDefChange builds one AggrStateParser per
 * aggregate type from the definitions in StateStoreHelper. If that layout changes after the cache
 * was loaded, the cache is cleared and reloaded from StateProviderController. The cache is filled
 * lazily by initArrState, updated by aggrStateChanges, and read back as per-type maps or as int
 * arrays of length aggrStateNumCount. Definition changes and cache updates hold the write lock,
 * and decoding holds the read lock, so parsers cannot change while a value is being read.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.state;

import com.huawei.cloudsop.topo.graphicsservice.common.BatchReentrantReadWriteLock;
import com.huawei.cloudsop.topo.graphicsservice.external.state.IStateDefineInitializer;
import com.huawei.cloudsop.topo.graphicsservice.external.state.StateDefine;
import com.huawei.cloudsop.topo.graphicsservice.service.UserRoleService;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.annotation.Resource;

import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntIntHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.ObjectIntHashMap;
import org.springframework.stereotype.Component;

/**
 * 记录状态定义及状态缓存
 *
 */
@Component(StateMemCache.BEAN_ID)
public class StateMemCache implements IStateDefineInitializer {
    private static final TopoLog LOG = TopoLogFactory.getLog(StateMemCache.class);
    /**
     * 当前bean id
     */
    public static final String BEAN_ID = "stateRepository";

    /**
     * 系统内部内置的通信状态
     */
    public static final String COMM_STATUS = "CommStatus";

    /**
     * 正常状态值
     */
    private static final int NORMAL_STATUS = 1;

    /**
     * 读写锁,状态数据访问过程中，不能修改状态定义
     */
    private BatchReentrantReadWriteLock lock = new BatchReentrantReadWriteLock();

    /**
     * Read side of lock, held by the decode and encode paths so that stateDefChange cannot swap
     * parsers mid-read; lockBatchRead and unlockBatchRead use this same lock.
     */
    private BatchReentrantReadWriteLock.BatchReadLock readLock = lock.batchReadLock();

    private ReentrantReadWriteLock.WriteLock writeLock = this.lock.writeLock();

    /**
     * 缓存的状态值,资源ID->编码后的聚合状态值，每次初始化时获取所有状态并编码放入
     */
    private ObjectIntHashMap<String> cachedState = new ObjectIntHashMap<>();

    /**
     * 聚合态解码器
     */
    private Map<String, AggrStateParser> aggrStateParser = new ConcurrentHashMap<>();

    /**
     * 所有聚合态大小之和
     */
    private int aggrStateNumCount = 0;

    /**
     * Source of raw per-resource states, both for the full load in initArrState and for lookups in
     * getState.
     */
    @Resource(name = StateProviderController.BEAN_ID)
    private StateProviderController controller;

    /**
     * Told about definition changes: handleStateDefChange runs before the cache reload, and
     * reAggrStateAfterStateDefChange runs after the write lock is released.
     */
    @Resource(type = UserRoleService.class)
    private UserRoleService userRoleMgr;

    /**
     * 初始化状态缓存标识
     */
    private volatile boolean isInitialized = false;

    /**
     * Serialises initArrState so concurrent first readers load the cache only once; isInitialized
     * is checked again under it.
     */
    private final ReentrantLock initLock = new ReentrantLock();

    private StateStoreHelper storeHelper = new StateStoreHelper();

    /**
     * Null or empty input gives null, which getState turns into an empty map.
     */
    private Map<String, ObjectIntHashMap<String>> getStates(String... resIds) {
        if (resIds == null || resIds.length == 0) {
            return null;
        }
        return this.controller.getStates(resIds);
    }

    /**
     * Synchronized so two definition loads cannot interleave; a null collection clears all
     * definitions, otherwise each one is added and the store reset, and either way the parser
     * layout is recomputed.
     */
    @Override
    public synchronized void initializeDefinition(Collection<StateDefine> states) {
        if (states == null) {
            this.clearAll();
            this.stateDefChange();
            return;
        }

        for (StateDefine state : states) {
            this.storeHelper.addStateDefine(state);
        }
        this.storeHelper.resetStateStore();

        this.stateDefChange();
    }

    private void clearAll() {
        this.storeHelper.clearStatesDefine();
    }

    Collection<StateDefine> getAllStateDefine() {
        return this.storeHelper.getStateDefine();
    }

    public StateDefine getStateDefine(String type) {
        return this.storeHelper.getStatesByType(type);
    }

    Set<String> getAggrStateTypes() {
        return this.storeHelper.getAggrTypes();
    }

    /**
     * Parsers are built in sorted type order, so the layout depends only on the set of
     * definitions. Each type's bit range starts where the previous one ended, and its slot offset
     * is the running total of state numbers: types A with 3 states and B with 5 give A offset 0, B
     * offset 3, total 8. If the total and every parser match the old ones, the cached values keep
     * their meaning and are kept; otherwise the cache is reloaded.
     */
    void stateDefChange() {
        boolean isCacheReset = false;
        try {
            this.writeLock.lock();
            Map<String, AggrStateParser> oldParsers = new HashMap<>(this.aggrStateParser);
            this.aggrStateParser.clear();
            String[] aggrStateTypes = this.getAggrStateTypes().toArray(new String[0]);
            Arrays.sort(aggrStateTypes);
            int count = 0;
            int bitOffset = 0;
            for (String stateType : aggrStateTypes) {
                StateDefine def = this.getStateDefine(stateType);
                int bitCount = StateStoreHelper.getBitCount(def.getStateNumber());
                this.aggrStateParser.put(stateType,
                    new AggrStateParser(bitOffset, bitCount, count, def.getStateNumber()));
                bitOffset += bitCount;
                count += def.getStateNumber();
            }

            if (this.aggrStateNumCount == count && this.isSameParser(this.aggrStateParser, oldParsers)) {
                return;
            }
            this.aggrStateNumCount = count;
            isCacheReset = this.resetCache();
        } finally {
            this.writeLock.unlock();
        }
        // Runs after unlock, so the callback is not made while the write lock is held.
        if (isCacheReset) {
            this.userRoleMgr.reAggrStateAfterStateDefChange();
        }
    }

    private boolean isSameParser(Map<String, AggrStateParser> p1, Map<String, AggrStateParser> p2) {
        if (p1.size() != p2.size()) {
            return false;
        }

        for (Map.Entry<String, AggrStateParser> entry : p1.entrySet()) {
            if (!Objects.equals(entry.getValue(), p2.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only a cache that was already loaded needs rebuilding; an unloaded one is built later with
     * the new parsers anyway. isInitialized is cleared first so that initArrState does a full load
     * instead of returning early.
     */
    private boolean resetCache() {
        if (!this.isInitialized) {
            return false;
        }
        this.cachedState.clear();
        this.isInitialized = false;
        this.userRoleMgr.handleStateDefChange();
        this.initArrState();
        return true;
    }

    /**
     * Each parser sets its own bits in the result. Types with no parser are ignored, and missing
     * or zero values leave their bits clear, so null or all-zero input gives 0, meaning no
     * aggregated state. A value the parser rejects throws, and callers skip that resource.
     */
    private int encodeAggr(ObjectIntHashMap<String> stateMap) throws IllegalArgumentException {
        int value = 0;
        if (stateMap == null) {
            return value;
        }

        int stateValue;
        for (Map.Entry<String, AggrStateParser> parserEntry : this.aggrStateParser.entrySet()) {
            if (!stateMap.containsKey(parserEntry.getKey())) {
                continue;
            }

            stateValue = stateMap.get(parserEntry.getKey());
            if (stateValue == 0) {
                continue;
            }
            if (parserEntry.getValue().isValid(stateValue)) {
                value = parserEntry.getValue().setValue(value, stateValue);
            } else {
                throw new IllegalArgumentException("stateType:" + parserEntry.getKey() + ", value:" + stateValue);
            }
        }
        return value;
    }

    /**
     * Returns an array of length aggrStateNumCount only for resources whose packed value really
     * changed, filled by the parsers from the old and new values. Resources that fail encoding are
     * logged and left unchanged.
     */
    public Map<String, int[]> aggrStateChanges(Map<String, ObjectIntHashMap<String>> chgedStates) {
        Map<String, int[]> changes = new UnifiedMap<>();
        try {
            this.writeLock.lock();
            for (Map.Entry<String, ObjectIntHashMap<String>> entry : chgedStates.entrySet()) {
                ObjectIntHashMap<String> newState = entry.getValue();
                int newValue, oldValue;
                try {
                    newValue = this.encodeAggr(newState);
                } catch (IllegalArgumentException e) {
                    LOG.error("resId:" + entry.getKey(), new Object[] {e});
                    continue;
                }

                oldValue = this.getCachedState().get(entry.getKey());
                int[] chgs = this.getChanges(newValue, oldValue);
                if (chgs != null) {
                    changes.put(entry.getKey(), chgs);
                    // Zero is removed rather than stored, so the cache only holds resources with
                    // some aggregated state; absent keys read back as 0.
                    if (newValue == 0) {
                        this.getCachedState().remove(entry.getKey());
                        continue;
                    }
                    this.getCachedState().put(entry.getKey(), newValue);
                }
            }
            return changes;
        } finally {
            this.writeLock.unlock();
        }
    }

    private int[] getChanges(int newAggrValue, int oldAggrValue) {
        if (newAggrValue == oldAggrValue) {
            return null;
        }
        int[] chgs = new int[this.aggrStateNumCount];
        for (Map.Entry<String, AggrStateParser> entry : this.aggrStateParser.entrySet()) {
            entry.getValue().setChange4Aggr(chgs, oldAggrValue, newAggrValue);
        }
        return chgs;
    }

    /**
     * Returns null for 0; otherwise a new map of each aggregate type's non-zero value, skipping
     * parsers whose definition is no longer marked aggregate.
     */
    public ObjectIntHashMap<String> decode(int value) {
        if (value == 0) {
            return null;
        }

        ObjectIntHashMap<String> map = new ObjectIntHashMap<>();

        try {
            this.readLock.lock();
            for (Map.Entry<String, AggrStateParser> entry : this.aggrStateParser.entrySet()) {
                if (!this.getStateDefine(entry.getKey()).isAggregate()) {
                    continue;
                }
                int stateValue = entry.getValue().getValue(value);
                if (stateValue != 0) {
                    map.put(entry.getKey(), stateValue);
                }
            }
        } finally {
            this.readLock.unlock();
        }

        return map;
    }

    /**
     * Returns NORMAL_STATUS for 0 or when no CommStatus parser exists; the parser itself may still
     * yield 0, which getCommStatus maps to NORMAL_STATUS.
     */
    public int decodeCommStatus(int value) {
        if (value == 0) {
            return NORMAL_STATUS;
        }
        try {
            this.readLock.lock();
            AggrStateParser aggrState = this.aggrStateParser.get(COMM_STATUS);
            if (aggrState == null) {
                return NORMAL_STATUS;
            }
            return aggrState.getValue(value);
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * Only aggregate types for which the parser yields a non-empty result appear in the returned
     * map.
     */
    public Map<String, Map<String, Integer>> decode(int[] aggrStates) {
        if (aggrStates == null) {
            return null;
        }
        Map<String, Map<String, Integer>> map = new UnifiedMap<>();

        try {
            this.readLock.lock();
            for (Map.Entry<String, AggrStateParser> entry : this.aggrStateParser.entrySet()) {
                if (!this.getStateDefine(entry.getKey()).isAggregate()) {
                    continue;
                }
                IntIntHashMap aggrMap = entry.getValue().getAggrStateValues(aggrStates);
                if (aggrMap != null && !aggrMap.isEmpty()) {
                    map.put(entry.getKey(), TopoUtil.toMap(aggrMap));
                }
            }
        } finally {
            this.readLock.unlock();
        }
        return map;
    }

    public int getAggrStateNums() {
        return this.aggrStateNumCount;
    }

    /**
     * Uses the null-allowing variant, so resources with no cached state are left out instead of
     * getting zero arrays.
     */
    public Map<String, int[]> getStates4Aggr(String... resIds) {
        Map<String, int[]> map = new UnifiedMap<>();
        for (String key : resIds) {
            int[] state = getState4Aggr(key, true);
            if (state != null) {
                map.put(key, state);
            }
        }
        return map;
    }

    public int[] getState4Aggr(String resId) {
        return getState4Aggr(resId, false);
    }

    private int[] getState4Aggr(String resId, boolean isAllowNull) {
        try {
            this.readLock.lock();
            int[] state = this.getState4AggrQuick(resId);
            if (state != null) {
                return state;
            }
            // Without isAllowNull, a resource with no cached state still gets an all-zero array of
            // full length.
            return isAllowNull ? null : new int[this.aggrStateNumCount];
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * For nodes, each fetched state is encoded and compared with the cached packed value, and the
     * decoded cached values are merged into the result. Resources that differ are passed to the
     * controller for refetching once the read lock is released.
     */
    public Map<String, ObjectIntHashMap<String>> getState(boolean isNode, String... resIds) {
        Map<String, ObjectIntHashMap<String>> map = getStates(resIds);
        if (map == null || map.isEmpty()) {
            return new HashMap<>();
        } else if (!isNode) {
            return map;
        }

        int aggrState;
        ObjectIntHashMap<String> state;

        Set<String> needRefreshStateNes = new HashSet<>();

        try {
            this.readLock.lock();
            String[] keys = map.keySet().toArray(new String[0]);
            int fetchedAggrValue;
            for (String key : keys) {
                aggrState = this.getCachedState().get(key);

                state = map.get(key);
                fetchedAggrValue = this.encodeAggr(state);
                if (fetchedAggrValue != aggrState) {
                    needRefreshStateNes.add(key);
                }
                if (aggrState != 0) {
                    // An empty map may be the controller's shared NO_STATE_MAP, so it is replaced
                    // rather than filled; in a non-empty map, cached aggregate values overwrite
                    // fetched ones of the same type.
                    if (state.isEmpty()) {
                        map.put(key, this.decode(aggrState));
                    } else {
                        state.putAll(this.decode(aggrState));
                    }
                }
            }
        } finally {
            this.readLock.unlock();
        }

        this.controller.tryToRetrieveStates(needRefreshStateNes);
        return map;
    }

    public ObjectIntHashMap<String> decode(byte[] value) {
        try {
            this.readLock.lock();
            return this.storeHelper.decode(value);
        } finally {
            this.readLock.unlock();
        }
    }

    public byte[] encode(ObjectIntHashMap<String> state) {
        try {
            this.readLock.lock();
            return this.storeHelper.encode(state);
        } finally {
            this.readLock.unlock();
        }
    }

    /**
     * The first access triggers the full load; if that load fails, isInitialized stays false and
     * the next access tries again.
     */
    private ObjectIntHashMap<String> getCachedState() {
        if (!this.isInitialized) {
            this.initArrState();
        }
        return this.cachedState;
    }

    /**
     * With no aggregate parsers, the cache stays empty but is still marked initialized. If the
     * controller cannot load the states, this returns false and leaves the flag clear. Resources
     * that fail encoding are logged and skipped, and zero values are not stored.
     */
    public boolean initArrState() {
        try {
            this.initLock.lock();
            if (this.isInitialized) {
                return this.isInitialized;
            }

            this.cachedState.clear();
            if (!this.aggrStateParser.isEmpty()) {
                Map<String, ObjectIntHashMap<String>> allState = this.controller.getAllNEStates();
                if (allState == null) {
                    return false;
                }

                int value;
                for (Map.Entry<String, ObjectIntHashMap<String>> entry : allState.entrySet()) {
                    try {
                        value = this.encodeAggr(entry.getValue());
                    } catch (IllegalArgumentException exception) {
                        LOG.error("resId:" + entry.getKey() + exception);
                        continue;
                    }
                    if (value != 0) {
                        this.cachedState.put(entry.getKey(), value);
                    }
                }
            }
            this.isInitialized = true;

            return this.isInitialized;
        } finally {
            this.initLock.unlock();
        }

    }

    public int getCommStatus(String resId) {
        int encodedStatus = this.getCachedState().get(resId);
        int decodedStatus = this.decodeCommStatus(encodedStatus);
        return decodedStatus == 0 ? NORMAL_STATUS : decodedStatus;
    }

    /**
     * Returns null when the resource has no cached aggregated state; otherwise each parser writes
     * its slots from the packed value.
     */
    public int[] getState4AggrQuick(String resId) {
        int states = this.getCachedState().get(resId);
        if (states != 0) {
            int[] state = new int[this.aggrStateNumCount];
            for (Map.Entry<String, AggrStateParser> entry : this.aggrStateParser.entrySet()) {
                entry.getValue().setStateValue4Aggr(state, states);
            }
            return state;
        }
        return null;
    }

    /**
     * Lets a caller hold definitions stable across several calls; it must be paired with
     * unlockBatchRead.
     */
    public void lockBatchRead() {
        this.readLock.batchLock();
    }

    public void unlockBatchRead() {
        this.readLock.batchUnlock();
    }
}
