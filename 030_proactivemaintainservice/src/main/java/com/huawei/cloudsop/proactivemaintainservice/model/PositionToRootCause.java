/*
 * Maps one position ID to the list of root cause IDs for it. Jackson reads and writes the private
 * fields directly and ignores unknown keys. Output goes through the annotated getters, and the
 * unannotated setters serve Java callers only.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * PositionToRootCause 说明（故障定位根因映射关系表）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PositionToRootCause {

    /**
     * 【不为空，范围[1,253402271999000]，说明：单板id】
     */
    @Min(value = 1)
    @Max(value = 253402271999000L)
    @Valid
    @JsonProperty("positionId")
    private long positionId = 0;

    /**
     * 【不为空，范围[],说明：根因ID列表】
     */
    @Valid
    @JsonProperty("rootCauseIdList")
    private List<Long> rootCauseIdList = new ArrayList<>();

    /**
     * The default of 0 is below the declared minimum of 1, so validation rejects an object whose
     * positionId was absent from the JSON or never set.
     */
    @JsonProperty("positionId")
    public long getPositionId() {
        return positionId;
    }

    public void setPositionId(long positionId) {
        this.positionId = positionId;
    }

    @JsonProperty("rootCauseIdList")
    public List<Long> getRootCauseIdList() {
        // Returns the live list, not a copy, so a caller's changes alter this object.
        return rootCauseIdList;
    }

    public void setRootCauseIdList(List<Long> rootCauseIdList) {
        this.rootCauseIdList = rootCauseIdList;
    }
}
