/*
 * Describes the alarm condition of a monitoring instance: the monitor and measurable types, the
 * alarm period, the counts that raise and clear an alarm, and per-resource alarm items. Jackson
 * binds the fields directly and ignores unknown keys. Bean Validation, when run, checks string
 * lengths, the clear count and each nested item.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
 * 告警实例条件
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class MonitorCondition {

    @Size(max = 32, min = 0)
    @Valid
    @JsonProperty("monitorType")
    private String monitorType = null;

    @Size(max = 32, min = 0)
    @Valid
    @JsonProperty("measurableType")
    private String measurableType = null;

    /**
     * The period is a string of at most 32 characters, not a number, so no unit or range is
     * checked here.
     */
    @Size(max = 32, min = 0)
    @Valid
    @JsonProperty("alarmPeriod")
    private String alarmPeriod = null;

    /**
     * Has no lower bound: 0 or a negative count passes validation, and the default is null.
     */
    @Valid
    @JsonProperty("overLimitCount")
    private Integer overLimitCount = null;

    @Min(1)
    @Valid
    @JsonProperty("clearLimitCount")
    private Integer clearLimitCount = 1;

    @Size(max = 10240, min = 0)
    @Valid
    @JsonProperty("resItems")
    private List<MonitorAlarmRes> resItems = new ArrayList<MonitorAlarmRes>();

    /**
     * 监控项类型
     *
     **/
    @JsonProperty("monitorType")
    public String getMonitorType() {
        return monitorType;
    }

    public void setMonitorType(String monitorType) {
        this.monitorType = monitorType;
    }

    /**
     * 可测量体类型
     *
     **/
    @JsonProperty("measurableType")
    public String getMeasurableType() {
        return measurableType;
    }

    public void setMeasurableType(String measurableType) {
        this.measurableType = measurableType;
    }

    /**
     * 告警周期
     *
     **/
    @JsonProperty("alarmPeriod")
    public String getAlarmPeriod() {
        return alarmPeriod;
    }

    public void setAlarmPeriod(String alarmPeriod) {
        this.alarmPeriod = alarmPeriod;
    }

    /**
     * 连续次数
     *
     **/
    @JsonProperty("overLimitCount")
    public Integer getOverLimitCount() {
        return overLimitCount;
    }

    public void setOverLimitCount(Integer overLimitCount) {
        this.overLimitCount = overLimitCount;
    }

    /**
     * 清除次数
     *
     **/
    @JsonProperty("clearLimitCount")
    public Integer getClearLimitCount() {
        return clearLimitCount;
    }

    public void setClearLimitCount(Integer clearLimitCount) {
        this.clearLimitCount = clearLimitCount;
    }

    /**
     * 监控资源告警条件
     *
     **/
    @JsonProperty("resItems")
    public List<MonitorAlarmRes> getResItems() {
        // Returns the live list; edits to it change this condition.
        return resItems;
    }

    public void setResItems(List<MonitorAlarmRes> resItems) {
        this.resItems = resItems;
    }

}
