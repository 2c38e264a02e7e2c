/*
 * Gathers per-flow results and threshold outcomes in one JSON object. It holds a map from a string
 * key to a list of ResultsSet, a list of Resources, a map from a string key to a Boolean flag, and
 * a two-level map from a string key to an inner map of string key to Boolean. All four start empty
 * rather than null, so a body missing a key still gives a usable collection. Each setter replaces
 * the collection with the caller's object, null included.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

/**
 * TopoPerfData
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class TopoPerfData {
    @Valid
    @JsonProperty("flowIfitData")
    private Map<String, List<ResultsSet>> flowIfitData = new HashMap<String, List<ResultsSet>>();

    @Valid
    @JsonProperty("ifitThreshold")
    private List<Resources> ifitThreshold = new ArrayList<Resources>();

    /**
     * The Boolean values are boxed, so an entry can hold null as well as true or false, and
     * Map.get also returns null for an absent key. Callers should not unbox a value without
     * checking it first.
     */
    @Valid
    @JsonProperty("overThreshodResult")
    private Map<String, Boolean> overThreshodResult = new HashMap<String, Boolean>();

    /**
     * Only the outer map is created here, not the inner maps. Whoever fills an outer key must put
     * in its inner map.
     */
    @Valid
    @JsonProperty("flowOverThresPort")
    private Map<String, Map<String, Boolean>> flowOverThresPort = new HashMap<String, Map<String, Boolean>>();

    /**
     * Get flowIfitData
     *
     * @return flowIfitData
     **/
    @JsonProperty("flowIfitData")
    public Map<String, List<ResultsSet>> getFlowIfitData() {
        return flowIfitData;
    }

    public void setFlowIfitData(Map<String, List<ResultsSet>> flowIfitData) {
        this.flowIfitData = flowIfitData;
    }

    /**
     * Get ifitThreshold
     *
     * @return ifitThreshold
     **/
    @JsonProperty("ifitThreshold")
    public List<Resources> getIfitThreshold() {
        return ifitThreshold;
    }

    public void setIfitThreshold(List<Resources> ifitThreshold) {
        this.ifitThreshold = ifitThreshold;
    }

    /**
     * Get overThreshodResult
     *
     * @return overThreshodResult
     **/
    @JsonProperty("overThreshodResult")
    public Map<String, Boolean> getOverThreshodResult() {
        return overThreshodResult;
    }

    public void setOverThreshodResult(Map<String, Boolean> overThreshodResult) {
        this.overThreshodResult = overThreshodResult;
    }

    /**
     * Get flowOverThresPort
     *
     * @return flowOverThresPort
     **/
    @JsonProperty("flowOverThresPort")
    public Map<String, Map<String, Boolean>> getFlowOverThresPort() {
        return flowOverThresPort;
    }

    public void setFlowOverThresPort(Map<String, Map<String, Boolean>> flowOverThresPort) {
        this.flowOverThresPort = flowOverThresPort;
    }

}
