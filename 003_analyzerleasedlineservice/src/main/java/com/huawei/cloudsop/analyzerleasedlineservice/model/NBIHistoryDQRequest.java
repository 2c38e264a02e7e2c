/*
 * Describes a paged history data query: a numeric resource spec, a page token and size, display
 * flags, a logical operator, nested range, time, period, inventory and indicator filters, and
 * column and ordering lists. Jackson fills the fields directly, ignores unknown keys and
 * serializes through the annotated getters. Bean Validation checks the bounded strings and the
 * page size, and through @Valid it cascades into the nested objects and the list elements.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NBIHistoryDQRequest {
    /**
     * Both constraints apply, and the pattern is stricter than the 64-character size limit because
     * it allows only 1 to 10 digits. "12345" passes, while "12345678901" (11 digits) and "12a"
     * fail.
     */
    @Size(max = 64, min = 1)
    @Pattern(regexp = "[0-9]{1,10}")
    @Valid
    @JsonProperty("resSpec")
    private String resSpec = null;

    /**
     * Must be 1 to 256 characters when present. Null is accepted.
     */
    @Size(max = 256, min = 1)
    @Valid
    @JsonProperty("pageToken")
    private String pageToken = null;

    @Min(1)
    @Max(9223372036854775807l)
    @Valid
    @JsonProperty("pageSize")
    private int pageSize = 0;

    /**
     * This flag and the next two default to false when their keys are absent.
     */
    @Valid
    @JsonProperty("includeEmptyRows")
    private boolean includeEmptyRows = false;

    @Valid
    @JsonProperty("hideTotals")
    private boolean hideTotals = false;

    @Valid
    @JsonProperty("hideValueRanges")
    private boolean hideValueRanges = false;

    /**
     * Defaults to "and", so a request without the key still carries an operator. Any string of 1
     * to 256 characters is accepted, since no pattern restricts it.
     */
    @Size(max = 256, min = 1)
    @Valid
    @JsonProperty("operator")
    private String operator = "and";

    @Valid
    @JsonProperty("range")
    private Range range = null;

    /**
     * Starts as an empty list, so an absent key leaves an empty list instead of null. orderBys
     * below follows the same rule.
     */
    @Valid
    @JsonProperty("inventoryColumns")
    private List<String> inventoryColumns = new ArrayList<String>();

    /**
     * This and the other nested objects start null and are checked only when present, because
     * cascaded validation skips null.
     */
    @Valid
    @JsonProperty("emsInfo")
    private EmsInfo emsInfo = null;

    @Valid
    @JsonProperty("timeRange")
    private TimeRange timeRange = null;

    @Valid
    @JsonProperty("periodObj")
    private PeriodInfo2 periodObj = null;

    @Valid
    @JsonProperty("inventoryFilter")
    private DQInventoryFilter inventoryFilter = null;

    @Valid
    @JsonProperty("indicatorColumns")
    private DQIndicatorDetails indicatorColumns = null;

    @Valid
    @JsonProperty("indicatorFilter")
    private DQIndicatorFilter indicatorFilter = null;

    @Valid
    @JsonProperty("orderBys")
    private List<OrderBy> orderBys = new ArrayList<OrderBy>();

    @JsonProperty("resSpec")
    public String getResSpec() {
        return resSpec;
    }

    public void setResSpec(String resSpec) {
        this.resSpec = resSpec;
    }

    @JsonProperty("pageToken")
    public String getPageToken() {
        return pageToken;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    @JsonProperty("pageSize")
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @JsonProperty("includeEmptyRows")
    public boolean getIncludeEmptyRows() {
        return includeEmptyRows;
    }

    public void setIncludeEmptyRows(boolean includeEmptyRows) {
        this.includeEmptyRows = includeEmptyRows;
    }

    @JsonProperty("hideTotals")
    public boolean getHideTotals() {
        return hideTotals;
    }

    public void setHideTotals(boolean hideTotals) {
        this.hideTotals = hideTotals;
    }

    @JsonProperty("hideValueRanges")
    public boolean getHideValueRanges() {
        return hideValueRanges;
    }

    public void setHideValueRanges(boolean hideValueRanges) {
        this.hideValueRanges = hideValueRanges;
    }

    @JsonProperty("operator")
    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    @JsonProperty("range")
    public Range getRange() {
        return range;
    }

    public void setRange(Range range) {
        this.range = range;
    }

    /**
     * Returns the live list, so anything added through the result changes this request. The setter
     * stores the given reference without copying.
     */
    @JsonProperty("inventoryColumns")
    public List<String> getInventoryColumns() {
        return inventoryColumns;
    }

    public void setInventoryColumns(List<String> inventoryColumns) {
        this.inventoryColumns = inventoryColumns;
    }

    @JsonProperty("emsInfo")
    public EmsInfo getEmsInfo() {
        return emsInfo;
    }

    public void setEmsInfo(EmsInfo emsInfo) {
        this.emsInfo = emsInfo;
    }

    @JsonProperty("timeRange")
    public TimeRange getTimeRange() {
        return timeRange;
    }

    public void setTimeRange(TimeRange timeRange) {
        this.timeRange = timeRange;
    }

    @JsonProperty("periodObj")
    public PeriodInfo2 getPeriodObj() {
        return periodObj;
    }

    public void setPeriodObj(PeriodInfo2 periodObj) {
        this.periodObj = periodObj;
    }

    @JsonProperty("inventoryFilter")
    public DQInventoryFilter getInventoryFilter() {
        return inventoryFilter;
    }

    public void setInventoryFilter(DQInventoryFilter inventoryFilter) {
        this.inventoryFilter = inventoryFilter;
    }

    @JsonProperty("indicatorColumns")
    public DQIndicatorDetails getIndicatorColumns() {
        return indicatorColumns;
    }

    public void setIndicatorColumns(DQIndicatorDetails indicatorColumns) {
        this.indicatorColumns = indicatorColumns;
    }

    @JsonProperty("indicatorFilter")
    public DQIndicatorFilter getIndicatorFilter() {
        return indicatorFilter;
    }

    public void setIndicatorFilter(DQIndicatorFilter indicatorFilter) {
        this.indicatorFilter = indicatorFilter;
    }

    /**
     * Like inventoryColumns, this list is returned and stored by reference.
     */
    @JsonProperty("orderBys")
    public List<OrderBy> getOrderBys() {
        return orderBys;
    }

    public void setOrderBys(List<OrderBy> orderBys) {
        this.orderBys = orderBys;
    }
}
