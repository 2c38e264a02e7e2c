/*
 * Carries one indicator of a monitor instance: its indicator id, the resource id and the
 * collection period. Jackson binds the fields directly, with getter and setter auto-detection off.
 * It drops unknown properties, so JSON with extra fields still reads into this class.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 实例的指标信息。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class IndicatorInfo {
    /**
     * 指标id
     */
    @JsonProperty("indicatorId")
    private String indicatorId = null;

    /**
     * 资源id
     */
    @JsonProperty("resId")
    private String resId = null;

    /**
     * 采集周期
     */
    @JsonProperty("period")
    private Long period = null;

    @JsonProperty("indicatorId")
    public String getIndicatorId() {
        return indicatorId;
    }

    public void setIndicatorId(String indicatorId) {
        this.indicatorId = indicatorId;
    }

    @JsonProperty("resId")
    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    /**
     * period is a Long that stays null until JSON or the setter supplies it.
     */
    @JsonProperty("period")
    public Long getPeriod() {
        return period;
    }

    public void setPeriod(Long period) {
        this.period = period;
    }
}
