/*
 * Carries paging for operation-history requests as text: page index and page size are strings, and
 * ordering is a list of OrderCondition entries. Jackson binds through the fields and ignores
 * unknown keys.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 分页参数
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Pageable {
    /**
     * 页号
     */
    @JsonProperty("pageIndex")
    @Size(max = 128, min = 0)
    @Valid
    private String pageIndex = null;

    /**
     * 页面大小
     */
    @JsonProperty("pageSize")
    @Size(max = 128, min = 0)
    @Valid
    private String pageSize = null;

    /**
     * 分页排序
     */
    @JsonProperty("order")
    @Valid
    private List<OrderCondition> order = new ArrayList<OrderCondition>();

    /**
     * 页号
     * @return pageIndex
    **/
    @JsonProperty("pageIndex")
    
    public String getPageIndex() {
        return pageIndex;
    }

    /**
     * pageIndex and pageSize are strings limited to 0–128 characters. No pattern or numeric range
     * is applied to them.
     */
    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * 页面大小
     * @return pageSize
    **/
    @JsonProperty("pageSize")
    
    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 分页排序
     * @return order
    **/
    @JsonProperty("order")
    
    public List<OrderCondition> getOrder() {
        return order;
    }

    /**
     * order starts as an empty list, so an absent key yields no ordering conditions rather than
     * null. An explicit JSON null still sets it to null.
     */
    public void setOrder(List<OrderCondition> order) {
        this.order = order;
    }
}
