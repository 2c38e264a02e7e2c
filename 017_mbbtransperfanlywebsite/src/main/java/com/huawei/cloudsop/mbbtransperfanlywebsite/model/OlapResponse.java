/*
 * Returns one page of a list query as JSON: a total count, the paging used and the rows
 * themselves. Jackson reads and writes the private fields directly and drops unknown keys.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

/**
 * 列表查询结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OlapResponse {
    @JsonProperty("total")
    @Valid
    private long total = 0L;

    @JsonProperty("pageInfo")
    @Valid
    private PageInfo pageInfo = null;

    /**
     * Each row is a map from column name to value, so one row need not have the same keys as
     * another. The list starts empty rather than null.
     */
    @JsonProperty("datas")
    @Valid
    private List<Map<String, Object>> datas = new ArrayList<>();

    @JsonProperty("total")
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @JsonProperty("pageInfo")
    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @JsonProperty("datas")
    public List<Map<String, Object>> getDatas() {
        return datas;
    }

    public void setDatas(List<Map<String, Object>> datas) {
        this.datas = datas;
    }
}
