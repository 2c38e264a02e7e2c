/*
 * Holds one timestamped numeric sample, written as {"time":1,"value":-3.5}; Jackson binds the
 * fields directly and ignores unknown properties.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 一个时间点的指标值
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TimeQuato {
    /**
     * Both fields are primitives that default to 0, so a missing time or value reads as 0 and
     * cannot be told apart from a real zero.
     */
    @Valid
    @JsonProperty("time")
    private long time = 0L;

    @Valid
    @JsonProperty("value")
    private double value = 0.0;

    /**
     * 时间
     **/
    @JsonProperty("time")
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * 值
     **/
    @JsonProperty("value")
    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
