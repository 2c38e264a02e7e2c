/*
 * Carries the filter of a fault analysis request. Jackson binds the private fields directly under
 * their @JsonProperty names, skips unannotated getters and setters, and ignores properties it does
 * not know. A body without startTime or endTime leaves them at 0, and one without oltIp or ontName
 * leaves them null.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Which faults to analyse: an event time range (0 for open), the OLT IP and the ONT (empty for all).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class AnalysisCondition {
    @Valid
    @JsonProperty("startTime")
    private long startTime = 0L;

    @Valid
    @JsonProperty("endTime")
    private long endTime = 0L;

    @Valid
    @JsonProperty("oltIp")
    private String oltIp = null;

    @Valid
    @JsonProperty("ontName")
    private String ontName = null;

    /**
     * The getter is annotated too, so serialization uses the name "startTime" even though getter
     * detection is off.
     */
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

    @JsonProperty("oltIp")
    public String getOltIp() {
        return oltIp;
    }

    public void setOltIp(String oltIp) {
        this.oltIp = oltIp;
    }

    @JsonProperty("ontName")
    public String getOntName() {
        return ontName;
    }

    public void setOntName(String ontName) {
        this.ontName = ontName;
    }
}
