/*
 * Response for a flow path query: the flow id and its list of paths, serialised from the fields.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 流路径查询结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FlowPathsResInfo {
    @Valid
    @JsonProperty("flowId")
    private String flowId = null;

    /**
     * Starts as an empty list, so a result with no paths serialises as an empty array;
     * setPaths(null) replaces it with null.
     */
    @Valid
    @JsonProperty("paths")
    private List<FlowPathsInfo> paths = new ArrayList<>();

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

    /**
     * 流经过的各节点
     **/
    @JsonProperty("paths")
    public List<FlowPathsInfo> getPaths() {
        // Returns the field itself, so callers that add to it change this object.
        return paths;
    }

    public void setPaths(List<FlowPathsInfo> paths) {
        this.paths = paths;
    }
}
