/*
 * One bucket of a count breakdown: a level number, start and end bounds kept as strings, a count,
 * and the long ids of the resources in that bucket. No method derives one field from another, so
 * count and the size of resInsIds are set independently by whoever fills the object.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * <p>Title:OChBERCountInfo</p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OChBERCountInfo {
    /**
     * The primitive ints rangeLevel and count read as 0 when their keys are absent.
     */
    @Valid
    @JsonProperty("rangeLevel")
    private int rangeLevel = 0;

    /**
     * The bounds are strings and are never parsed or compared here; a missing rangeStart or
     * rangeEnd stays null.
     */
    @Valid
    @JsonProperty("rangeStart")
    private String rangeStart = null;

    @Valid
    @JsonProperty("rangeEnd")
    private String rangeEnd = null;

    @Valid
    @JsonProperty("count")
    private int count = 0;

    /**
     * Defaults to an empty list, so a bucket with no ids serializes as [] instead of null unless a
     * caller sets null.
     */
    @Valid
    @JsonProperty("resInsIds")
    private List<String> resInsIds = new ArrayList<String>();

    /**
     * <p>不同的级别</p>
     *
     * @return rangeLevel
     */
    @JsonProperty("rangeLevel")
    public int getRangeLevel() {
        return rangeLevel;
    }

    /**
     * <p>不同的级别</p>
     *
     * @param rangeLevel 输入参数
     */
    public void setRangeLevel(int rangeLevel) {
        this.rangeLevel = rangeLevel;
    }

    /**
     * <p>起始范围</p>
     *
     * @return rangeStart
     */
    @JsonProperty("rangeStart")
    public String getRangeStart() {
        return rangeStart;
    }

    /**
     * <p>起始范围</p>
     *
     * @param rangeStart 输入参数
     */
    public void setRangeStart(String rangeStart) {
        this.rangeStart = rangeStart;
    }

    /**
     * <p>结束范围</p>
     *
     * @return rangeEnd
     */
    @JsonProperty("rangeEnd")
    public String getRangeEnd() {
        return rangeEnd;
    }

    /**
     * <p>结束范围</p>
     *
     * @param rangeEnd 输入参数
     */
    public void setRangeEnd(String rangeEnd) {
        this.rangeEnd = rangeEnd;
    }

    /**
     * <p>该种级别下总数</p>
     *
     * @return count
     */
    @JsonProperty("count")
    public int getCount() {
        return count;
    }

    /**
     * <p>该种级别下总数</p>
     *
     * @param count 输入参数
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * <p>资源集合长id</p>
     *
     * @return resInsIds
     */
    @JsonProperty("resInsIds")
    public List<String> getResInsIds() {
        return resInsIds;
    }

    /**
     * <p>资源集合长id</p>
     *
     * @param resInsIds 输入参数
     */
    public void setResInsIds(List<String> resInsIds) {
        this.resInsIds = resInsIds;
    }

}
