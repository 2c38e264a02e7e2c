/*
 * Carries one topology level as JSON: a node count kept as text, and two TopoConnection objects
 * named och and fiber. Jackson sets the fields directly on read because setter detection is off,
 * uses the annotated getters on write, and ignores unknown keys.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * <p>Title:拓扑信息</p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class LevelTopo {

    /**
     * Kept as a String, so the count is passed through with no numeric parsing or range check;
     * when the key is absent it stays null.
     */
    @Valid
    @JsonProperty("largerNodesNum")
    private String largerNodesNum = null;

    @Valid
    @JsonProperty("och")
    private TopoConnection och = null;

    @Valid
    @JsonProperty("fiber")
    private TopoConnection fiber = null;

    /**
     * <p>largerNodesNum</p>
     *
     * @return largerNodesNum
     */
    @JsonProperty("largerNodesNum")
    public String getLargerNodesNum() {
        return largerNodesNum;
    }

    /**
     * <p>largerNodesNum</p>
     *
     * @param largerNodesNum largerNodesNum
     */
    public void setLargerNodesNum(String largerNodesNum) {
        this.largerNodesNum = largerNodesNum;
    }

    /**
     * <p>och</p>
     *
     * @return och
     */
    @JsonProperty("och")
    public TopoConnection getOch() {
        return och;
    }

    /**
     * <p>och</p>
     *
     * @param och och
     */
    public void setOch(TopoConnection och) {
        this.och = och;
    }

    /**
     * <p>fiber</p>
     *
     * @return fiber
     */
    @JsonProperty("fiber")
    public TopoConnection getFiber() {
        return fiber;
    }

    /**
     * <p>fiber</p>
     *
     * @param fiber fiber
     */
    public void setFiber(TopoConnection fiber) {
        this.fiber = fiber;
    }

}
