/*
 * All five fields are primitives bound by Jackson through the fields, so leaving a property out
 * and sending 0 have the same effect. causeTypeId 0 then means all types, and startTime or endTime
 * 0 leaves that side of the range open.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Which fault causes to list: a cause type (0 for all), an event time range (0 for open) and a page.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class FaultCauseFilter {
    /**
     * An int, so a value in the request that is not a number fails binding.
     */
    @Valid
    @JsonProperty("causeTypeId")
    private int causeTypeId = 0;

    @Valid
    @JsonProperty("startTime")
    private long startTime = 0L;

    @Valid
    @JsonProperty("endTime")
    private long endTime = 0L;

    /**
     * pageNumber and pageSize both default to 0 when the request omits them.
     */
    @Valid
    @JsonProperty("pageNumber")
    private int pageNumber = 0;

    @Valid
    @JsonProperty("pageSize")
    private int pageSize = 0;

    @JsonProperty("causeTypeId")
    public int getCauseTypeId() {
        return causeTypeId;
    }

    public void setCauseTypeId(int causeTypeId) {
        this.causeTypeId = causeTypeId;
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

    @JsonProperty("pageNumber")
    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    @JsonProperty("pageSize")
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
