/*
 * Holds paging and sorting input bound from JSON. Jackson fills the private fields directly
 * because setters are not auto-detected, and unknown keys are dropped instead of failing the read.
 * The constraints apply only when a bean validator runs on the object. A null value passes all of
 * them, so each field here is optional.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * PageInfo
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PageInfo {
    /**
     * Matched against the whole string, so it allows only letters, digits, underscore and dot, 1
     * to 255 of them: "createTime" passes and "create time" fails on the space.
     */
    @JsonProperty("sort")
    @Size(min = 1, max = 255)
    @Pattern(regexp = "([A-Z]|[a-z]|[0-9]|[_.]){1,255}$")
    @Valid
    private String sort = null;

    /**
     * Only these four exact spellings pass, so "Asc" fails; every matching value is 3 or 4
     * characters, so the size bound rejects nothing further.
     */
    @JsonProperty("sortType")
    @Size(min = 1, max = 32)
    @Pattern(regexp = "^(asc|ASC|desc|DESC)$")
    @Valid
    private String sortType = null;

    /**
     * The upper bound equals Long.MAX_VALUE, so in effect only zero and negatives are rejected;
     * for example, curPage 0 fails.
     */
    @JsonProperty("curPage")
    @Min(1L)
    @Max(9223372036854775807L)
    @Valid
    private Long curPage = null;

    @JsonProperty("numPerPage")
    @Min(1L)
    @Max(9223372036854775807L)
    @Valid
    private Long numPerPage = null;

    /**
     * the property
     *
     * @return String
     */
    @JsonProperty("sort")
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * the property
     *
     * @return String
     */
    @JsonProperty("sortType")
    public String getSortType() {
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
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
     * @return Long
     */
    @JsonProperty("numPerPage")
    public Long getNumPerPage() {
        return numPerPage;
    }

    public void setNumPerPage(Long numPerPage) {
        this.numPerPage = numPerPage;
    }
}
