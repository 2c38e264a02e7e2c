/*
 * Pairs a result code with the id of the ring that was built or deleted, as one JSON object. Both
 * JSON names are fixed by @JsonProperty on field and getter alike, and unknown input keys are
 * skipped.
 */
package com.huawei.cloudsop.ringservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 手工建环、删环响应
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class ResponseInfo {
    @JsonProperty("resultCode")
    @Valid
    private long resultCode = 0L;

    @JsonProperty("ringId")
    @Valid
    private String ringId = null;

    @JsonProperty("resultCode")
    public long getResultCode() {
        return resultCode;
    }

    public void setResultCode(long resultCode) {
        this.resultCode = resultCode;
    }

    @JsonProperty("ringId")
    public String getRingId() {
        return ringId;
    }

    public void setRingId(String ringId) {
        this.ringId = ringId;
    }
}
