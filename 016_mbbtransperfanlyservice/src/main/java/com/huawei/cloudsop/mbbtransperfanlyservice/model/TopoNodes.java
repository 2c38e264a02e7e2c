/*
 * Holds the nodes of a topology in four string-keyed maps, split by pos or opp and by work or
 * protect, each serialized under its own field name.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopoNodes {
    /**
     * Every map starts as an empty HashMap, so a fresh object or JSON without the key gives an
     * empty map; a JSON null or the setter can still leave it null.
     */
    @JsonProperty("posWorkNodes")
    @Valid
    private Map<String, TopoNode> posWorkNodes = new HashMap<String, TopoNode>();

    /**
     * No check keeps the four maps apart, so the same node may appear under several of them.
     */
    @JsonProperty("oppWorkNodes")
    @Valid
    private Map<String, TopoNode> oppWorkNodes = new HashMap<String, TopoNode>();

    @JsonProperty("posProtectNodes")
    @Valid
    private Map<String, TopoNode> posProtectNodes = new HashMap<String, TopoNode>();

    @JsonProperty("oppProtectNodes")
    @Valid
    private Map<String, TopoNode> oppProtectNodes = new HashMap<String, TopoNode>();

    /**
     * get posWorkNodes
     *
     * @return posWorkNodes
     */
    @JsonProperty("posWorkNodes")
    public Map<String, TopoNode> getPosWorkNodes() {
        // The map itself is returned, so changes made through it change this object.
        return posWorkNodes;
    }

    /**
     * The given map is kept as is, not copied; the default HashMap iterates in no defined order.
     */
    public void setPosWorkNodes(Map<String, TopoNode> posWorkNodes) {
        this.posWorkNodes = posWorkNodes;
    }

    /**
     * get oppWorkNodes
     *
     * @return oppWorkNodes
     */
    @JsonProperty("oppWorkNodes")
    public Map<String, TopoNode> getOppWorkNodes() {
        return oppWorkNodes;
    }

    public void setOppWorkNodes(Map<String, TopoNode> oppWorkNodes) {
        this.oppWorkNodes = oppWorkNodes;
    }

    /**
     * get posProtectNodes
     *
     * @return posProtectNodes
     */
    @JsonProperty("posProtectNodes")
    public Map<String, TopoNode> getPosProtectNodes() {
        return posProtectNodes;
    }

    public void setPosProtectNodes(Map<String, TopoNode> posProtectNodes) {
        this.posProtectNodes = posProtectNodes;
    }

    /**
     * get oppProtectNodes
     *
     * @return oppProtectNodes
     */
    @JsonProperty("oppProtectNodes")
    public Map<String, TopoNode> getOppProtectNodes() {
        return oppProtectNodes;
    }

    public void setOppProtectNodes(Map<String, TopoNode> oppProtectNodes) {
        this.oppProtectNodes = oppProtectNodes;
    }


}
