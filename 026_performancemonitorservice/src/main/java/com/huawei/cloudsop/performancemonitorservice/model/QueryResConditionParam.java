/*
 * Carries a resource query: a list of filters, a sort column with its direction, and a page
 * position and size, read from JSON into the fields with unknown keys ignored. Validation cascades
 * into every FilterInfo through @Valid. Nulls pass the scalar constraints, so each part of the
 * query is optional.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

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
 * QueryResConditionParam
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class QueryResConditionParam {
    /**
     * Starts as an empty list, so an omitted key leaves no filters; setFilter(null) or an explicit
     * JSON null can still make it null.
     */
    @JsonProperty("filter")
    @Valid
    private List<FilterInfo> filter = new ArrayList<>();

    /**
     * The pattern alone would accept an empty string, but the size floor of 1 rejects it; a name
     * such as "resName" passes, while a dot or a space fails.
     */
    @JsonProperty("sortBy")
    @Size(min = 1, max = 64)
    @Pattern(regexp = "^[A-Za-z0-9-_]*$")
    @Valid
    private String sortBy = null;

    /**
     * No size bound here; only asc, ASC, desc or DESC match, in that exact case.
     */
    @JsonProperty("direction")
    @Pattern(regexp = "^(asc|ASC|desc|DESC)$")
    @Valid
    private String direction = null;

    @JsonProperty("curPage")
    @Min(1L)
    @Max(9223372036854775807L)
    @Valid
    private Long curPage = null;

    /**
     * Page size is an Integer capped at Integer.MAX_VALUE, while curPage is a Long; a count of 0
     * or below fails.
     */
    @JsonProperty("numPerPage")
    @Min(1L)
    @Max(2147483647L)
    @Valid
    private Integer numPerPage = null;

    /**
     * the property
     *
     * @return List<FilterInfo>
     */
    @JsonProperty("filter")
    public List<FilterInfo> getFilter() {
        return filter;
    }

    public void setFilter(List<FilterInfo> filter) {
        this.filter = filter;
    }

    /**
     * the property
     *
     * @return String
     */
    @JsonProperty("sortBy")
    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * the property
     *
     * @return String
     */
    @JsonProperty("direction")
    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * the property
     *
     * @return Long
     */
    @JsonProperty("curPage")
    public Long getCurPage() {
        return curPage;
    }

    public void setCurPage(Long curPage) {
        this.curPage = curPage;
    }

    /**
     * the property
     *
     * @return Integer
     */
    @JsonProperty("numPerPage")
    public Integer getNumPerPage() {
        return numPerPage;
    }

    public void setNumPerPage(Integer numPerPage) {
        this.numPerPage = numPerPage;
    }
}
