/*
 * Carries a resource id and a begin and end time for JSON requests. Jackson populates the fields
 * directly, serializes them through the annotated getters, and skips any extra keys. Nothing in
 * this class ties the two times together, so beginTime may hold a value greater than endTime.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Which history performance data to read: the samples of the resource between the two times.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class HistoryCondition {
    @Valid
    @JsonProperty("resId")
    private String resId = null;

    /**
     * Both times default to 0L when absent from the JSON. The class sets no unit for them; it is
     * whatever the sender uses.
     */
    @Valid
    @JsonProperty("beginTime")
    private long beginTime = 0L;

    @Valid
    @JsonProperty("endTime")
    private long endTime = 0L;

    @JsonProperty("resId")
    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    @JsonProperty("beginTime")
    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    @JsonProperty("endTime")
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
