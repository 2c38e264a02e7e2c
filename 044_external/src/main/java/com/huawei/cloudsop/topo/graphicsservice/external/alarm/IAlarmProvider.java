package com.huawei.cloudsop.topo.graphicsservice.external.alarm;

import java.util.Map;

/**
 * IAlarmProvider
 */
public interface IAlarmProvider {
    /**
     * 初始化
     *
     * @return 标识
     */
    boolean initialize();

    /**
     * 获取变化告警
     *
     * @return 变化告警
     */
    Map<String, int[]> getChangedAlarms();

    /**
     * 销毁
     */
    void destroy();

    /**
     * 是否是全量告警
     * @return 全量标识
     */
    boolean isFullSyncAlarm();
}
