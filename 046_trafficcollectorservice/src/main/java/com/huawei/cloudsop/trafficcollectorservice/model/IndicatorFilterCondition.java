/*
 * Holds one indicator filter condition: three integer ids and a period list kept as a single
 * String, each bound to a fixed JSON key, with unknown keys skipped.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * IndicatorFilterCondition
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class IndicatorFilterCondition {
    /**
     * 指标过滤ID
     */
    @Valid
    @JsonProperty("id")
    private int id = 0;

    /**
     * indicator id
     */
    @Valid
    @JsonProperty("indicatorID")
    private int indicatorID = 0;

    /**
     * indicator filter的ID
     */
    @Valid
    @JsonProperty("indicatorFilterID")
    private int indicatorFilterID = 0;

    /**
     * 指标采集时间列表
     */
    @Valid
    @JsonProperty("periodList")
    private String periodList = "";

    /**
     * The int ids in this class carry no range annotations, so any int value, including a negative
     * one, passes validation.
     */
    @JsonProperty("id")
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @JsonProperty("indicatorID")
    public int getIndicatorID() {
        return indicatorID;
    }

    public void setIndicatorID(int indicatorID) {
        this.indicatorID = indicatorID;
    }

    @JsonProperty("indicatorFilterID")
    public int getIndicatorFilterID() {
        return indicatorFilterID;
    }

    public void setIndicatorFilterID(int indicatorFilterID) {
        this.indicatorFilterID = indicatorFilterID;
    }

    /**
     * The period list is one String, not a collection, and this class does no parsing of it. It
     * defaults to an empty string rather than null, so reading it before any assignment gives a
     * non-null value.
     */
    @JsonProperty("periodList")
    public String getPeriodList() {
        return periodList;
    }

    /**
     * Stores the argument as given; passing null removes the non-null default.
     */
    public void setPeriodList(String periodList) {
        this.periodList = periodList;
    }

}
