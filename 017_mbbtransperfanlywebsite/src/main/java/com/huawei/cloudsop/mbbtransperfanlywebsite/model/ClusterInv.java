/*
 * Holds one cluster record that Jackson maps to and from JSON and that Bean Validation can check.
 * It has five text fields, an InvID reference and an integer threshold. The constraints take
 * effect only when a validator is run on an instance; the class itself enforces none of them.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
 * Unknown JSON keys are dropped instead of failing deserialization, and because setter detection
 * is off, incoming values go straight into the fields without passing through the setters.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ClusterInv {
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("longId")
    private String longId = null;

    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("resId")
    private String resId = null;

    @Size(max = 255, min = 1)
    @Valid
    @JsonProperty("clusterName")
    private String clusterName = null;

    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("sinkNode")
    private String sinkNode = null;

    @Valid
    @JsonProperty("sinkNodeId")
    private InvID sinkNodeId = null;

    @Min(0L)
    @Max(100L)
    @Valid
    @JsonProperty("criticalThreshold")
    private int criticalThreshold = 0;

    public ClusterInv() {
    }

    @JsonProperty("longId")
    public String getLongId() {
        return this.longId;
    }

    public void setLongId(String longId) {
        this.longId = longId;
    }

    @JsonProperty("resId")
    public String getResId() {
        return this.resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    @JsonProperty("clusterName")
    public String getClusterName() {
        return this.clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    @JsonProperty("sinkNode")
    public String getSinkNode() {
        return this.sinkNode;
    }

    public void setSinkNode(String sinkNode) {
        this.sinkNode = sinkNode;
    }

    @JsonProperty("sinkNodeId")
    public InvID getSinkNodeId() {
        return this.sinkNodeId;
    }

    public void setSinkNodeId(InvID sinkNodeId) {
        this.sinkNodeId = sinkNodeId;
    }

    @JsonProperty("criticalThreshold")
    public int getCriticalThreshold() {
        return this.criticalThreshold;
    }

    public void setCriticalThreshold(int criticalThreshold) {
        this.criticalThreshold = criticalThreshold;
    }
}
