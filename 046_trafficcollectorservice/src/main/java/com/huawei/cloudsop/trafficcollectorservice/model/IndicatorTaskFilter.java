/*
 * Describes an indicator task filter: two lists of nested filter objects, one for resources and
 * one for KPIs, plus a name and integer ids for the filter, resource specification and strategy.
 * Each field is bound to a fixed JSON key and unknown keys are ignored. No validation ranges are
 * declared, so the integer ids accept any int.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 指标任务过滤器
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class IndicatorTaskFilter {
    /**
     * 资源过滤条件
     */
    @Valid
    @JsonProperty("resourceFilters")
    private List<ResourceFilter> resourceFilters = new ArrayList<>();

    /**
     * KPI过滤条件
     */
    @Valid
    @JsonProperty("kpifilter")
    private List<IndicatorFilter> kpifilter = new ArrayList<>();

    /**
     * 过滤器名称
     */
    @Valid
    @JsonProperty("name")
    private String name = "";

    /**
     * 过滤器ID
     */
    @Valid
    @JsonProperty("id")
    private int id = 0;

    /**
     * 资源规格ID
     */
    @Valid
    @JsonProperty("resourceSpecificationID")
    private int resourceSpecificationID = 0;

    /**
     * 策略ID
     */
    @Valid
    @JsonProperty("strategyID")
    private int strategyID = 0;

    /**
     * Returns the live list, which starts empty, so a filter that never received resource filters
     * yields an empty list rather than null.
     */
    @JsonProperty("resourceFilters")
    public List<ResourceFilter> getResourceFilters() {
        return resourceFilters;
    }

    /**
     * Keeps the given reference without copying; passing null makes getResourceFilters return
     * null.
     */
    public void setResourceFilters(List<ResourceFilter> resourceFilters) {
        this.resourceFilters = resourceFilters;
    }

    /**
     * Mirrors getResourceFilters: returns the live, initially empty list of KPI filters.
     */
    @JsonProperty("kpifilter")
    public List<IndicatorFilter> getKpifilter() {
        return kpifilter;
    }

    public void setKpifilter(List<IndicatorFilter> kpifilter) {
        this.kpifilter = kpifilter;
    }

    /**
     * The name defaults to an empty string, not null.
     */
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("id")
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @JsonProperty("resourceSpecificationID")
    public int getResourceSpecificationID() {
        return resourceSpecificationID;
    }

    public void setResourceSpecificationID(int resourceSpecificationID) {
        this.resourceSpecificationID = resourceSpecificationID;
    }

    @JsonProperty("strategyID")
    public int getStrategyID() {
        return strategyID;
    }

    public void setStrategyID(int strategyID) {
        this.strategyID = strategyID;
    }

}
