/*
 * Carries a page number and a page size as JSON, with no logic of its own. Jackson sets the fields
 * directly on read because setter detection is off, and it ignores unknown keys.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * <p>Title:分页信息</p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PageInfo {
    /**
     * Both page and perPage are primitive longs that read as 0 when absent; any long, including 0
     * or a negative number, is accepted and stored as sent.
     */
    @Valid
    @JsonProperty("page")
    private long page = 0L;

    @Valid
    @JsonProperty("perPage")
    private long perPage = 0L;

    /**
     * <p>获取当前页码</p>
     *
     * @return page
     */
    @JsonProperty("page")
    public long getPage() {
        return page;
    }

    /**
     * <p>获取当前页码</p>
     *
     * @param page 输入参数
     */
    public void setPage(long page) {
        this.page = page;
    }

    /**
     * <p>单页查询的资源数</p>
     *
     * @return perPage
     */
    @JsonProperty("perPage")
    public long getPerPage() {
        return perPage;
    }

    /**
     * <p>单页查询的资源数</p>
     *
     * @param perPage 输入参数
     */
    public void setPerPage(long perPage) {
        this.perPage = perPage;
    }

}
