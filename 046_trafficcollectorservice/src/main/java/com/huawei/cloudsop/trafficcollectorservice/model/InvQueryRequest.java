/*
 * Describes an inventory query request, made up of a resource specification type, the fields to
 * return, a last-synchronization time and destination ids. It also carries an attribute type, an
 * optional filter, order entries, and paging by size and token. Fields are bound to fixed JSON
 * keys and unknown keys are dropped. The lists start empty while filter, pageToken and resSpecType
 * start null, so callers must treat those three as possibly absent.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 清单查询请求
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InvQueryRequest {
    /**
     * 资源规格类型
     */
    @Valid
    @JsonProperty("resSpecType")
    private String resSpecType = null;

    /**
     * 清单字段
     */
    @Valid
    @JsonProperty("inventoryFields")
    private List<String> inventoryFields = new ArrayList<>();

    /**
     * 最后同步时间
     */
    @Valid
    @JsonProperty("lastSynchTime")
    private long lastSynchTime = 0;

    /**
     * 目标ID列表
     */
    @Valid
    @JsonProperty("dstIDList")
    private List<String> dstIDList = new ArrayList<>();

    /**
     * 属性类型
     */
    @Valid
    @JsonProperty("attrType")
    private int attrType = 0;

    /**
     * 过滤条件
     */
    @Valid
    @JsonProperty("filter")
    private Filter filter = null;

    /**
     * 排序条件
     */
    @Valid
    @JsonProperty("order")
    private List<Order> order = new ArrayList<>();

    /**
     * 分页大小
     */
    @Valid
    @JsonProperty("pageSize")
    private int pageSize = 0;

    /**
     * 页面令牌
     */
    @Valid
    @JsonProperty("pageToken")
    private String pageToken = null;

    @JsonProperty("resSpecType")
    public String getResSpecType() {
        return resSpecType;
    }

    public void setResSpecType(String resSpecType) {
        this.resSpecType = resSpecType;
    }

    /**
     * Returns the live list so callers can add field names directly; it starts empty.
     */
    @JsonProperty("inventoryFields")
    public List<String> getInventoryFields() {
        return inventoryFields;
    }

    public void setInventoryFields(List<String> inventoryFields) {
        this.inventoryFields = inventoryFields;
    }

    @JsonProperty("lastSynchTime")
    public long getLastSynchTime() {
        return lastSynchTime;
    }

    public void setLastSynchTime(long lastSynchTime) {
        this.lastSynchTime = lastSynchTime;
    }

    @JsonProperty("dstIDList")
    public List<String> getDstIDList() {
        return dstIDList;
    }

    /**
     * Stores the list reference without copying; later changes by the caller show through
     * getDstIDList.
     */
    public void setDstIDList(List<String> dstIDList) {
        this.dstIDList = dstIDList;
    }

    @JsonProperty("attrType")
    public int getAttrType() {
        return attrType;
    }

    public void setAttrType(int attrType) {
        this.attrType = attrType;
    }

    /**
     * The filter is the one nested object that starts null; unlike the list fields it is not
     * created up front, so callers must check it before use.
     */
    @JsonProperty("filter")
    public Filter getFilter() {
        return filter;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    /**
     * Returns the live, initially empty list of Order entries; entries keep the order in which
     * they were added.
     */
    @JsonProperty("order")
    public List<Order> getOrder() {
        return order;
    }

    public void setOrder(List<Order> order) {
        this.order = order;
    }

    /**
     * Defaults to zero, and this class sets no lower or upper bound on the page size.
     */
    @JsonProperty("pageSize")
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Null on a fresh request until a token is set or supplied in the input.
     */
    @JsonProperty("pageToken")
    public String getPageToken() {
        return pageToken;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

}
