/*
 * Groups a larger-node count with two TopoConnection values, keyed "och" and "fiber", as a JSON
 * object. Fields bind directly, unknown keys are ignored and every member starts null.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 拓扑信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class LevelTopo {
    /**
     * Kept as a string, so the JSON value is not checked to be numeric and no arithmetic is done
     * on it here.
     */
    @Valid
    @JsonProperty("largerNodesNum")
    private String largerNodesNum = null;
    /**
     * Validation cascades into this connection and into fiber when they are non-null; a null
     * connection is skipped.
     */
    @Valid
    @JsonProperty("och")
    private TopoConnection och = null;
    @Valid
    @JsonProperty("fiber")
    private TopoConnection fiber = null;

    public LevelTopo() {
    }

    @JsonProperty("largerNodesNum")
    public String getLargerNodesNum() {
        return this.largerNodesNum;
    }

    public void setLargerNodesNum(String largerNodesNum) {
        this.largerNodesNum = largerNodesNum;
    }

    @JsonProperty("och")
    public TopoConnection getOch() {
        return this.och;
    }

    public void setOch(TopoConnection och) {
        this.och = och;
    }

    @JsonProperty("fiber")
    public TopoConnection getFiber() {
        return this.fiber;
    }

    public void setFiber(TopoConnection fiber) {
        this.fiber = fiber;
    }
}
