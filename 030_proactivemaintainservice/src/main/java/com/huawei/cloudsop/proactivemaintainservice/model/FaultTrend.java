/*
 * Pairs a time value with a fault count for JSON. Fields are filled directly on read, the
 * annotated getters produce output under the same keys, and unknown keys are ignored.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * The number of faults that occurred in the day starting at time.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class FaultTrend {
    /**
     * Stored as given; nothing here aligns the value to the start of a day or fixes its unit.
     */
    @Valid
    @JsonProperty("time")
    private long time = 0L;

    @Valid
    @JsonProperty("count")
    private long count = 0L;

    @JsonProperty("time")
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @JsonProperty("count")
    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
