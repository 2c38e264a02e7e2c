/*
 * Holds a sort field, sort direction, and numeric page number and size for paged queries. Every
 * value starts null, and Jackson binds through the fields and ignores unknown keys.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * 分页信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PageInfo {
    /**
     * 排序字段
     */
    @JsonProperty("sort")
    @Size(max = 255, min = 1)
    @Pattern(regexp = "([A-Z]|[a-z]|[0-9]|[_.]){1,255}$")
    @Valid
    private String sort = null;

    /**
     * 排序方式(asc | ASC 升序，desc | DESC 降序)
     */
    @JsonProperty("sortType")
    @Size(max = 32, min = 1)
    @Pattern(regexp = "^(asc|ASC|desc|DESC){1,32}$")
    @Valid
    private String sortType = null;

    /**
     * 分页当前页
     */
    @JsonProperty("curPage")
    @Min(1)
    @Max(Long.MAX_VALUE)
    @Valid
    private Long curPage = null;

    /**
     * 分页每页条数
     */
    @JsonProperty("numPerPage")
    @Min(1)
    @Max(Long.MAX_VALUE)
    @Valid
    private Long numPerPage = null;

    /**
     * 排序字段
     * @return sort
    **/
    @JsonProperty("sort")
    
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * 排序方式(asc | ASC 升序，desc | DESC 降序)
     * @return sortType
    **/
    @JsonProperty("sortType")
    
    public String getSortType() {
        return sortType;
    }

    /**
     * The pattern repeats the asc/desc group, so concatenations such as "ascASC" match as well as
     * a single "desc". The size rule limits the whole string to 32 characters.
     */
    public void setSortType(String sortType) {
        this.sortType = sortType;
    }

    /**
     * 分页当前页
     * @return curPage
    **/
    @JsonProperty("curPage")
    
    public Long getCurPage() {
        return curPage;
    }

    /**
     * curPage and numPerPage are Longs that must be at least 1 when set. Null passes, so no
     * default page is applied here.
     */
    public void setCurPage(Long curPage) {
        this.curPage = curPage;
    }

    /**
     * 分页每页条数
     * @return numPerPage
    **/
    @JsonProperty("numPerPage")
    
    public Long getNumPerPage() {
        return numPerPage;
    }

    public void setNumPerPage(Long numPerPage) {
        this.numPerPage = numPerPage;
    }
}
