/*
 * Describes a historical performance query by spec type, a time window in milliseconds, and the
 * indicators and resource ids to return. Jackson fills the fields directly, so an absent property
 * keeps its default: null for the spec type and both times, and an empty list for indicators and
 * resIds.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史性能数据查询条件。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Request {
    /**
     * 资源规格类型
     */
    @JsonProperty("resSpecType")
    private String resSpecType = null;

    /**
     * 开始时间，毫秒
     */
    @JsonProperty("startTime")
    private Long startTime = null;

    /**
     * 结束时间，毫秒
     */
    @JsonProperty("endTime")
    private Long endTime = null;

    /**
     * 指标
     */
    @JsonProperty("indicators")
    private List<String> indicators = new ArrayList<>();

    /**
     * 资源id
     */
    @JsonProperty("resIds")
    private List<String> resIds = new ArrayList<>();

    @JsonProperty("resSpecType")
    public String getResSpecType() {
        return resSpecType;
    }

    public void setResSpecType(String resSpecType) {
        this.resSpecType = resSpecType;
    }

    @JsonProperty("startTime")
    public Long getStartTime() {
        // Null when the request gives no start; nothing in this class requires startTime to be at
        // or before endTime.
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    @JsonProperty("endTime")
    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    @JsonProperty("indicators")
    public List<String> getIndicators() {
        // Returns the live list, so edits by the caller change this request; the setters store
        // references without copying.
        return indicators;
    }

    public void setIndicators(List<String> indicators) {
        this.indicators = indicators;
    }

    @JsonProperty("resIds")
    public List<String> getResIds() {
        return resIds;
    }

    public void setResIds(List<String> resIds) {
        this.resIds = resIds;
    }
}
