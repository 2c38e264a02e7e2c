/*
 * Summarizes an element's alarms as three count arrays (unack, unclear, uauc) plus optional sub
 * and self models. Ordering uses the highest severity found across the three arrays through
 * StateAlarmUtil, and hasAlarm checks for any nonzero count here or in the sub model.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.status;

import com.huawei.cloudsop.topo.graphicsservice.util.StateAlarmUtil;

import lombok.Data;

import java.util.Arrays;

@Data
public class AlarmStatusModel implements Comparable<AlarmStatusModel> {
    private static final int[] NO_ALARM = new int[4];
    private static final int[] NO_ALARM_WITH_EVENT = new int[5];

    private int[] unack = null;
    private int[] unclear = null;
    private int[] uauc = null;
    private AlarmStatusModel subAlm = null;
    private AlarmStatusModel selfAlm = null;

    @Override
    public int compareTo(AlarmStatusModel alm) {
        int arm = -1;
        if (alm != null) {
            int curSeverity = getHighestSeverity();
            int otherSeverity = alm.getHighestSeverity();
            return curSeverity < otherSeverity ? 1 : (curSeverity == otherSeverity ? 0 : -1);
        }
        return arm;
    }

    private int getHighestSeverity() {
        // Starts at Integer.MAX_VALUE, so a model with no nonzero severity compares lower than any
        // model that has one.
        int highestSeverity = Integer.MAX_VALUE;
        highestSeverity = getHigherSeverity(unack, highestSeverity);
        highestSeverity = getHigherSeverity(unclear, highestSeverity);
        highestSeverity = getHigherSeverity(uauc, highestSeverity);
        return highestSeverity;
    }

    private int getHigherSeverity(int[] alarm, int curSeverity) {
        int severity = StateAlarmUtil.getHighestSeverity(alarm);
        if (severity != 0) {
            return Math.min(severity, curSeverity);
        }
        return curSeverity;
    }

    public boolean hasAlarm() {
        return hasAlarm(uauc) || hasAlarm(unclear) || hasAlarm(unack)
            || (subAlm != null && subAlm.hasAlarm());
    }

    private boolean hasAlarm(int[] alarm) {
        // A length-4 array is compared with the 4-element zero array and any other length with the
        // 5-element one, so other lengths never match.
        return alarm != null && !Arrays.equals(alarm.length == NO_ALARM.length ? NO_ALARM : NO_ALARM_WITH_EVENT, alarm);
    }
}
