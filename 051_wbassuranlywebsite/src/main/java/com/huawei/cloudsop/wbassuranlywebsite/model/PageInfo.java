/*
 * Carries the sort column, sort direction, page number and page size of a paged table request,
 * each with a Bean Validation limit. Jackson maps the JSON keys named in @JsonProperty to these
 * properties and ignores unknown keys.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * 说明:统一分页 表格类型 数据实体
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PageInfo {

    // 排序字段
    @Size(max = 255, min = 1)
    @Pattern(regexp = "([A-Z]|[a-z]|[0-9]|[_.]){1,255}$")
    @Valid
    @JsonProperty("sort")
    private String sort = null;
    // 排序类型 asc desc
    @Size(max = 32, min = 1)
    @Pattern(regexp = "^(asc|ASC|desc|DESC)$")
    @Valid
    @JsonProperty("sortType")
    private String sortType = null;
    /**
     * curPage must lie in 1..10000 when validated. Its default of 0 is below that range, so a
     * request that omits curPage is rejected wherever the object is validated.
     */
    @Min(1)
    @Max(10000)
    @Valid
    @JsonProperty("curPage")
    private long curPage = 0;
    @Min(1)
    @Max(10000)
    @Valid
    @JsonProperty("numPerPage")
    private long numPerPage = 0;

    /**
     * Get sort
     *
     * @return sort
     **/
    @JsonProperty("sort")
    public String getSort() {
        // @Pattern matches the whole string, so only letters, digits, underscore and dot pass:
        // "event_time" is accepted, and "name desc" fails on the space. @Size(min = 1) rejects an
        // empty string, but null passes both checks.
        return sort;
    }

    /**
     * Setters run no checks, so the limits apply only when a validator inspects the object.
     */
    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Get sortType
     *
     * @return sortType
     **/
    @JsonProperty("sortType")
    public String getSortType() {
        // sortType passes only in all-lower or all-upper form: "asc" and "DESC" match, and "Asc"
        // does not.
        return sortType;
    }

    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    /**
     * 分页, 当前页
     *
     * @return curPage
     **/
    @JsonProperty("curPage")
    public long getCurPage() {
        return curPage;
    }

    public void setCurPage(long curPage) {
        this.curPage = curPage;
    }

    /**
     * 分页, 每页显示的条目数
     *
     * @return numPerPage
     **/
    @JsonProperty("numPerPage")
    public long getNumPerPage() {
        return numPerPage;
    }

    public void setNumPerPage(long numPerPage) {
        this.numPerPage = numPerPage;
    }
}
