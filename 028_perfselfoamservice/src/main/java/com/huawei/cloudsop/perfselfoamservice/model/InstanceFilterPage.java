/*
 * Describes which page of exception instances to return and how to order it: page number, page
 * size, sort field and direction. All four values are bound from JSON through the fields and start
 * as null, so a request may leave any of them out. Unknown keys are ignored.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * 实例分页与排序类
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InstanceFilterPage {

    /**
     * 排序规则
     */
    public enum SortByEnum {
        /**
         * Sort fields travel in JSON as createTime, abnormalInstanceCount and exceptionType, not
         * as the constant names.
         */
        @JsonProperty("createTime")
        CREATETIME,
        @JsonProperty("abnormalInstanceCount")
        ABNORMALINSTANCECOUNT,
        @JsonProperty("exceptionType")
        EXCEPTIONTYPE,
    };

    /**
     * 顺序规则
     */
    public enum DirectionEnum {
        /**
         * Direction is written lowercase in JSON, as "desc" or "asc".
         */
        @JsonProperty("desc")
        DESC,
        @JsonProperty("asc")
        ASC,
    };

    @JsonProperty("curPage")
    @Min(1)
    @Max(999999)
    @Valid
    private Integer curPage = null;

    @JsonProperty("sortBy")
    private SortByEnum sortBy = null;

    /**
     * Page size must lie within 10 to 200, so 5 or 500 is rejected, and null again passes.
     */
    @JsonProperty("numPerPage")
    @Min(10)
    @Max(200)
    @Valid
    private Integer numPerPage = null;

    /**
     * Null when the request names no direction.
     */
    @JsonProperty("direction")
    private DirectionEnum direction = null;

    public InstanceFilterPage() {
    }

    @JsonProperty("curPage")
    public Integer getCurPage() {
        return curPage;
    }

    public void setCurPage(Integer curPage) {
        this.curPage = curPage;
    }

    @JsonProperty("sortBy")
    public SortByEnum getSortBy() {
        return sortBy;
    }

    public void setSortBy(SortByEnum sortBy) {
        this.sortBy = sortBy;
    }

    @JsonProperty("numPerPage")
    public Integer getNumPerPage() {
        return numPerPage;
    }

    public void setNumPerPage(Integer numPerPage) {
        this.numPerPage = numPerPage;
    }

    @JsonProperty("direction")
    public DirectionEnum getDirection() {
        return direction;
    }

    public void setDirection(DirectionEnum direction) {
        this.direction = direction;
    }
}
