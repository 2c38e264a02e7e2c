/*
 * Returns graph data to callers as two string-keyed maps. Both maps start empty, so a fresh
 * instance serializes as two empty JSON objects rather than nulls.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

/**
 * ONT接收光功率与距离图数据
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OntRxDistanceGraphRetModel {

    /**
     * Each key maps to a list of rows, and each row is a list of strings, which gives JSON such as
     * {"k":[["a","b"]]}. The setter stores the caller's map itself, not a copy.
     */
    @Valid
    @JsonProperty("ontInfoSet")
    private Map<String, List<List<String>>> ontInfoSet = new HashMap<String, List<List<String>>>();
    
    /**
     * Keys and values are both strings, so numeric thresholds travel as text.
     */
    @Valid
    @JsonProperty("thresholdSet")
    private Map<String, String> thresholdSet = new HashMap<String, String>();

    /**
     * @return the ontInfoSet
     */
    @JsonProperty("ontInfoSet")
    public Map<String, List<List<String>>> getOntInfoSet() {
        return ontInfoSet;
    }

    /**
     * @param ontInfoSet the ontInfoSet to set
     */
    public void setOntInfoSet(Map<String, List<List<String>>> ontInfoSet) {
        this.ontInfoSet = ontInfoSet;
    }

    /**
     * @return the thresholdSet
     */
    @JsonProperty("thresholdSet")
    public Map<String, String> getThresholdSet() {
        return thresholdSet;
    }

    /**
     * @param thresholdSet the thresholdSet to set
     */
    public void setThresholdSet(Map<String, String> thresholdSet) {
        this.thresholdSet = thresholdSet;
    }

}
