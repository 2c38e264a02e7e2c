/*
 * Carries the parameters of an area quality report request between JSON and Java: a time window, a
 * resource instance id, indicator and mapper names, order and sort key, period, resource type,
 * page index, top-N limit and a filter string. Jackson reads and writes the fields directly,
 * because field visibility is ANY and getter and setter detection is off, and it ignores unknown
 * JSON properties. The Bean Validation annotations bound each value only where an instance is
 * actually validated.
 */
package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AreaQualityReport {

    /**
     * startTime and endTime must each be at least 1 when validated, so their default 0 fails
     * validation if the client omits them.
     */
    @Min(1L) @Max(9223372036854775807L) @Valid @JsonProperty("startTime")
    private long startTime = 0;

    @Min(1L) @Max(9223372036854775807L) @Valid @JsonProperty("endTime")
    private long endTime = 0;

    /**
     * The JSON name is res_ins_id rather than camelCase, and 0 is allowed here, unlike the time
     * fields.
     */
    @Min(0L) @Max(9223372036854775807L) @Valid @JsonProperty("res_ins_id")
    private long resInsId = 0;

    @Size(max = 64, min = 0) @Valid @JsonProperty("indicator")
    private String indicator = null;

    @Size(max = 64, min = 1) @Valid @JsonProperty("mapper")
    private String mapper = null;

    /**
     * Jackson maps order from the exact constant names ASC or DESC; other text fails
     * deserialization.
     */
    public enum OrderEnum {
        ASC,
        DESC
    }

    @JsonProperty("order")
    private OrderEnum order = null;

    @Pattern(regexp = "^1\\d{4}$") @Valid @JsonProperty("sort")
    private String sort = null;

    /**
     * period is bounded to the range 1 through 217728000.
     */
    @Min(1L) @Max(217728000L) @Valid @JsonProperty("period")
    private long period = 0;

    public enum ResTypeEnum {
        TWAMP,
        ICMPJITTER
    }

    @JsonProperty("resType")
    private ResTypeEnum resType = null;

    /**
     * curPageIndex is bounded to 1..65535 and recNumTopN to 1..1000; the int default of 0 lies
     * outside both ranges.
     */
    @Min(1L) @Max(65535L) @Valid @JsonProperty("curPageIndex")
    private int curPageIndex = 0;

    @Min(1L) @Max(1000L) @Valid @JsonProperty("recNumTopN")
    private int recNumTopN = 0;

    /**
     * filterMap stays a plain String, so any structure inside it is parsed by whatever code reads
     * it.
     */
    @Valid @JsonProperty("filterMap")
    private String filterMap = null;

    @JsonProperty("startTime")
    public long getStartTime() {
        return startTime;
    }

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

    @JsonProperty("res_ins_id")
    public long getResInsId() {
        return resInsId;
    }

    public void setResInsId(long res_ins_id) {
        this.resInsId = res_ins_id;
    }

    @JsonProperty("indicator")
    public String getIndicator() {
        return indicator;
    }

    public void setIndicator(String indicator) {
        this.indicator = indicator;
    }

    @JsonProperty("mapper")
    public String getMapper() {
        return mapper;
    }

    public void setMapper(String mapper) {
        this.mapper = mapper;
    }

    @JsonProperty("order")
    public OrderEnum getOrder() {
        return order;
    }

    public void setOrder(AreaQualityReport.OrderEnum order) {
        this.order = order;
    }

    @JsonProperty("sort")
    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    @JsonProperty("period")
    public long getPeriod() {
        return period;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    @JsonProperty("resType")
    public ResTypeEnum getResType() {
        return resType;
    }

    public void setResType(AreaQualityReport.ResTypeEnum resType) {
        this.resType = resType;
    }

    @JsonProperty("curPageIndex")
    public int getCurPageIndex() {
        return curPageIndex;
    }

    public void setCurPageIndex(int curPageIndex) {
        this.curPageIndex = curPageIndex;
    }

    @JsonProperty("recNumTopN")
    public int getRecNumTopN() {
        return recNumTopN;
    }

    public void setRecNumTopN(int recNumTopN) {
        this.recNumTopN = recNumTopN;
    }

    @JsonProperty("filterMap")
    public String getFilterMap() {
        return filterMap;
    }

    public void setFilterMap(String filterMap) {
        this.filterMap = filterMap;
    }
}
