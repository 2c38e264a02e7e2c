/*
 * Ties one fault position to the ids of the root causes marked for it, and is mapped to JSON
 * through its fields under the @JsonProperty keys. Unknown keys are ignored on input.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * The root causes marked for one fault position.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class PositionToRootCause {
    @Min(value = 1)
    @Max(value = 253402271999000L)
    @Valid
    @JsonProperty("positionId")
    private long positionId = 0;

    /**
     * Starts empty rather than null, and an empty list is accepted, as the test's position 5272
     * shows.
     */
    @Valid
    @JsonProperty("rootCauseIdList")
    private List<Long> rootCauseIdList = new ArrayList<>();

    @JsonProperty("positionId")
    public long getPositionId() {
        return positionId;
    }

    public void setPositionId(long positionId) {
        this.positionId = positionId;
    }

    @JsonProperty("rootCauseIdList")
    public List<Long> getRootCauseIdList() {
        return rootCauseIdList;
    }

    /**
     * Stores the given reference itself, null included, and the getter returns that same live
     * list.
     */
    public void setRootCauseIdList(List<Long> rootCauseIdList) {
        this.rootCauseIdList = rootCauseIdList;
    }
}
