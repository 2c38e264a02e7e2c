/*
 * Holds a double value and a long time for one busy-hour average. Jackson binds them field by
 * field and ignores unknown keys.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Busy-hour average bandwidth utilization of one period: the highest value (percent) and its time.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BwUtilizationBusyAvgPair {
    /**
     * Both fields are primitives, so an absent key leaves 0. A missing reading therefore cannot be
     * told apart from a real zero.
     */
    @JsonProperty("value")
    private double value = 0;

    @JsonProperty("time")
    private long time = 0;

    @JsonProperty("value")
    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @JsonProperty("time")
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
