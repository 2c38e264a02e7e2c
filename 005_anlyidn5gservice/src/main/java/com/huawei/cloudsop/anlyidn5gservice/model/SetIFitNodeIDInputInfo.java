/*
 * Wraps a list of NodeID entries under the JSON key "node-list", which Jackson reads and writes
 * through the field because setter detection is off; unknown keys are ignored.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/** 
  * SetIFitNodeIDInputInfo.java 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,getterVisibility = JsonAutoDetect.Visibility.NONE,setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SetIFitNodeIDInputInfo {
    
    @Valid
    @JsonProperty("node-list")
    private List<NodeID> nodeList = new ArrayList<NodeID>();
    
    @JsonProperty("node-list")
    public List<NodeID> getNodeList() {
        return nodeList;
    }
    public void setNodeList(List<NodeID> nodeList) {
        this.nodeList = nodeList;
    }
}
