/*
 * Names the resource, sampling period, time window and indicator columns of a history trend query,
 * bound by field annotations with unknown keys ignored; the test sends it to the history trend
 * endpoint.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A history trend query: the resource, its period, the time range (an end of 0 leaves it open) and the
 * indicators (none: all).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TrendRequest {
    /**
     * Resource instance the trend is read for, such as h1 in the test; null when absent.
     */
    @JsonProperty("resInsId")
    private String resInsId = null;

    @JsonProperty("period")
    private String period = null;

    @JsonProperty("startTime")
    private long startTime = 0;

    /**
     * In the test, an endTime of 1500 with no startTime returns only h1's sample at time 1000.
     */
    @JsonProperty("endTime")
    private long endTime = 0;

    /**
     * Starts empty; asking for jitter, the test's answer row holds resId, time and jitter but not
     * delay.
     */
    @JsonProperty("indicators")
    private List<String> indicators = new ArrayList<>();

    @JsonProperty("resInsId")
    public String getResInsId() {
        return resInsId;
    }

    public void setResInsId(String resInsId) {
        this.resInsId = resInsId;
    }

    @JsonProperty("period")
    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    @JsonProperty("startTime")
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @JsonProperty("endTime")
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @JsonProperty("indicators")
    public List<String> getIndicators() {
        return indicators;
    }

    public void setIndicators(List<String> indicators) {
        this.indicators = indicators;
    }
}
