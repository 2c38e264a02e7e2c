/*
 * Derives from a level count the layout of a stored alarm array and splits such arrays into an
 * AlarmStatusModel. The stored array holds three blocks of len ints, starting at the offsets in
 * almStoreStatePos. With four levels the blocks start at 0, 4 and 8 and the array holds 12 ints.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.alarm;

import com.huawei.cloudsop.topo.graphicsservice.model.status.AlarmStatusModel;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class TopoAlarmLevelStore {

    /**
     * 告警级别，从1开始
     */
    private int[] almLevel;

    /**
     * 确认与清除状态,同时作为确认清除顺序映射表
     */
    private int[] almAckClrState = new int[] {0, 1, 2, 3};

    private int[] almStoreStatePos;

    private int almStoreSize;
    private int[] noAlarmStore;
    private int[] noAlarm;

    private Set<Integer> alarmSeveritySet = new HashSet<>();

    /**
     * 构造函数
     *
     * @param len 级别数量
     */
    public TopoAlarmLevelStore(int len) {
        almLevel = new int[len];
        for (int i = 0; i < len; i++) {
            // 从1开始
            almLevel[i] = i + 1;
        }
        // Holds 0 up to len inclusive, so four levels give {0, 1, 2, 3, 4}.
        for (int i = 0; i <= len; i++) {
            alarmSeveritySet.add(i);
        }

        // 状态位置
        almStoreStatePos = new int[3]; // 告警存储的状态位置，0-未确认未清除，1-未确认，2-未清除
        for (int j = 0; j < almStoreStatePos.length; j++) {
            // Scales the first three state values by len to get block offsets; the fourth value is
            // never an offset and only counts through the array length in the size below.
            almStoreStatePos[j] = almAckClrState[j] * len; // 第一项为0
        }
        almStoreSize = len * (almAckClrState.length - 1); // 存储大小
        noAlarmStore = new int[almStoreSize]; // 无告警的存储模式
        noAlarm = new int[almLevel.length]; // 无告警的级别数组
    }

    /**
     * Builds the model from alarms when it has any. When only sub or self alarms are present, an
     * all-zero model is made to carry them. With no alarm anywhere it returns a new
     * AlarmStatusModel on which no setter was called.
     */
    public AlarmStatusModel convert(final int[] alarms, int[] subAlarms, int[] selfAlarms) {
        AlarmStatusModel alarm = isNoAlarm(alarms) ? null : toAlarm(alarms);
        if (!isNoAlarm(subAlarms)) {
            alarm = Objects.isNull(alarm) ? toAlarm(noAlarmStore) : alarm;
            alarm.setSubAlm(toAlarm(subAlarms));
        }
        if (!isNoAlarm(selfAlarms)) {
            alarm = Objects.isNull(alarm) ? toAlarm(noAlarmStore) : alarm;
            alarm.setSelfAlm(toAlarm(selfAlarms));
        }
        return Objects.isNull(alarm) ? new AlarmStatusModel() : alarm;
    }

    private boolean isNoAlarm(int[] alarms) {
        // Null or all zeros of the current store size counts as no alarm.
        return alarms == null || Arrays.equals(alarms, noAlarmStore);
    }

    private AlarmStatusModel toAlarm(final int[] alarms) {
        // The input needs at least almStoreStatePos[2] + len ints, 12 for four levels, or
        // System.arraycopy throws ArrayIndexOutOfBoundsException.
        AlarmStatusModel alarmData = new AlarmStatusModel();
        int len = almLevel.length;
        int[] uauc = new int[len];
        int[] unack = new int[len];
        int[] unclr = new int[len];
        System.arraycopy(alarms, almStoreStatePos[0], uauc, 0, len);
        System.arraycopy(alarms, almStoreStatePos[1], unack, 0, len);
        System.arraycopy(alarms, almStoreStatePos[2], unclr, 0, len);
        alarmData.setUauc(uauc);
        alarmData.setUnack(unack);
        alarmData.setUnclear(unclr);
        return alarmData;
    }

    public int[] getAlmLevel() {
        return almLevel;
    }

    public int[] getAlmAckClrState() {
        return almAckClrState;
    }

    public int[] getAlmStoreStatePos() {
        return almStoreStatePos;
    }

    public int getAlmStoreSize() {
        return almStoreSize;
    }

    public int[] getNoAlarmStore() {
        return noAlarmStore;
    }

    public int[] getNoAlarm() {
        return noAlarm;
    }

    public Set<Integer> getAlarmSeveritySet() {
        return alarmSeveritySet;
    }
}
