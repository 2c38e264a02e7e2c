/*
 * A domain trend query with the same JSON form as the service's DomainRequest, so it converts
 * field by field. Jackson reads and writes the fields directly because getter and setter detection
 * is off. Annotated getters are still used, and unknown keys are ignored.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A domain trend query, in the form of the service's domain request: the controller, resource type,
 * period, time range (an end of 0 leaves it open) and indicators (none: all).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class DomainTrendRequest {
    /**
     * The controller id; null when absent.
     */
    @JsonProperty("ctlId")
    private String ctlId = null;

    /**
     * The resource type whose domain data is queried.
     */
    @JsonProperty("resTypeId")
    private String resTypeId = null;

    /**
     * The sampling period, as a string passed on unchanged.
     */
    @JsonProperty("period")
    private String period = null;

    /**
     * Start of the time range, 0 when the JSON leaves it out.
     */
    @JsonProperty("startTime")
    private long startTime = 0;

    /**
     * End of the time range; 0, the default when absent, leaves the end open.
     */
    @JsonProperty("endTime")
    private long endTime = 0;

    /**
     * Indicators to return; an empty list, the default, means all indicators.
     */
    @JsonProperty("indicatorCols")
    private List<String> indicatorCols = new ArrayList<>();

    @JsonProperty("ctlId")
    public String getCtlId() {
        return ctlId;
    }

    public void setCtlId(String ctlId) {
        this.ctlId = ctlId;
    }

    @JsonProperty("resTypeId")
    public String getResTypeId() {
        return resTypeId;
    }

    public void setResTypeId(String resTypeId) {
        this.resTypeId = resTypeId;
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

    @JsonProperty("indicatorCols")
    public List<String> getIndicatorCols() {
        return indicatorCols;
    }

    public void setIndicatorCols(List<String> indicatorCols) {
        this.indicatorCols = indicatorCols;
    }
}
