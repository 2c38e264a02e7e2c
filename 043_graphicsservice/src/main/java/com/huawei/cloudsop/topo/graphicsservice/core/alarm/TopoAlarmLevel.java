/*
 * Defines the alarm severity levels and the storage layout derived from them. At startup it
 * registers four levels, critical to warning, with level numbers 1 to 4 and priorities 100 down to
 * 70, and builds a TopoAlarmLevelStore for four levels. isEventSwitchReady asks a REST endpoint
 * whether an event level is supported and, if so, adds a fifth level and rebuilds the store. Every
 * getter that delegates to the store reflects the store in place at the moment it is called.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.alarm;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.cloudsop.topo.graphicsservice.model.alarm.TopoAlarmModel;
import com.huawei.cloudsop.topo.graphicsservice.model.status.AlarmStatusModel;
import com.huawei.cloudsop.topo.graphicsservice.util.RestfulTool;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;

@Component
public class TopoAlarmLevel {
    private static final TopoLog LOG = TopoLogFactory.getLog(TopoAlarmLevel.class);
    private static final String CRITICAL_ALARM_DEFAULT_COLOR = "0xE54545";
    private static final String MAJOR_ALARM_DEFAULT_COLOR = "0xFF8000";
    private static final String MINOR_ALARM_DEFAULT_COLOR = "0xFFBB33";
    private static final String WARNING_ALARM_DEFAULT_COLOR = "0x4EAFF5";
    private static final String EVENT_ALARM_DEFAULT_COLOR = "0x18b858";

    private static final int CRITICAL_ALARM_LEVEL = 1;
    private static final int MAJOR_ALARM_LEVEL = 2;
    private static final int MINOR_ALARM_LEVEL = 3;
    private static final int WARNING_ALARM_LEVEL = 4;
    private static final int EVENT_ALARM_LEVEL = 5;

    private static final String CRITICAL_ALARM_NAME = "SEVERITY_CRITICAL";
    private static final String MAJOR_ALARM_NAME = "SEVERITY_MAJOR";
    private static final String MINOR_ALARM_NAME = "SEVERITY_MINOR";
    private static final String WARNING_ALARM_NAME = "SEVERITY_WARNING";
    private static final String EVENT_ALARM_NAME = "SEVERITY_EVENT";

    private static final int CRITICAL_ALARM_PRIORITY = 100;
    private static final int MAJOR_ALARM_PRIORITY = 90;
    private static final int MINOR_ALARM_PRIORITY = 80;
    private static final int WARNING_ALARM_PRIORITY = 70;
    private static final int EVENT_ALARM_PRIORITY = 60;

    private static final String SUPPORT_EVENT_LEVEL_URL = "/rest/fault/v1/common-settings/ALARMSEVERITY/SUPPORTEVENTLEVEL";

    /**
     * Set only when the endpoint reports support; stays false if the call fails or the endpoint
     * reports no support.
     */
    private boolean isSupportEventAlarm = false;

    /**
     * Cleared after the first GET that returns without a ServiceException, so later calls skip the
     * endpoint.
     */
    private boolean isNeedGetEventAlarmSwitch = true;

    private List<TopoAlarmModel> alarmModels = new ArrayList<>();

    /**
     * Replaced by a new instance, not modified, when the event level is added.
     */
    private TopoAlarmLevelStore alarmLevelStore;

    /**
     * Registers the four default levels and sizes the store for them: four levels give a stored
     * array of 12 ints.
     */
    @PostConstruct
    private void init() {
        alarmModels.add(new TopoAlarmModel(CRITICAL_ALARM_LEVEL, CRITICAL_ALARM_PRIORITY, CRITICAL_ALARM_NAME,
                CRITICAL_ALARM_DEFAULT_COLOR));
        alarmModels.add(new TopoAlarmModel(MAJOR_ALARM_LEVEL, MAJOR_ALARM_PRIORITY, MAJOR_ALARM_NAME,
                MAJOR_ALARM_DEFAULT_COLOR));
        alarmModels.add(new TopoAlarmModel(MINOR_ALARM_LEVEL, MINOR_ALARM_PRIORITY, MINOR_ALARM_NAME,
                MINOR_ALARM_DEFAULT_COLOR));
        alarmModels.add(new TopoAlarmModel(WARNING_ALARM_LEVEL, WARNING_ALARM_PRIORITY, WARNING_ALARM_NAME,
                WARNING_ALARM_DEFAULT_COLOR));
        alarmLevelStore = new TopoAlarmLevelStore(alarmModels.size());
    }

    public int getAlarmStoreSize() {
        return alarmLevelStore.getAlmStoreSize();
    }

    /**
     * 获取告警级别信息
     *
     * @return 告警级别信息
     */
    public Set<Integer> getAlarmSeveritySet() {
        return alarmLevelStore.getAlarmSeveritySet();
    }

    /**
     * 解析告警
     *
     * @param alarms 告警数据
     * @return 告警信息
     */
    public AlarmStatusModel convert(int[] alarms) {
        return alarmLevelStore.convert(alarms, null, null);
    }

    /**
     * 解析告警
     *
     * @param alarms 告警数据
     * @param subAlarms 子告警
     * @param selfAlarms 自己的告警
     * @return 告警信息
     */
    public AlarmStatusModel convert(int[] alarms, int[] subAlarms, int[] selfAlarms) {
        return alarmLevelStore.convert(alarms, subAlarms, selfAlarms);
    }

    public int[] getAlmLevel() {
        return alarmLevelStore.getAlmLevel();
    }

    public int[] getAlmAckClrAlarm() {
        return alarmLevelStore.getAlmAckClrState();
    }

    public int[] getAlmStoreStatePos() {
        return alarmLevelStore.getAlmStoreStatePos();
    }

    public int[] getNoAlarm() {
        return alarmLevelStore.getNoAlarm();
    }

    /**
     * Returns a copy, so a caller writing into it cannot change the store's array, which
     * TopoAlarmLevelStore compares against to detect no alarm; the other getters return the
     * store's arrays directly.
     */
    public int[] getNoAlarmStore() {
        int[] noAlarm = alarmLevelStore.getNoAlarmStore();
        return Arrays.copyOf(noAlarm, noAlarm.length);
    }

    /**
     * 获取事件告警级别开关，支持时添加事件告警级别
     *
     * @return 获取完成返回TRUE，获取失败返回FALSE
     */
    public boolean isEventSwitchReady() {
        // Returns true once the switch is known, including for a blank body or a body without the
        // expected param or a true value. It returns false on ServiceException or JSONException.
        // After a ServiceException the flag is still set, so the next call asks again. A
        // JSONException from parsing comes after the flag is cleared, so the level set stays at
        // four.
        if (!isNeedGetEventAlarmSwitch) {
            return Boolean.TRUE;
        }

        RestfulParametes restParams = RestfulTool.newRequestParm();
        try {
            String result = RestfulTool.excuteGet(SUPPORT_EVENT_LEVEL_URL, restParams);
            LOG.warn("get support event alarm result:", "result", result);
            isNeedGetEventAlarmSwitch = false;
            if (StringUtils.isBlank(result)) {
                return Boolean.TRUE;
            }
            JSONObject jsonObject = JSONObject.parseObject(result);
            if (jsonObject != null && "SUPPORTEVENTLEVEL".equals(jsonObject.getString("param"))
                    && jsonObject.getBooleanValue("value")) {
                // A supported event level adds level 5 with priority 60 and rebuilds the store for
                // five levels, growing the stored array from 12 to 15 ints.
                isSupportEventAlarm = true;
                alarmModels.add(new TopoAlarmModel(EVENT_ALARM_LEVEL, EVENT_ALARM_PRIORITY, EVENT_ALARM_NAME,
                        EVENT_ALARM_DEFAULT_COLOR));
                alarmLevelStore = new TopoAlarmLevelStore(alarmModels.size());
            }
            return Boolean.TRUE;
        } catch (ServiceException | JSONException e) {
            LOG.error("get support event alarm error!", e.getMessage());
            return Boolean.FALSE;
        }
    }

    public boolean isSupportEventAlarm() {
        return isSupportEventAlarm;
    }

    public List<TopoAlarmModel> getAlarmModels() {
        return alarmModels;
    }
}
