/*
 * Holds a start time and an end time as JSON. Deserialization sets the fields directly, since
 * Jackson doesn't see the setters, and serialization goes through the two annotated getters. Keys
 * the class doesn't declare are ignored.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * The event time range of the faults to analyse (0 for open).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class FaultTypeFilter {
    /**
     * An absent key leaves 0L here, which is the same as sending 0.
     */
    @Valid
    @JsonProperty("startTime")
    private long startTime = 0L;

    @Valid
    @JsonProperty("endTime")
    private long endTime = 0L;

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
}
