/*
 * Pairs the value at which an alarm is raised with the value at which it is cleared, bound to JSON
 * as raiseValue and clearValue. Both are unbounded doubles defaulting to 0, and nothing here
 * checks which one is larger.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ThresholdValue {

    /**
     * 【不为空,范围[],说明：告警产生阈值】
     */
    @Valid
    @JsonProperty("raiseValue")
    private double raiseValue = 0;

    /**
     * 【不为空,范围[],说明：告警恢复阈值】
     */
    @Valid
    @JsonProperty("clearValue")
    private double clearValue = 0;

    /**
     * Jackson writes the value through this getter but reads it straight into the field.
     */
    @JsonProperty("raiseValue")
    public double getRaiseValue() {
        return raiseValue;
    }

    public void setRaiseValue(double raiseValue) {
        this.raiseValue = raiseValue;
    }

    @JsonProperty("clearValue")
    public double getClearValue() {
        return clearValue;
    }

    public void setClearValue(double clearValue) {
        this.clearValue = clearValue;
    }
}
