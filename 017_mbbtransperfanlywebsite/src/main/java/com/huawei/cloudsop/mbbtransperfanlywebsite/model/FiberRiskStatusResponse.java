/*
 * Wraps a map from string keys to Double values, written to JSON as an object under riskStatusMap.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FiberRiskStatusResponse {
    /**
     * Starts empty rather than null. A HashMap keeps no key order, so the order of the JSON keys
     * isn't fixed, and its Double values may be null.
     */
    @Valid
    @JsonProperty("riskStatusMap")
    private Map<String, Double> riskStatusMap = new HashMap<>();

    public FiberRiskStatusResponse() {
    }

    @JsonProperty("riskStatusMap")
    public Map<String, Double> getRiskStatusMap() {
        return this.riskStatusMap;
    }

    public void setRiskStatusMap(Map<String, Double> riskStatusMap) {
        this.riskStatusMap = riskStatusMap;
    }
}
