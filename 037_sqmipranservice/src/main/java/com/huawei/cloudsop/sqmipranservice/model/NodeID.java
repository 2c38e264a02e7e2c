/*
 * Pairs a string element id with an integer node id under the hyphenated keys ne-id and node-id.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NodeID {

    /**
     * This is null unless the JSON or a caller sets it, and nothing here checks that it is
     * present.
     */
    @Valid
    @JsonProperty("ne-id")
    private String neId = null;
    /**
     * This is a primitive int starting at 0, so a missing node-id key leaves 0, which cannot be
     * told apart from a real 0.
     */
    @Valid
    @JsonProperty("node-id")
    private int nodeId = 0;

    /**
     * @return the neId
     */
    @JsonProperty("ne-id")
    public String getNeId() {
        return neId;
    }

    /**
     * @param neId the neId to set
     */
    public void setNeId(String neId) {
        this.neId = neId;
    }

    /**
     * @return the nodeId
     */
    @JsonProperty("node-id")
    public int getNodeId() {
        return nodeId;
    }

    /**
     * @param nodeId the nodeId to set
     */
    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

}
