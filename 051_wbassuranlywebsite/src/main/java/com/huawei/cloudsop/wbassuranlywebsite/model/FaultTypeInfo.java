/*
 * Pairs a fault id and a reason with a count for JSON exchange. Jackson fills the three fields
 * directly, serializes them through the annotated getters, and drops unknown keys.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * The number of faults of one fault id and reason.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class FaultTypeInfo {
    @Valid
    @JsonProperty("faultId")
    private int faultId = 0;

    /**
     * Null until set, so an object without a reason is serialized with a null faultReason under
     * Jackson's default inclusion.
     */
    @Valid
    @JsonProperty("faultReason")
    private String faultReason = null;

    /**
     * A long, so counts beyond the int range fit.
     */
    @Valid
    @JsonProperty("count")
    private long count = 0L;

    @JsonProperty("faultId")
    public int getFaultId() {
        return faultId;
    }

    public void setFaultId(int faultId) {
        this.faultId = faultId;
    }

    @JsonProperty("faultReason")
    public String getFaultReason() {
        return faultReason;
    }

    public void setFaultReason(String faultReason) {
        this.faultReason = faultReason;
    }

    @JsonProperty("count")
    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
