/*
 * Carries one root-cause marking request: the fault details it concerns and, for each position,
 * the causes marked. It is mapped to JSON through the annotated fields.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Root causes marked for fault positions, and the faults they explain.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class RootCauseMark {
    /**
     * Starts empty. The test request marks detail 5201 alone.
     */
    @Valid
    @JsonProperty("faultDetailIdList")
    private List<Long> faultDetailIdList = new ArrayList<>();

    @Valid
    @JsonProperty("markList")
    private List<PositionToRootCause> markList = new ArrayList<>();

    @JsonProperty("faultDetailIdList")
    public List<Long> getFaultDetailIdList() {
        return faultDetailIdList;
    }

    public void setFaultDetailIdList(List<Long> faultDetailIdList) {
        this.faultDetailIdList = faultDetailIdList;
    }

    @JsonProperty("markList")
    public List<PositionToRootCause> getMarkList() {
        return markList;
    }

    public void setMarkList(List<PositionToRootCause> markList) {
        this.markList = markList;
    }
}
