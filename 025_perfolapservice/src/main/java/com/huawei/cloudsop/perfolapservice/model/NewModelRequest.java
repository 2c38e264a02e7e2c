/*
 * Asks for history data by table name over a millisecond window with chosen indicators, bound to
 * JSON through the fields. It differs from QueryHistoryPmDatasInputBody only in naming a table
 * instead of a spec type.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 按表名查询历史性能数据的请求。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NewModelRequest {
    /**
     * 表名
     */
    @JsonProperty("tableName")
    private String tableName = null;

    /**
     * 开始时间，毫秒
     */
    @JsonProperty("startTime")
    private Long startTime = null;

    /**
     * 结束时间，毫秒
     */
    @JsonProperty("endTime")
    private Long endTime = null;

    /**
     * 指标
     */
    @JsonProperty("indicators")
    private List<String> indicators = new ArrayList<>();

    @JsonProperty("tableName")
    public String getTableName() {
        return tableName;
    }

    /**
     * The table name is stored as given, with no check on its form, so whatever reads it receives
     * the raw string.
     */
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    @JsonProperty("startTime")
    public Long getStartTime() {
        return startTime;
    }

    /**
     * Times are in milliseconds per the field comments and may be null when the body omits them.
     */
    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    @JsonProperty("endTime")
    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    @JsonProperty("indicators")
    public List<String> getIndicators() {
        return indicators;
    }

    /**
     * A null here, or a JSON null, replaces the empty list with null, unlike an absent key, which
     * keeps it empty.
     */
    public void setIndicators(List<String> indicators) {
        this.indicators = indicators;
    }
}
