/*
 * Wraps a LevelTopo together with a string named cacheKey in one JSON response.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Response of topo data info
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopoDataRsp {
    /**
     * Both fields default to null, and Jackson writes them straight into the fields because setter
     * detection is off; the unannotated setters serve only Java callers.
     */
    @JsonProperty("cacheKey")
    @Valid
    private String cacheKey = null;

    @JsonProperty("levelTopo")
    @Valid
    private LevelTopo levelTopo = null;

    /**
     * get cacheKey
     *
     * @return cacheKey
     */
    @JsonProperty("cacheKey")
    public String getCacheKey() {
        return cacheKey;
    }

    /**
     * Stores the string as given; no format is checked, since the field has no pattern constraint.
     */
    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    /**
     * get levelTopo
     *
     * @return levelTopo
     */
    @JsonProperty("levelTopo")
    public LevelTopo getLevelTopo() {
        return levelTopo;
    }

    public void setLevelTopo(LevelTopo levelTopo) {
        this.levelTopo = levelTopo;
    }
}
