/*
 * Carries ring-analysis progress as JSON with the keys status, progress and ringNum. Jackson reads
 * and writes the fields directly because field visibility is ANY and getter and setter detection
 * is off. Unknown incoming keys are ignored, and the getters' @JsonProperty names match the
 * fields.
 */
package com.huawei.cloudsop.ringservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 环分析进度
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class DiscoverStatusResponse {
    @JsonProperty("status")
    @Valid
    private String status = null;

    /**
     * Primitive ints default to 0, so a key missing from input reads as 0, not null.
     */
    @JsonProperty("progress")
    @Valid
    private int progress = 0;

    @JsonProperty("ringNum")
    @Valid
    private int ringNum = 0;

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("progress")
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @JsonProperty("ringNum")
    public int getRingNum() {
        return ringNum;
    }

    public void setRingNum(int ringNum) {
        this.ringNum = ringNum;
    }
}
