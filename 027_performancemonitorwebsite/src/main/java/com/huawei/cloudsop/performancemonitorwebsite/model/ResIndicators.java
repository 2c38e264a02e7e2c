/*
 * Indicators one device series supports, keyed by resource type. For series ATN, {"port":[1,2]}
 * means resource type port supports indicator ids 1 and 2. Both fields bind directly from JSON.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一个设备系列支持的性能指标。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ResIndicators {
    /**
     * 设备系列
     */
    @JsonProperty("series")
    private String series = null;

    /**
     * 资源类型到指标id的映射
     */
    @JsonProperty("indicators")
    private Map<String, List<Integer>> indicators = new HashMap<>();

    @JsonProperty("series")
    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    /**
     * The default HashMap keeps no order among resource types, and each key's list is kept exactly
     * as sent, duplicates included.
     */
    @JsonProperty("indicators")
    public Map<String, List<Integer>> getIndicators() {
        return indicators;
    }

    public void setIndicators(Map<String, List<Integer>> indicators) {
        this.indicators = indicators;
    }
}
