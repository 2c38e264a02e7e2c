/*
 * Keeps the state type definitions and packs each object's state values into one compact byte
 * array. Definitions are added or merged by type through addStateDefine. resetStateStore then
 * gives every type a run of bits sized from its state number, with one StateStoreParser per type,
 * and rebuilds the set of aggregated types. encode and decode use those parsers to turn a
 * type-to-value map into bytes and back, so the two only agree while the layout from the last
 * resetStateStore is unchanged.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.state;

import com.huawei.cloudsop.topo.graphicsservice.external.state.StateDefine;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.collections.impl.map.mutable.primitive.ObjectIntHashMap;

class StateStoreHelper {
    private static final TopoLog LOG = TopoLogFactory.getLog(StateStoreHelper.class);

    /**
     * State type that resetAggrStateTypes counts as aggregated even when its definition is not
     * flagged aggregate.
     */
    static final String COMM_STATUS = "CommStatus";

    private static final int AGGR_VALUE_LIMIT = 30; // 聚合状态值总共限制30个

    /**
     * key状态类型key objectTypes_statesDefine 对象类型状态
     */
    private Map<String, StateDefine> statesDefMap;

    /**
     * value 该状态类型的值存储的定位信息
     */
    private Map<String, StateStoreParser> states2StoreMap;

    /**
     * 聚合状态的状态类型集合
     */
    private Set<String> aggrStateTypes;

    /**
     * 状态值定位信息的byte数组长度
     */
    private int stateByteArrLen;

    /**
     * With a byte length of 0, encode returns empty arrays until resetStateStore has run.
     */
    StateStoreHelper() {
        this.statesDefMap = new ConcurrentHashMap<>();
        this.states2StoreMap = new ConcurrentHashMap<>();
        this.aggrStateTypes = ConcurrentHashMap.newKeySet();
        this.stateByteArrLen = 0;
    }

    /**
     * Leaves no layout behind, so encode gives empty arrays and decode gives empty maps until
     * definitions are added and resetStateStore runs again.
     */
    void clearStatesDefine() {
        LOG.warn("states define cleared");
        this.statesDefMap.clear();
        this.states2StoreMap.clear();
        this.aggrStateTypes.clear();
        this.stateByteArrLen = 0;
    }

    /**
     * add 对象类型定义，已存在时与当前对象类型定义合并
     */
    void addStateDefine(StateDefine state) {
        // A known type is merged into the stored object. The state number keeps the larger value,
        // and the aggregate and left-panel flags can only turn on. A non-null group replaces the
        // old one, a differing affectViews value (null included) replaces the old one, and
        // attributes are added. A new type stores the given object itself, so later merges change
        // that object.
        StateDefine stateDef = this.statesDefMap.get(state.getStateType());
        if (stateDef != null) {
            if (stateDef.getStateNumber() < state.getStateNumber()) {
                //状态数量以大的为准
                stateDef.setStateNumber(state.getStateNumber());
                // Logged only when the new definition widens the count, which also widens its bit
                // field at the next resetStateStore.
                LOG.error("state conflict", "state", state);
            }
            if (state.isAggregate()) {
                stateDef.setAggregate(true);
            }
            stateDef.setShownOnLeftPanel(state.isShownOnLeftPanel() || stateDef.isShownOnLeftPanel());
            if (state.getGroup() != null) {
                stateDef.setGroup(state.getGroup());
            }
            if (!Objects.equals(stateDef.getAffectViews(), state.getAffectViews())) {
                stateDef.setAffectViews(state.getAffectViews());
            }
            for (StateDefine.StateAttribute attr : state.getAttributes().values()) {
                stateDef.addAttribute(attr);
            }
        } else {
            statesDefMap.put(state.getStateType(), state);
        }
    }

    /**
     * 设置每个state类型的状态值存储byte定位信息
     */
    void resetStateStore() {
        this.states2StoreMap.clear();
        this.stateByteArrLen = 0;
        int stateStoreBitNum = 0;
        // Fields are laid out back to back in the map's iteration order, so a type's offset
        // depends on which other types exist. Bytes encoded before the definitions change may
        // decode to other values afterwards.
        for (StateDefine definition : this.statesDefMap.values()) {
            final int bitCount = getBitCount(definition.getStateNumber());
            final StateStoreParser parser = new StateStoreParser(stateStoreBitNum, bitCount);
            this.states2StoreMap.put(definition.getStateType(), parser);
            stateStoreBitNum += bitCount;
        }
        // Rounds the bit total up to whole bytes. For example, fields of 3, 4 and 12 bits give 19
        // bits and 3 bytes.
        this.stateByteArrLen = stateStoreBitNum / StateStoreParser.UNIT_LEN;
        if (stateStoreBitNum % StateStoreParser.UNIT_LEN != 0) {
            this.stateByteArrLen += 1;
        }

        // 刷新 聚合状态列表
        resetAggrStateTypes();
    }

    /**
     * Counts the bits needed to hold stateNumber by shifting right until nothing is left: 5
     * (binary 101) gives 3, 8 gives 4, and 0 gives 0.
     */
    static int getBitCount(int stateNumber) {
        int stateNum = stateNumber;
        int bitCount = 0;
        while (stateNum != 0) {
            stateNum >>= 1;
            bitCount += 1;
        }

        return bitCount;
    }

    StateDefine getStatesByType(String type) {
        return this.statesDefMap.get(type);
    }

    /**
     * Types with no parser are skipped. The array starts zeroed, so absent types read back as 0.
     */
    byte[] encode(ObjectIntHashMap<String> map) {
        final byte[] byteArr = new byte[this.stateByteArrLen];
        map.forEachKeyValue((stateType, stateValue) -> {
            final StateStoreParser parser = this.states2StoreMap.get(stateType);

            if (parser != null) {
                parser.setValue(byteArr, stateValue);
            }
        });

        return byteArr;
    }

    /**
     * A null array gives null. Otherwise every known type is read and only non-zero values are
     * kept, so a decoded map never holds zero entries. A failure reading one type is logged, and
     * only that type is left out.
     */
    ObjectIntHashMap<String> decode(byte[] byteArr) {
        if (byteArr == null) {
            return null;
        }

        final ObjectIntHashMap<String> map = new ObjectIntHashMap<>();
        for (Map.Entry<String, StateStoreParser> entry : this.states2StoreMap.entrySet()) {
            try {
                final int value = entry.getValue().getValue(byteArr);
                if (value != 0) {
                    map.put(entry.getKey(), value);
                }
            } catch (Exception e) {
                LOG.error("", e);
            }
        }
        return map;
    }

    /**
     * Returns the map's live values view, not a copy.
     */
    Collection<StateDefine> getStateDefine() {
        return this.statesDefMap.values();
    }

    /**
     * Returns a copy, so callers can't change the aggregated set.
     */
    Set<String> getAggrTypes() {
        return new HashSet<>(aggrStateTypes);
    }

    /**
     * The set is rebuilt here. Aggregated types, CommStatus included, may total 30 state
     * values. The first type that would exceed that ends the scan, so with 10, 15 and 8 only the
     * first two are kept.
     */
    void resetAggrStateTypes() {
        // Which types fit under the limit depends on the map's iteration order.
        this.aggrStateTypes.clear();
        int count = 0;
        // 使用状态聚合字段
        for (Map.Entry<String, StateDefine> entry : this.statesDefMap.entrySet()) {
            final StateDefine def = entry.getValue();
            // 目前CommStatus默认需要聚合
            if (def.isAggregate() || COMM_STATUS.equals(def.getStateType())) {
                if (count + def.getStateNumber() > AGGR_VALUE_LIMIT) {
                    // Logs the types kept so far, before the one that would overflow.
                    LOG.error("aggrTypes over limit", "aggrTypes", aggrStateTypes);
                    break;
                }
                this.aggrStateTypes.add(entry.getKey());
                count += def.getStateNumber();
            }
        }
    }
}
