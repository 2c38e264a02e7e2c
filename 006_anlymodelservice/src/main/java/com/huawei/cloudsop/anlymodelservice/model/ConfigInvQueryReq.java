/*
 * Request for a configuration-driven inventory query: solution, app and measurable type, a
 * timestamp and free-form filter, config filters, properties to return, a relation config,
 * ordering and a limit. Nested objects and list elements are validated through @Valid, and Jackson
 * binds everything through the fields.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * Unknown JSON properties are ignored, so a client that sends extra keys still binds; getters and
 * setters take no part in reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ConfigInvQueryReq {

    @Size(max = 32, min = 0)

    @Valid
    @JsonProperty("solution")

    private String solution = null;

    @Size(max = 32, min = 0)

    @Valid
    @JsonProperty("app")

    private String app = null;

    /**
     * timestamp and filter carry no size constraint, so filter is an unbounded string, unlike the
     * 32-character solution, app and measurableType.
     */
    @Valid
    @JsonProperty("timestamp")

    private Long timestamp = null;

    @Valid
    @JsonProperty("filter")

    private String filter = null;

    @Size(max = 32, min = 0)

    @Valid
    @JsonProperty("measurableType")

    private String measurableType = null;

    /**
     * The four collections start empty, so a new request serializes them as [] and code can add to
     * them without a null check; each allows 0 to 10240 elements.
     */
    @Size(max = 10240, min = 0)

    @Valid
    @JsonProperty("configFilters")

    private List<ConfigFilter> configFilters = new ArrayList<ConfigFilter>();

    @Size(max = 10240, min = 0)

    @Valid
    @JsonProperty("queryPropertyName")

    private List<String> queryPropertyName = new ArrayList<String>();

    @Valid
    @JsonProperty("relationConfig")

    private RelationConfig relationConfig = null;

    @Size(max = 10240, min = 0)

    @Valid
    @JsonProperty("order")

    private List<OrderCondition> order = new ArrayList<OrderCondition>();

    /**
     * The limit is a nested LimitCondition object, not a number, and is null when omitted.
     */
    @Valid
    @JsonProperty("limit")

    private LimitCondition limit = null;

    /**
     * 解决方案
     **/
    @JsonProperty("solution")
    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    /**
     * 应用名称
     **/
    @JsonProperty("app")
    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    /**
     * 数据更新时间戳
     **/
    @JsonProperty("timestamp")
    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    @JsonProperty("filter")
    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    @JsonProperty("measurableType")
    public String getMeasurableType() {
        return measurableType;
    }

    public void setMeasurableType(String measurableType) {
        this.measurableType = measurableType;
    }

    /**
     * 配置项过滤条件
     **/
    @JsonProperty("configFilters")
    public List<ConfigFilter> getConfigFilters() {
        return configFilters;
    }

    /**
     * Replaces the list reference; passing null discards the empty default, after which readers of
     * getConfigFilters must handle null.
     */
    public void setConfigFilters(List<ConfigFilter> configFilters) {
        this.configFilters = configFilters;
    }

    /**
     * 要查询的配置项名称列表
     **/
    @JsonProperty("queryPropertyName")
    public List<String> getQueryPropertyName() {
        return queryPropertyName;
    }

    public void setQueryPropertyName(List<String> queryPropertyName) {
        this.queryPropertyName = queryPropertyName;
    }

    /**
     * 求交集、并集的配置项列表
     **/
    @JsonProperty("relationConfig")
    public RelationConfig getRelationConfig() {
        return relationConfig;
    }

    public void setRelationConfig(RelationConfig relationConfig) {
        this.relationConfig = relationConfig;
    }

    /**
     * 排序
     **/
    @JsonProperty("order")
    public List<OrderCondition> getOrder() {
        return order;
    }

    public void setOrder(List<OrderCondition> order) {
        this.order = order;
    }

    /**
     * 查询结果数目上限
     **/
    @JsonProperty("limit")
    public LimitCondition getLimit() {
        return limit;
    }

    public void setLimit(LimitCondition limit) {
        this.limit = limit;
    }

}
