/*
 * Holds a cluster's identifiers, its name, a sink node name with its nested InvID, and a
 * threshold, bound to and from JSON. Jackson serializes each property through its @JsonProperty
 * getter. Because setters are not auto-detected, Jackson assigns the private fields directly when
 * reading, and it skips keys it does not know. The size and range annotations take effect only
 * when a Bean Validation run checks the object, so the setters store any value they are given.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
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
    
    /**
     * Bounded to 0 through 100 inclusive. A payload without this key leaves the default 0, which
     * cannot be told apart from an explicit 0.
     */
    @Min(0)
    @Max(100)
    @Valid
    @JsonProperty("criticalThreshold")
    private int criticalThreshold = 0;

    @JsonProperty("longId")
    public String getLongId() {
        return longId;
    }


    public void setLongId(String longId) {
        this.longId = longId;
    }


    @JsonProperty("resId")
    public String getResId() {
        return resId;
    }


    public void setResId(String resId) {
        this.resId = resId;
    }


    /**
     * 获取clusterName获取
     * 
     * @return
     */
    @JsonProperty("clusterName")
    public String getClusterName() {
        return clusterName;
    }


    /**
     * 设置clusterName设置
     * 
     * @param clusterName
     */
    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }


    /**
     * 获取sinkNode获取
     * 
     * @return
     */
    @JsonProperty("sinkNode")
    public String getSinkNode() {
        return sinkNode;
    }


    /**
     * 设置sinkNode设置
     * 
     * @param sinkNode
     */
    public void setSinkNode(String sinkNode) {
        this.sinkNode = sinkNode;
    }


    @JsonProperty("sinkNodeId")
    public InvID getSinkNodeId() {
        return sinkNodeId;
    }


    public void setSinkNodeId(InvID sinkNodeId) {
        this.sinkNodeId = sinkNodeId;
    }


    /**
     * 获取criticalThreshold获取
     * 
     * @return
     */
    @JsonProperty("criticalThreshold")
    public int getCriticalThreshold() {
        return criticalThreshold;
    }


    /**
     * 设置criticalThreshold设置
     * 
     * @param criticalThreshold
     */
    public void setCriticalThreshold(int criticalThreshold) {
        this.criticalThreshold = criticalThreshold;
    }
}
