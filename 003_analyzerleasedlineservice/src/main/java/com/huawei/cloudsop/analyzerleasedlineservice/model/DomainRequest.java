/*
 * Holds a query request read from JSON: a tenant and template id, a period, a time window, sort
 * settings, and a column list and a CommonFilter each for indicators and inventory. String fields
 * are limited by @Pattern checks, and @Valid on the two filters cascades validation into them.
 * Fields start at null, -1 or an empty list, so a request that omits a key keeps that start value.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;

/**
 * 查询请求类
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
)
public class DomainRequest {
    /**
     * 租户id(租户id)
     */
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}")
    @Valid
    @JsonProperty("ctlId")
    private String ctlId = null;

    /**
     * 模板ID(模板id)
     */
    @Pattern(regexp = "[0-9]{0,6}")
    @Valid
    @JsonProperty("resTypeId")
    private String resTypeId = null;

    /**
     * 周期(周期)
     */
    @Pattern(regexp = "[0-9a-zA-Z]{0,10}")
    @Valid
    @JsonProperty("period")
    private String period = null;

    /**
     * 开始时间(开始时间)
     */
    @Valid
    @JsonProperty("startTime")
    private long startTime = -1;

    /**
     * 结束时间(结束时间)
     */
    @Valid
    @JsonProperty("endTime")
    private long endTime = -1;

    /**
     * 排序字段(排序字段)
     */
    @Pattern(regexp = "[0-9a-zA-Z]{0,15}")
    @Valid
    @JsonProperty("sortField")
    private String sortField = null;

    /**
     * 排序方向(排序方向)
     */
    @Pattern(regexp = "[AD]{0,1}")
    @Valid
    @JsonProperty("order")
    private String order = null;

    /**
     * 指标列名称(指标列名称)
     */
    @Valid
    @JsonProperty("indicatorCols")
    private List<String> indicatorCols = new ArrayList<>();

    /**
     * 指标过滤条件(指标过滤条件)
     */
    @Valid
    @JsonProperty("indicatorFilter")
    private CommonFilter indicatorFilter = null;

    /**
     * 台账列名称(台账列名称)
     */
    @Valid
    @JsonProperty("inventoryCols")
    private List<String> inventoryCols = new ArrayList<>();

    /**
     * 台账过滤条件(台账过滤条件)
     */
    @Valid
    @JsonProperty("inventoryFilter")
    private CommonFilter inventoryFilter = null;

    @JsonProperty("ctlId")
    public String getCtlId() {
        return ctlId;
    }

    /**
     * The ctlId pattern allows up to 64 letters, digits, hyphens or underscores; null and "" both
     * pass.
     */
    public void setCtlId(String ctlId) {
        this.ctlId = ctlId;
    }

    @JsonProperty("resTypeId")
    public String getResTypeId() {
        return resTypeId;
    }

    /**
     * resTypeId must be all digits, at most six: "123456" passes, "1234567" or "12a" fail.
     */
    public void setResTypeId(String resTypeId) {
        this.resTypeId = resTypeId;
    }

    @JsonProperty("period")
    public String getPeriod() {
        return period;
    }

    /**
     * period allows up to ten letters or digits with no separators, so "15min" passes and "15-min"
     * fails.
     */
    public void setPeriod(String period) {
        this.period = period;
    }

    @JsonProperty("startTime")
    public long getStartTime() {
        return startTime;
    }

    /**
     * Any long is stored; the class relates startTime and endTime in no way, and -1 remains when
     * the key is absent.
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @JsonProperty("endTime")
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    @JsonProperty("sortField")
    public String getSortField() {
        return sortField;
    }

    /**
     * sortField allows up to 15 letters or digits, so a column name with an underscore fails
     * validation.
     */
    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    @JsonProperty("order")
    public String getOrder() {
        return order;
    }

    /**
     * order accepts only "", "A" or "D" (or null); "a" or "AD" fail, since [AD]{0,1} must match
     * the whole string.
     */
    public void setOrder(String order) {
        this.order = order;
    }

    @JsonProperty("indicatorCols")
    public List<String> getIndicatorCols() {
        return indicatorCols;
    }

    /**
     * Stores the caller's list itself, not a copy, and a null replaces the default empty list, so
     * later reads may return null.
     */
    public void setIndicatorCols(List<String> indicatorCols) {
        this.indicatorCols = indicatorCols;
    }

    @JsonProperty("indicatorFilter")
    public CommonFilter getIndicatorFilter() {
        return indicatorFilter;
    }

    public void setIndicatorFilter(CommonFilter indicatorFilter) {
        this.indicatorFilter = indicatorFilter;
    }

    @JsonProperty("inventoryCols")
    public List<String> getInventoryCols() {
        return inventoryCols;
    }

    /**
     * Like the indicator columns, this list is shared with the caller and may be set to null.
     */
    public void setInventoryCols(List<String> inventoryCols) {
        this.inventoryCols = inventoryCols;
    }

    @JsonProperty("inventoryFilter")
    public CommonFilter getInventoryFilter() {
        return inventoryFilter;
    }

    public void setInventoryFilter(CommonFilter inventoryFilter) {
        this.inventoryFilter = inventoryFilter;
    }
}
