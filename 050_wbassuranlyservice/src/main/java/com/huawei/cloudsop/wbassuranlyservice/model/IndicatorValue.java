/*
 * Holds one point of an indicator series: a time, a double value, and a flag that tells measured
 * points from predicted ones. Jackson binds each through its field.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * One value of an indicator of a resource at a time, measured or predicted.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class IndicatorValue {
    @Valid
    @JsonProperty("time")
    private long time = 0L;

    /**
     * value is 0.0 when the key is absent, which looks the same as a measured zero.
     */
    @Valid
    @JsonProperty("value")
    private double value = 0;

    /**
     * predicted defaults to false, so a point sent without the key reads as measured.
     */
    @Valid
    @JsonProperty("predicted")
    private boolean predicted = false;

    @JsonProperty("time")
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @JsonProperty("value")
    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @JsonProperty("predicted")
    public boolean isPredicted() {
        return predicted;
    }

    public void setPredicted(boolean predicted) {
        this.predicted = predicted;
    }
}
