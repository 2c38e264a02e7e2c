/*
 * Exception statistics for one device: time span, device FDN and name, instance count, abnormal
 * instance count and a percentage string. Unlike the other models, the annotation only opens field
 * access and does not ignore unknown properties. Only the abnormal count has a getter.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * 一台设备的异常实例统计
 *
 */
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class ExceptStaticsInfo {
    /* 统计时间段 */
    private String createTime;

    /* 设备FDN */
    private String devId;

    /* 设备名称 */
    private String deviceName;

    /* 实例总数 */
    private int instanceCount;

    /* 异常实例数 */
    private int abnormalInstanceCount;

    /* 异常实例百分比 */
    private String percentage;

    public int getAbnormalInstanceCount() {
        return abnormalInstanceCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setInstanceCount(int instanceCount) {
        this.instanceCount = instanceCount;
    }

    public void setAbnormalInstanceCount(int abnormalInstanceCount) {
        this.abnormalInstanceCount = abnormalInstanceCount;
    }

    /**
     * The percentage is stored as given, and nothing here derives it from the two counts.
     */
    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }
}
