/*
 * Binds a flow topology record to its single flowId field; Jackson reads and writes the field
 * directly and ignores unknown properties.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 流拓扑信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopoInfo {
    /**
     * Null until set or read from JSON.
     */
    @Valid
    @JsonProperty("flowId")
    private String flowId = null;

    /**
     * 流ID
     **/
    @JsonProperty("flowId")
    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }
}
