/*
 * Offset and limit pair for cutting a result list. Both are primitive ints, so a missing key
 * leaves 0: no records skipped and, by the limit's own rule, no cap.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 分页条件
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class LimitCondition {
    /**
     * Nothing in this class rejects negative values; the plain setters store whatever they are
     * given.
     */
    @Valid
    @JsonProperty("offset")
    private int offset = 0;

    @Valid
    @JsonProperty("limit")
    private int limit = 0;

    /**
     * 跳过的记录数
     **/
    @JsonProperty("offset")
    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * 返回的最大记录数，0为不限
     **/
    @JsonProperty("limit")
    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
