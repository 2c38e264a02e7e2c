package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 阈值范围信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility =
        JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ThresholdValue {
    /**
     * Jackson fills both fields directly and ignores unknown keys. Neither value has a range, and
     * no order between raiseValue and clearValue is checked.
     */
    @Valid
    @JsonProperty("raiseValue")
    private double raiseValue = 0;
    /**
     * An absent key leaves 0, the same as for raiseValue.
     */
    @Valid
    @JsonProperty("clearValue")
    private double clearValue = 0;

    /**
     * receive raise value
     * @return  raise value
     */
    @JsonProperty("raiseValue")
    public double getRaiseValue() {
        return raiseValue;
    }

    /**
     * set the  value of raise value
     * @param raiseValue  raise value
     */
    public void setRaiseValue(double raiseValue) {
        this.raiseValue = raiseValue;
    }

    /**
     * receive value of clearValue
     * @return  value of clearValue
     */
    @JsonProperty("clearValue")
    public double getClearValue() {
        return clearValue;
    }

    /**
     * set value of clearValue
     * @param clearValue  value of clearValue
     */
    public void setClearValue(double clearValue) {
        this.clearValue = clearValue;
    }
}
