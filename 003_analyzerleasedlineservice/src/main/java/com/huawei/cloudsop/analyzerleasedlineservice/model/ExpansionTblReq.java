/*
 * Describes a paged table query: a page number and size, a currentQryTime long, and optional
 * QueryOrder and QueryFilter objects that a validator checks through @Valid. Unknown keys are
 * ignored when the request is read.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
public class ExpansionTblReq {
    @JsonProperty("pageNum")
    @Min(0)
    @Max(2147483647L)
    @Valid
    private int pageNum = 0;

    /**
     * Allowed sizes are 1 to 200, but the default is 0. A request that omits pageSize therefore
     * fails validation when validated, and a size of 201 fails too.
     */
    @JsonProperty("pageSize")
    @Min(1)
    @Max(200)
    @Valid
    private int pageSize = 0;

    /**
     * Accepts values from 0 up to 2^62. An absent key leaves 0, which passes.
     */
    @JsonProperty("currentQryTime")
    @Min(0)
    @Max(4611686018427387904L)
    @Valid
    private long currentQryTime = 0L;

    @JsonProperty("order")
    @Valid
    private QueryOrder order = null;

    @JsonProperty("filter")
    @Valid
    private QueryFilter filter = null;

    public ExpansionTblReq() {
    }

    @JsonProperty("pageNum")
    public int getPageNum() {
        return this.pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @JsonProperty("pageSize")
    public int getPageSize() {
        return this.pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @JsonProperty("currentQryTime")
    public long getCurrentQryTime() {
        return this.currentQryTime;
    }

    public void setCurrentQryTime(long currentQryTime) {
        this.currentQryTime = currentQryTime;
    }

    @JsonProperty("order")
    public QueryOrder getOrder() {
        return this.order;
    }

    public void setOrder(QueryOrder order) {
        this.order = order;
    }

    @JsonProperty("filter")
    public QueryFilter getFilter() {
        return this.filter;
    }

    public void setFilter(QueryFilter filter) {
        this.filter = filter;
    }
}
