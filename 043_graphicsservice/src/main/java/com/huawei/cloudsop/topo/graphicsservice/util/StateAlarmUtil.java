/*
 * Provides arithmetic and conversion helpers for alarm counts and state counts. Alarm counts are
 * int arrays compared position by position. State counts are nested maps from state type to state
 * value to count. It also builds a query filter on specialAlarmStatus.
 */
package com.huawei.cloudsop.topo.graphicsservice.util;

import com.huawei.cloudsop.topo.graphicsservice.model.alarm.QFilterElement;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.MapUtils;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.map.mutable.primitive.ObjectIntHashMap;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;

public class StateAlarmUtil {
    public static final TopoLog LOG = TopoLogFactory.getLog(StateAlarmUtil.class);

    public static final String ALARM_AGGREGATE_TO_PARENT = "alarm-aggregate";

    // 沿着纳管方向聚合
    public static final String ALARM_AGGREGATE_FROM_CHILD = "container-node-alarm-aggregate";
    public static final Map<String, Map<String, Integer>> EMPTY_STATE =
            Collections.unmodifiableMap(new UnifiedMap<>(0));
    /**
     * Each thread gets a reusable scratch set, which avoids allocating a new one for every union.
     */
    private static final ThreadLocal<Set<String>> STATE_HELPER = ThreadLocal.withInitial(UnifiedSet::new);

    /**
     * Subtracts position by position over newData's length, so oldData must be at least that long.
     * Example: [3,1] minus [1,1] gives [2,0].
     */
    public static int[] getChanges(int[] newData, int[] oldData) {
        int[] chg = new int[newData.length];
        for (int i = 0; i < newData.length; i++) {
            chg[i] = newData[i] - oldData[i];
        }
        return chg;
    }

    /**
     * Builds the negation by subtracting from zero-filled slots. Example: [2,0,5] becomes
     * [-2,0,-5].
     */
    public static int[] toNegative(int[] data) {
        if (data == null) {
            return null;
        }
        int[] negative = new int[data.length];
        for (int i = 0; i < negative.length; i++) {
            negative[i] -= data[i];
        }
        return negative;
    }

    public static Map<String, Map<String, Integer>> toStateCount(ObjectIntHashMap<String> states) {
        return toStateCount(states, false);
    }

    /**
     * Each state type maps to a single state value with count 1. Example: {"x"=3} becomes
     * {"x"={"3"=1}}. Null or empty input gives null when allowNull is set, and an empty map
     * otherwise.
     */
    public static Map<String, Map<String, Integer>> toStateCount(
            ObjectIntHashMap<String> states, boolean allowNull) {
        if (states == null || states.isEmpty()) {
            return allowNull ? null : new UnifiedMap<>(0);
        }

        final Map<String, Map<String, Integer>> map = new UnifiedMap<>();

        states.forEachKeyValue(
                (stateType, stateValue) -> {
                    final Map<String, Integer> stateValueCount = new UnifiedMap<>(1);
                    stateValueCount.put(String.valueOf(stateValue), 1);
                    map.put(String.valueOf(stateType), stateValueCount);
                });
        return map;
    }

    /**
     * 将两个等长数组值按位相加，并返回一个新数组
     *
     * @param src src
     * @param dst dst
     * @return 将两个等长数组值按位相加，并返回一个新数组
     */
    public static int[] sum(int[] src, int[] dst) {
        // When one side is null, a copy of the other is returned. Otherwise the length comes from
        // src, and dst must be at least that long. Example: [1,2] plus [3,4] gives [4,6].
        if (src == null) {
            return dst == null ? null : Arrays.copyOf(dst, dst.length);
        } else if (dst == null) {
            return Arrays.copyOf(src, src.length);
        } else {
            int[] result = new int[src.length];
            for (int i = 0; i < result.length; i++) {
                result[i] = src[i] + dst[i];
            }
            return result;
        }
    }

    /**
     * Returns this thread's scratch set after clearing it. Its contents are valid only until the
     * next call on the same thread.
     */
    private static Set<String> getCleanSet() {
        final Set<String> set = STATE_HELPER.get();
        set.clear();
        return set;
    }

    /**
     * If one input is empty or null, the other input map itself is returned. Otherwise counts are
     * added per state type and value. Example: {"x"={"1"=2}} and {"x"={"1"=3,"2"=1}} give
     * {"x"={"1"=5,"2"=1}}.
     */
    public static Map<String, Map<String, Integer>> unionStateCount(
            Map<String, Map<String, Integer>> stateA, Map<String, Map<String, Integer>> stateB) {
        if (MapUtils.isEmpty(stateA)) {
            return stateB;
        } else if (MapUtils.isEmpty(stateB)) {
            return stateA;
        } else {
            final Set<String> stateTypes = getCleanSet();

            stateTypes.addAll(stateA.keySet());
            stateTypes.addAll(stateB.keySet());

            final Map<String, Map<String, Integer>> map = new UnifiedMap<>(stateTypes.size());
            for (String stateType : stateTypes) {
                // A fresh inner map is used so stateA's inner map is not modified when stateB's
                // counts are added.
                final Map<String, Integer> tmp = new UnifiedMap<>();
                if (stateA.containsKey(stateType)) {
                    tmp.putAll(stateA.get(stateType));
                }
                if (stateB.containsKey(stateType)) {
                    for (Map.Entry<String, Integer> stateValueToCount : stateB.get(stateType).entrySet()) {
                        final Integer count = tmp.get(stateValueToCount.getKey());
                        if (count == null) {
                            tmp.put(stateValueToCount.getKey(), stateValueToCount.getValue());
                        } else {
                            tmp.put(
                                    stateValueToCount.getKey(), stateValueToCount.getValue() + count);
                        }
                    }
                }
                map.put(stateType, tmp);
            }
            return map;
        }
    }

    /**
     * Returns the one-based position of the first non-zero entry. Example: [0,0,4,1] gives 3. A
     * null or all-zero array gives 0.
     */
    public static int getHighestSeverity(int[] alarm) {
        if (alarm != null) {
            for (int i = 0; i < alarm.length; i++) {
                if (alarm[i] != 0) {
                    return i + 1;
                }
            }
        }
        return 0;
    }

    public static QFilterElement getNoSpecialAlarmFilter() {
        QFilterElement filter = new QFilterElement();
        String field = "specialAlarmStatus";
        filter.setField(field);
        filter.setName(field);
        filter.setOperator("in");
        // The filter matches only records whose specialAlarmStatus is "0".
        filter.setValues(Arrays.asList(new String[] {"0"}));
        return filter;
    }
}
