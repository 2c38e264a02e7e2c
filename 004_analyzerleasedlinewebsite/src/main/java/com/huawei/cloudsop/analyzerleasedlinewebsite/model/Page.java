/*
 * Bundles the paging, sorting and filter values of a query with a total record count and the
 * TestCaseRsp rows of the current page, all carried as JSON. Jackson fills the fields directly,
 * since setters are hidden from it. It writes output through the annotated getters, and unknown
 * input keys are dropped. A property missing from the input keeps its field default, so an empty
 * JSON object yields page 1, 10 rows per page, sorted by id in desc order, with no second sort
 * key.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

/**
 * 分页结构体
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Page {
    /**
     * 当前页
     */
    @Valid
    @JsonProperty("curPageIndex")
    private int curPageIndex = 1;

    /**
     * 每页展示的记录数
     */
    @Valid
    @JsonProperty("recNumPerPage")
    private int recNumPerPage = 10;

    /**
     * 记录总条数
     */
    @Valid
    @JsonProperty("recordSum")
    private long recordSum = 0L;

    /**
     * 分页偏移量
     */
    @Valid
    @JsonProperty("offset")
    private int offset = 0;

    /**
     * pageNum is stored and sent as given, with default 0; no method here computes it from
     * recordSum and recNumPerPage, so it is only as current as the last setPageNum call or JSON
     * input.
     */
    @Valid
    @JsonProperty("pageNum")
    private int pageNum = 0;

    /**
     * 排序字段
     */
    @Valid
    @JsonProperty("sort")
    private String sort = "id";

    /**
     * 排序方式:desc,asc
     */
    @Valid
    @JsonProperty("order")
    private String order = "desc";

    /**
     * 排序字段2
     */
    @Valid
    @JsonProperty("sort2")
    private String sort2 = null;

    /**
     * 排序方式2
     */
    @Valid
    @JsonProperty("order2")
    private String order2 = "desc";

    /**
     * 筛选条件
     */
    @Valid
    @JsonProperty("qryParaMap")
    private Map<String, String> qryParaMap = new HashMap<String, String>();

    /**
     * 结果列表
     */
    @Valid
    @JsonProperty("curPageViewList")
    private List<TestCaseRsp> curPageViewList = new ArrayList<TestCaseRsp>();

    /**
     * The JSON name on each getter matches the one on its field, so Jackson merges both into one
     * property; without the annotation the getter would stay invisible under getterVisibility NONE
     * and output would simply use the field.
     */
    @JsonProperty("curPageIndex")
    public int getCurPageIndex() {
        return curPageIndex;
    }

    public void setCurPageIndex(int curPageIndex) {
        this.curPageIndex = curPageIndex;
    }

    @JsonProperty("recNumPerPage")
    public int getRecNumPerPage() {
        return recNumPerPage;
    }

    public void setRecNumPerPage(int recNumPerPage) {
        this.recNumPerPage = recNumPerPage;
    }

    @JsonProperty("recordSum")
    public long getRecordSum() {
        return recordSum;
    }

    public void setRecordSum(long recordSum) {
        this.recordSum = recordSum;
    }

    /**
     * offset is independent of curPageIndex and recNumPerPage: nothing here derives one from the
     * others, so code that moves to another page sets offset itself if it relies on it.
     */
    @JsonProperty("offset")
    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @JsonProperty("pageNum")
    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    @JsonProperty("sort")
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    @JsonProperty("order")
    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    @JsonProperty("sort2")
    public String getSort2() {
        return sort2;
    }

    public void setSort2(String sort2) {
        this.sort2 = sort2;
    }

    @JsonProperty("order2")
    public String getOrder2() {
        return order2;
    }

    public void setOrder2(String order2) {
        this.order2 = order2;
    }

    /**
     * Returns the live map, not a copy, so entries a caller puts change this object's filter
     * conditions directly; after setQryParaMap(null) this returns null.
     */
    @JsonProperty("qryParaMap")
    public Map<String, String> getQryParaMap() {
        return qryParaMap;
    }

    public void setQryParaMap(Map<String, String> qryParaMap) {
        this.qryParaMap = qryParaMap;
    }

    @JsonProperty("curPageViewList")
    public List<TestCaseRsp> getCurPageViewList() {
        return curPageViewList;
    }

    public void setCurPageViewList(List<TestCaseRsp> curPageViewList) {
        this.curPageViewList = curPageViewList;
    }

}
