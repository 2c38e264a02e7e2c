/*
 * Holds a start time and an end time as longs for JSON, with fields bound directly and unknown
 * keys ignored.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Min;

/**
 * 明细查询的时间范围，0表示不限
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class DetailRequest {
    @JsonProperty("startTime")
    @Min(0)
    @Valid
    private long startTime = 0L;

    /**
     * Checked on its own. No rule requires endTime to be at least startTime, so a start of 500
     * with an end of 100 passes validation.
     */
    @JsonProperty("endTime")
    @Min(0)
    @Valid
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
