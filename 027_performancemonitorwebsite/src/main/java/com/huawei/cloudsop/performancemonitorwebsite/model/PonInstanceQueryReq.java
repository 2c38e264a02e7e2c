/*
 * Query condition for listing PON instances, combining two optional filters, resource type and NE
 * id, with paging and sorting. Every field starts null and only the names present in the JSON are
 * filled. For example {"neId":73,"sortBy":"uuid","direction":"desc","curPage":1,"numPerPage":5}
 * asks for the first five instances on NE 73, highest uuid first.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * PON实例的查询条件。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PonInstanceQueryReq {
    /**
     * 资源类型；为空时查询全部
     */
    @JsonProperty("resType")
    private String resType = null;

    /**
     * 网元id；为空时查询全部
     */
    @JsonProperty("neId")
    private Long neId = null;

    /**
     * 页码，从1开始
     */
    @JsonProperty("curPage")
    private Integer curPage = null;

    /**
     * 每页条数；为空时不分页
     */
    @JsonProperty("numPerPage")
    private Integer numPerPage = null;

    /**
     * 排序字段名
     */
    @JsonProperty("sortBy")
    private String sortBy = null;

    /**
     * asc 或 desc
     */
    @JsonProperty("direction")
    private String direction = null;

    @JsonProperty("resType")
    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    @JsonProperty("neId")
    public Long getNeId() {
        return neId;
    }

    public void setNeId(Long neId) {
        this.neId = neId;
    }

    /**
     * Because pages count from 1, the first row of page n is row (n - 1) × numPerPage + 1 of the
     * sorted result, so page 2 with 5 per page starts at row 6.
     */
    @JsonProperty("curPage")
    public Integer getCurPage() {
        return curPage;
    }

    public void setCurPage(Integer curPage) {
        this.curPage = curPage;
    }

    @JsonProperty("numPerPage")
    public Integer getNumPerPage() {
        return numPerPage;
    }

    public void setNumPerPage(Integer numPerPage) {
        this.numPerPage = numPerPage;
    }

    /**
     * sortBy names a field of the listed instances, for example uuid.
     */
    @JsonProperty("sortBy")
    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    @JsonProperty("direction")
    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
