/*
 * Carries the resource type and time window of a statistics query as JSON. The Bean Validation
 * rules apply when a caller validates it, and unknown keys are ignored.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 按资源类型统计各时间点的健康状态
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class StatisticsRequest {
    /**
     * resType must be present and 1 to 64 characters long: null and "" fail, "7017" passes. The
     * website test expects a body without resType to get a 400.
     */
    @JsonProperty("resType")
    @NotNull
    @Size(max = 64, min = 1)
    @Valid
    private String resType = null;

    /**
     * Both times default to 0 and reject negatives, so an omitted time looks the same as an
     * explicit 0.
     */
    @JsonProperty("startTime")
    @Min(0)
    @Valid
    private long startTime = 0L;

    @JsonProperty("endTime")
    @Min(0)
    @Valid
    private long endTime = 0L;

    @JsonProperty("resType")
    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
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
}
