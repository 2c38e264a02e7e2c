/*
 * Request body for a metric monitoring action on given objects and metrics of one measurable type;
 * Jackson binds the three fields directly and ignores unknown keys. In the tests, the task started
 * from it keeps only the newest value for each object and metric. Delay for t1 at times 1 and 2
 * yields only the time-2 value 7, and t9, which is not listed, is left out.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 指标监控请求
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MetricMonitorReq {
    @Valid
    @JsonProperty("measurableType")
    private String measurableType = null;

    @Valid
    @JsonProperty("resIds")
    private List<String> resIds = new ArrayList<>();

    @Valid
    @JsonProperty("metrics")
    private List<String> metrics = new ArrayList<>();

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
     * 监控的对象ID
     **/
    @JsonProperty("resIds")
    public List<String> getResIds() {
        return resIds;
    }

    public void setResIds(List<String> resIds) {
        this.resIds = resIds;
    }

    /**
     * 监控的指标
     **/
    @JsonProperty("metrics")
    public List<String> getMetrics() {
        return metrics;
    }

    public void setMetrics(List<String> metrics) {
        this.metrics = metrics;
    }
}
