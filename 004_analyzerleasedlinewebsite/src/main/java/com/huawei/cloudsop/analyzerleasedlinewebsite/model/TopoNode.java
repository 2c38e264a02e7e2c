/*
 * Extends TopoElement with four string IDs, a source and destination node and port, and a nested
 * TopoData in breviaryTopo, so a node can carry its own topology. Jackson binds every field
 * directly and drops unknown keys. When a validator runs, @Valid walks into the nested TopoData as
 * well as checking the string lengths here.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * TopoNode
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopoNode extends TopoElement {

    @Size(max = 255, min = 0)
    @JsonProperty("srcBreviaryPortId")
    @Valid
    private String srcBreviaryPortId = null;

    @Size(max = 255, min = 0)
    @JsonProperty("srcBreviaryNodeId")
    @Valid
    private String srcBreviaryNodeId = null;

    @Size(max = 255, min = 0)
    @JsonProperty("dstBreviaryPortId")
    @Valid
    private String dstBreviaryPortId = null;

    @JsonProperty("breviaryTopo")
    @Valid
    private TopoData breviaryTopo = null;

    @Size(max = 255, min = 0)
    @JsonProperty("dstBreviaryNodeId")
    @Valid
    private String dstBreviaryNodeId = null;

    /**
     * getSrcBreviaryPortId
     * 
     * @return  srcBreviaryPortId
     */
    @JsonProperty("srcBreviaryPortId")
    public String getSrcBreviaryPortId() {
        return srcBreviaryPortId;
    }

    /**
     * setSrcBreviaryPortId
     * 
     * @param  srcBreviaryPortId
     */
    public void setSrcBreviaryPortId(String srcBreviaryPortId) {
        // No length check on assignment; the 255 limit applies only when a validator runs.
        this.srcBreviaryPortId = srcBreviaryPortId;
    }

    /**
     * getSrcBreviaryNodeId
     * 
     * @return  srcBreviaryNodeId
     */
    @JsonProperty("srcBreviaryNodeId")
    public String getSrcBreviaryNodeId() {
        return srcBreviaryNodeId;
    }

    /**
     * setSrcBreviaryNodeId
     * 
     * @param  srcBreviaryNodeId
     */
    public void setSrcBreviaryNodeId(String srcBreviaryNodeId) {
        this.srcBreviaryNodeId = srcBreviaryNodeId;
    }

    /**
     * getDstBreviaryPortId
     * 
     * @return  dstBreviaryPortId
     */
    @JsonProperty("dstBreviaryPortId")
    public String getDstBreviaryPortId() {
        return dstBreviaryPortId;
    }

    /**
     * setDstBreviaryPortId
     * 
     * @param  dstBreviaryPortId
     */
    public void setDstBreviaryPortId(String dstBreviaryPortId) {
        this.dstBreviaryPortId = dstBreviaryPortId;
    }

    /**
     * getBreviaryTopo
     * 
     * @return  breviaryTopo
     */
    @JsonProperty("breviaryTopo")
    public TopoData getBreviaryTopo() {
        // Returns the nested object itself, so changes made through it affect this node.
        return breviaryTopo;
    }

    /**
     * setBreviaryTopo
     * 
     * @param  breviaryTopo
     */
    public void setBreviaryTopo(TopoData breviaryTopo) {
        this.breviaryTopo = breviaryTopo;
    }

    /**
     * getDstBreviaryNodeId
     * 
     * @return  dstBreviaryNodeId
     */
    @JsonProperty("dstBreviaryNodeId")
    public String getDstBreviaryNodeId() {
        return dstBreviaryNodeId;
    }

    /**
     * setDstBreviaryNodeId
     * 
     * @param  dstBreviaryNodeId
     */
    public void setDstBreviaryNodeId(String dstBreviaryNodeId) {
        this.dstBreviaryNodeId = dstBreviaryNodeId;
    }

}
