/*
 * Holds the condition for a resource query (filters, a sort field and direction, and page position
 * and size), bound from JSON by Jackson. Its constraints apply only when the object is validated.
 * Null passes each of them, so every setting is optional at this level.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * QueryResConditionParam: 资源查询条件
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QueryResConditionParam {
    /**
     * filter: 组合条件查询
     */
    @Valid
    @JsonProperty("filter")
    private List<FilterInfo> filter = new ArrayList<>();
    /**
     * sortBy: 排序字段
     */
    @Size(max = 64,min = 1)
    @Pattern(regexp = "^[A-Za-z0-9-_]*$")
    @Valid
    @JsonProperty("sortBy")
    private String sortBy = null;
    /**
     * direction: 排序方向
     */
    @Pattern(regexp = "^(asc|ASC|desc|DESC)$")
    @Valid
    @JsonProperty("direction")
    private String direction = null;
    /**
     * curPage: 当前页
     */
    @Min(1L)
    @Max(9223372036854775807L)
    @Valid
    @JsonProperty("curPage")
    private Long curPage = null;
    /**
     * numPerPage: 每页数量
     */
    @Min(1L)
    @Max(2147483647L)
    @Valid
    @JsonProperty("numPerPage")
    private Integer numPerPage = null;
    @JsonProperty("filter")
    public List<FilterInfo> getFilter() {
        return filter;
    }
    public void setFilter(List<FilterInfo> filter) {
        this.filter = filter;
    }
    /**
     * sortBy must be 1 to 64 characters drawn from letters, digits, hyphen or underscore.
     * "res_name" passes, while "res.name" or "name desc" fail.
     */
    @JsonProperty("sortBy")
    public String getSortBy() {
        return sortBy;
    }
    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }
    /**
     * direction must be exactly one of asc, ASC, desc or DESC, so mixed case such as "Asc" fails.
     */
    @JsonProperty("direction")
    public String getDirection() {
        return direction;
    }
    public void setDirection(String direction) {
        this.direction = direction;
    }
    /**
     * curPage and numPerPage both have a minimum of 1, so page 0 and a page size of 0 are
     * rejected.
     */
    @JsonProperty("curPage")
    public Long getCurPage() {
        return curPage;
    }
    public void setCurPage(Long curPage) {
        this.curPage = curPage;
    }
    @JsonProperty("numPerPage")
    public Integer getNumPerPage() {
        return numPerPage;
    }
    public void setNumPerPage(Integer numPerPage) {
        this.numPerPage = numPerPage;
    }
}
