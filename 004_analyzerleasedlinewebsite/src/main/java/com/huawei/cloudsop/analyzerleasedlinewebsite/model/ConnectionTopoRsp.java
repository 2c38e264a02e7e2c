/*
 * Returns topology results: the cache key, a list of threshold-crossing alarm records and topology
 * data nested two maps deep. Jackson fills the fields on read and writes them through the
 * annotated getters, and every collection starts empty rather than null.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)

public class ConnectionTopoRsp {
    /**
     * 缓存key
     **/
    @JsonProperty("cacheKey")
    @Size(max=128,min=1)
    @Valid
    private String cacheKey = null;

    /**
     * 阈值越限告警信息列表
     **/
    @JsonProperty("thresholdCrossing")
    @Valid
    private List<ThresholdCrossingData> thresholdCrossing = new ArrayList<>();

    /**
     * 拓扑信息
     **/
    @JsonProperty("levelTopo")
    @Valid
    private Map<String,Map<String,TopoData>> levelTopo = new HashMap<>();

    /**
     * When validated, cacheKey must be 1 to 128 characters. Unlike the request's cacheKey it has
     * no character pattern, and null passes.
     */
    @JsonProperty("cacheKey")
    public String getCacheKey() {
        return cacheKey;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @JsonProperty("thresholdCrossing")
    public List<ThresholdCrossingData> getThresholdCrossing() {
        return thresholdCrossing;
    }

    public void setThresholdCrossing(List<ThresholdCrossingData> thresholdCrossing) {
        this.thresholdCrossing = thresholdCrossing;
    }

    /**
     * A lookup takes two keys: the outer key picks an inner map, and that map's key picks a
     * TopoData. The stored map is returned, not a copy.
     */
    @JsonProperty("levelTopo")
    public Map<String, Map<String, TopoData>> getLevelTopo() {
        return levelTopo;
    }

    public void setLevelTopo(Map<String, Map<String, TopoData>> levelTopo) {
        this.levelTopo = levelTopo;
    }
}
