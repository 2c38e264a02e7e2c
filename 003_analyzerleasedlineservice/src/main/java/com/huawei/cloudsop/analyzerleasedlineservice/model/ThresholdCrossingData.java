/*
 * Records one measured value that passed its threshold on a connection, as a Jackson bean bound by
 * its annotated fields with unknown keys ignored. The fault diagnosis endpoints in the test return
 * it both inside a topology answer and on its own.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A threshold crossing seen on a connection: the indicator, its value, the threshold it passed and when.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ThresholdCrossingData {
    @JsonProperty("connectionId")
    private String connectionId = null;

    @JsonProperty("indicator")
    private String indicator = null;

    /**
     * A double, so the test's loss sample of 3 against a threshold of 1 is written back as value
     * 3.0 and threshold 1.0.
     */
    @JsonProperty("value")
    private double value = 0;

    @JsonProperty("threshold")
    private double threshold = 0;

    /**
     * Sample time of the crossing; in the test it is 1000, the first of two loss samples, because
     * the later 0.5 stays under 1.
     */
    @JsonProperty("time")
    private long time = 0;

    @JsonProperty("connectionId")
    public String getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    @JsonProperty("indicator")
    public String getIndicator() {
        return indicator;
    }

    public void setIndicator(String indicator) {
        this.indicator = indicator;
    }

    @JsonProperty("value")
    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @JsonProperty("threshold")
    public double getThreshold() {
        return threshold;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    @JsonProperty("time")
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
