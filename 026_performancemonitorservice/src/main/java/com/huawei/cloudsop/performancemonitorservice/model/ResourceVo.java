/*
 * Groups a list of monitor instances under one measurable type, bound from JSON with unknown keys
 * dropped. Validation cascades into each MonitorInstanceVo.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * ResourceVo
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ResourceVo {
    @JsonProperty("measurableType")
    @Pattern(regexp = "(^Node$)|(^Interface$)")
    @Valid
    private String measurableType = null;

    @JsonProperty("monitorItems")
    @Size(min = 0, max = 2147483647)
    @Valid
    private List<MonitorInstanceVo> monitorItems = new ArrayList<>();

    /**
     * the property
     *
     * @return String
     */
    @JsonProperty("measurableType")
    public String getMeasurableType() {
        return measurableType;
    }

    public void setMeasurableType(String measurableType) {
        this.measurableType = measurableType;
    }

    /**
     * the property
     *
     * @return List<MonitorInstanceVo>
     */
    @JsonProperty("monitorItems")
    public List<MonitorInstanceVo> getMonitorItems() {
        return monitorItems;
    }

    public void setMonitorItems(List<MonitorInstanceVo> monitorItems) {
        this.monitorItems = monitorItems;
    }
}
