/*
 * Status of one indicator: its id and name, whether it is supported, and an error code where -1
 * means no exception. Jackson binds the private fields directly.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 指标状态：是否支持与错误码（-1表示无异常）
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class IndicatorInfo {
    @JsonProperty("indicatorId")
    private String indicatorId = null;

    @JsonProperty("indicatorName")
    private String indicatorName = null;

    /**
     * The support flag starts false until setEquipment sets it.
     */
    @JsonProperty("equipment")
    private boolean equipment = false;

    /**
     * errorCode starts null, which differs from -1, so a reader can tell an unset code from one
     * reporting no exception.
     */
    @JsonProperty("errorCode")
    private Integer errorCode = null;

    public IndicatorInfo() {
    }

    @JsonProperty("indicatorId")
    public String getIndicatorId() {
        return indicatorId;
    }

    public void setIndicatorId(String indicatorId) {
        this.indicatorId = indicatorId;
    }

    public void setIndicatorName(String indicatorName) {
        this.indicatorName = indicatorName;
    }

    public void setEquipment(boolean equipment) {
        this.equipment = equipment;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }
}
