/*
 * Holds a list query as Jackson binds it from JSON, with Bean Validation rules that take effect
 * only when a caller validates the object. filter and pageInfo start null and, through @Valid, are
 * checked in depth only when present. Unknown JSON keys are dropped instead of failing the
 * request.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * 列表查询条件：过滤、timeId时间范围（0表示不限）、按sortField排序、按pageInfo分页（perPage为0不分页）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OlapRequest {
    @JsonProperty("filter")
    @Valid
    private Filter filter = null;

    @JsonProperty("pageInfo")
    @Valid
    private PageInfo pageInfo = null;

    @JsonProperty("sortField")
    @Size(max = 64, min = 0)
    @Valid
    private String sortField = null;

    /**
     * The pattern must match the whole value, so "asc" and "desc" pass while "ASC" or "ascending"
     * fail; null skips the check.
     */
    @JsonProperty("sortType")
    @Pattern(regexp = "asc|desc")
    @Valid
    private String sortType = null;

    /**
     * startTime and endTime both default to 0 and reject negatives, so an omitted key cannot be
     * told apart from an explicit 0.
     */
    @JsonProperty("startTime")
    @Min(0)
    @Valid
    private long startTime = 0L;

    @JsonProperty("endTime")
    @Min(0)
    @Valid
    private long endTime = 0L;

    @JsonProperty("filter")
    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    @JsonProperty("pageInfo")
    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @JsonProperty("sortField")
    public String getSortField() {
        return sortField;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    @JsonProperty("sortType")
    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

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
}
