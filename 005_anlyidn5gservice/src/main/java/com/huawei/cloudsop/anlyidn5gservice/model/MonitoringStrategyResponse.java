/*
 * Response for a monitoring strategy query: the asked solution, app and measurable type echoed
 * back, plus the strategies that matched them. The monitoring strategy service sets the three
 * strings from its parameters. It then replaces the list with its filtered, converted results.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 监控策略查询结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MonitoringStrategyResponse {
    /**
     * Holds the solution exactly as passed to the service, which may be null.
     */
    @Valid
    @JsonProperty("solution")
    private String solution = null;

    @Valid
    @JsonProperty("app")
    private String app = null;

    @Valid
    @JsonProperty("measurableType")
    private String measurableType = null;

    /**
     * Empty until the service sets its collected list. setStrategies stores the given list itself
     * rather than a copy.
     */
    @Valid
    @JsonProperty("strategies")
    private List<MonitoringStrategyResult> strategies = new ArrayList<>();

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
     * 应用
     **/
    @JsonProperty("app")
    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    /**
     * 可测量体类型
     **/
    @JsonProperty("measurableType")
    public String getMeasurableType() {
        return measurableType;
    }

    public void setMeasurableType(String measurableType) {
        this.measurableType = measurableType;
    }

    /**
     * 各域的一键监控策略
     **/
    @JsonProperty("strategies")
    public List<MonitoringStrategyResult> getStrategies() {
        // Returns the live list, so changes made through it show up in the serialised response.
        return strategies;
    }

    public void setStrategies(List<MonitoringStrategyResult> strategies) {
        this.strategies = strategies;
    }
}
