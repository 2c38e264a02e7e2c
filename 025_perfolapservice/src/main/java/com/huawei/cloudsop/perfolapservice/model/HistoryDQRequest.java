/*
 * Describes a historical performance data query: which resource spec and collection area to read,
 * a time window, a collection period, paging, output flags, the property and indicator columns,
 * and optional filter, order and range parts. Jackson binds each field by name and ignores unknown
 * keys. Absent keys keep the defaults: 0 for numbers, false for flags, empty lists, and null for
 * the three nested objects.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 历史数据查询请求参数对象
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class HistoryDQRequest {

    // 指标所属资源规格
    @Valid
    @JsonProperty(value = "resSpecType")
    private String resSpecType = null;

    // 指标所属资源采集区域
    @Valid
    @JsonProperty(value = "attrType")
    private int attrType = 0;

    // 查询起始令牌
    @Valid
    @JsonProperty(value = "pageToken")
    private String pageToken = null;

    // 返回结果的记录条数
    @Valid
    @JsonProperty(value = "pageSize")
    private int pageSize = 0;

    // 起始时间
    @Valid
    @JsonProperty(value = "startTime")
    private long startTime = 0L;

    // 终止时间
    @Valid
    @JsonProperty(value = "endTime")
    private long endTime = 0L;

    // 采集周期，秒为单位
    @Valid
    @JsonProperty(value = "period")
    private double period = 0d;

    // 前端标记是否topN查询
    @Valid
    @JsonProperty(value = "topN")
    private boolean topN = false;

    // 标识是否是获取同步数据
    @Valid
    @JsonProperty(value = "isSyncData")
    private boolean isSyncData = false;

    // 是否包含空行
    @Valid
    @JsonProperty(value = "includeEmptyRows")
    private boolean includeEmptyRows = false;

    // 是否隐藏合计值
    @Valid
    @JsonProperty(value = "hideTotals")
    private boolean hideTotals = false;

    // 是否隐藏取值范围
    @Valid
    @JsonProperty(value = "hideValueRanges")
    private boolean hideValueRanges = false;

    // 属性集合
    @Valid
    @JsonProperty(value = "invProperties")
    private List<String> invProperties = new ArrayList<String>();

    // 指标集合
    @Valid
    @JsonProperty(value = "indicators")
    private List<String> indicators = new ArrayList<String>();

    // 三个条件相与的过滤方式
    @Valid
    @JsonProperty(value = "dqFilter")
    private DQFilter dqFilter = null;

    // 排序条件
    @Valid
    @JsonProperty(value = "order")
    private DQOrder order = null;

    //聚合条件
    @Valid
    @JsonProperty(value = "range")
    private DQRange range = null;

    /**
     * Null when the request omits "resSpecType". No format is checked here.
     */
    @JsonProperty(value = "resSpecType")
    public String getResSpecType() {
        return resSpecType;
    }

    public void setResSpecType(String resSpecType) {
        this.resSpecType = resSpecType;
    }

    /**
     * An int area code that defaults to 0 when absent, so a missing value cannot be told apart
     * from an explicit 0.
     */
    @JsonProperty(value = "attrType")
    public int getAttrType() {
        return attrType;
    }

    public void setAttrType(int attrType) {
        this.attrType = attrType;
    }

    /**
     * Paging token. Null means no token was supplied.
     */
    @JsonProperty(value = "pageToken")
    public String getPageToken() {
        return pageToken;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    /**
     * Defaults to 0 when absent, and no minimum or maximum is enforced on this class.
     */
    @JsonProperty(value = "pageSize")
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Start and end are raw longs defaulting to 0, and nothing here checks that startTime is at or
     * before endTime.
     */
    @JsonProperty(value = "startTime")
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @JsonProperty(value = "endTime")
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * Period in seconds, held as a double. For example, a five-minute period arrives as 300 and is
     * read back as 300.0.
     */
    @JsonProperty(value = "period")
    public double getPeriod() {
        return period;
    }

    public void setPeriod(double period) {
        this.period = period;
    }

    /**
     * Defaults to false, so a request without "topN" is treated as a non-topN query.
     */
    @JsonProperty(value = "topN")
    public boolean getTopN() {
        return topN;
    }

    public void setTopN(boolean topN) {
        this.topN = topN;
    }

    /**
     * Both the field and this getter are bound to the JSON key "isSyncData". It defaults to false.
     */
    @JsonProperty(value = "isSyncData")
    public boolean getIsSyncData() {
        return isSyncData;
    }
    
    public void setIsSyncData(boolean isSyncData) {
        this.isSyncData = isSyncData;
    }

    /**
     * This flag and the two that follow default to false, so empty rows are excluded and totals
     * and value ranges are shown unless the request says otherwise.
     */
    @JsonProperty(value = "includeEmptyRows")
    public boolean getIncludeEmptyRows() {
        return includeEmptyRows;
    }

    public void setIncludeEmptyRows(boolean includeEmptyRows) {
        this.includeEmptyRows = includeEmptyRows;
    }

    @JsonProperty(value = "hideTotals")
    public boolean getHideTotals() {
        return hideTotals;
    }

    public void setHideTotals(boolean hideTotals) {
        this.hideTotals = hideTotals;
    }

    @JsonProperty(value = "hideValueRanges")
    public boolean getHideValueRanges() {
        return hideValueRanges;
    }

    public void setHideValueRanges(boolean hideValueRanges) {
        this.hideValueRanges = hideValueRanges;
    }

    /**
     * Starts as an empty list and is returned live, so caller changes modify the request.
     */
    @JsonProperty(value = "invProperties")
    public List<String> getInvProperties() {
        return invProperties;
    }

    public void setInvProperties(List<String> invProperties) {
        this.invProperties = invProperties;
    }

    /**
     * Same handling as invProperties. Empty unless the JSON supplies "indicators", and null only
     * if null is set.
     */
    @JsonProperty(value = "indicators")
    public List<String> getIndicators() {
        return indicators;
    }

    public void setIndicators(List<String> indicators) {
        this.indicators = indicators;
    }

    @JsonProperty(value = "dqFilter")
    public DQFilter getDqFilter() {
        return dqFilter;
    }

    public void setDqFilter(DQFilter dqFilter) {
        this.dqFilter = dqFilter;
    }

    /**
     * Null unless "order" is supplied, so consumers must check before reading sort settings.
     */
    @JsonProperty(value = "order")
    public DQOrder getOrder() {
        return order;
    }

    public void setOrder(DQOrder order) {
        this.order = order;
    }

    /**
     * Null when the request has no "range". The setter stores the given reference without copying
     * it.
     */
    @JsonProperty(value = "range")
    public DQRange getRange() {
        return range;
    }

    public void setRange(DQRange range) {
        this.range = range;
    }

}
