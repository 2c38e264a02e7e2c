/*
 * Binds a node identifier to JSON, reading and writing the keys "ne-id" and "node-id" directly on
 * the fields, since auto-detection sees fields of any visibility but no getters or setters;
 * unknown keys in the input are ignored.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 节点标识，由网元ID和节点ID组成。
 * <br>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NodeID{

    /**
     * neId。
     * <br>
     */
    @Valid
    @JsonProperty("ne-id")
    private String neId = null;

    /**
     * nodeId。
     * <br>
     */
    @Valid
    @JsonProperty("node-id")
    private int nodeId = 0;
    /**
     * neId。
     * <br>
     * 
     * @return neId
     */
    @JsonProperty("ne-id")
    public String getNeId() {
        return neId;
    }

    /**
     * neId。
     * <br>
     * @param neId neId
     */
    public void setNeId(String neId) {
        this.neId = neId;
    }

    /**
     * nodeId。
     * <br>
     * 
     * @return nodeId
     */
    @JsonProperty("node-id")
    public int getNodeId() {
        // A document without "node-id" leaves this at 0, so a missing key and an explicit 0 read
        // back the same.
        return nodeId;
    }

    /**
     * nodeId。
     * <br>
     * @param nodeId nodeId
     */
    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }
}
