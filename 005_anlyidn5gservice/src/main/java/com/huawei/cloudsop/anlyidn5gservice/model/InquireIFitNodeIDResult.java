/*
 * Wraps the NodeID entries carried under the JSON key node-list.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class InquireIFitNodeIDResult {
    @Valid
    @JsonProperty("node-list")
    private List<NodeID> nodeList = new ArrayList<>();

    @JsonProperty("node-list")
    public List<NodeID> getNodeList() {
        return nodeList;
    }
    public void setNodeList(List<NodeID> nodeList) {
        this.nodeList = nodeList;
    }
}
