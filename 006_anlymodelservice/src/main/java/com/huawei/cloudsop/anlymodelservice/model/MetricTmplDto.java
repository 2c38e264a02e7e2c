/*
 * Named metric template tied to a measurable type. It serves both as the body that stores a
 * template and as the entry returned when templates are listed. Jackson maps its fields directly
 * and ignores unknown keys.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 指标模板
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MetricTmplDto {
    /**
     * The tests get 400 when a template is stored without a name.
     */
    @Valid
    @JsonProperty("name")
    private String name = null;

    @Valid
    @JsonProperty("measurableType")
    private String measurableType = null;

    /**
     * Empty by default, so t2, stored without metrics, carries an empty list. Listing templates
     * for port returns only t1, so the list is filtered by measurableType.
     */
    @Valid
    @JsonProperty("metrics")
    private List<String> metrics = new ArrayList<>();

    /**
     * 模板名称
     **/
    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
     * 模板的指标
     **/
    @JsonProperty("metrics")
    public List<String> getMetrics() {
        return metrics;
    }

    public void setMetrics(List<String> metrics) {
        this.metrics = metrics;
    }
}
