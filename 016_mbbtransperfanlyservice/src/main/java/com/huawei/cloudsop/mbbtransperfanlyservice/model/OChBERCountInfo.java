/*
 * Holds one bucket: a level, start and end bounds, a count and a list of resInsId strings. Fields
 * bind directly from JSON and unknown keys are ignored; nothing is range-checked.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * BER分布情况统计信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OChBERCountInfo {
    /**
     * Plain int defaulting to 0, so an omitted level is indistinguishable from level 0.
     */
    @Valid
    @JsonProperty("rangeLevel")
    private int rangeLevel = 0;
    /**
     * Both bounds are strings, so this class does not parse, order or compare them. Any numeric
     * handling is left to whoever reads them.
     */
    @Valid
    @JsonProperty("rangeStart")
    private String rangeStart = null;
    @Valid
    @JsonProperty("rangeEnd")
    private String rangeEnd = null;
    /**
     * Set independently of resInsIds; no code here keeps it equal to that list's size.
     */
    @Valid
    @JsonProperty("count")
    private int count = 0;
    /**
     * Starts empty, so a bucket with no ids serializes as [] rather than null.
     */
    @Valid
    @JsonProperty("resInsIds")
    private List<String> resInsIds = new ArrayList<>();

    public OChBERCountInfo() {
    }

    @JsonProperty("rangeLevel")
    public int getRangeLevel() {
        return this.rangeLevel;
    }

    public void setRangeLevel(int rangeLevel) {
        this.rangeLevel = rangeLevel;
    }

    @JsonProperty("rangeStart")
    public String getRangeStart() {
        return this.rangeStart;
    }

    public void setRangeStart(String rangeStart) {
        this.rangeStart = rangeStart;
    }

    @JsonProperty("rangeEnd")
    public String getRangeEnd() {
        return this.rangeEnd;
    }

    public void setRangeEnd(String rangeEnd) {
        this.rangeEnd = rangeEnd;
    }

    @JsonProperty("count")
    public int getCount() {
        return this.count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @JsonProperty("resInsIds")
    public List<String> getResInsIds() {
        return this.resInsIds;
    }

    public void setResInsIds(List<String> resInsIds) {
        this.resInsIds = resInsIds;
    }
}
