/*
 * Holds a cluster name, a network element UUID, a critical threshold and a list of radio link
 * InvIDs, bound to and from JSON. Jackson fills the private fields directly, ignores unknown keys,
 * and serializes through the annotated getters. Constraints are enforced only by a validation run.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class CreateClusterReq {
    /**
     * An empty name fails the min=1 size rule, but a missing name stays null and passes it.
     */
    @Size(max = 255, min = 1)
    @Valid
    @JsonProperty("clusterName")
    private String clusterName = null;
    
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("neUuid")
    private String neUuid = null;
    
    @Min(0)
    @Max(100)
    @Valid
    @JsonProperty("criticalThreshold")
    private int criticalThreshold = 0;
    
    @Valid
    @JsonProperty("radioLinkList")
    private List<InvID> radioLinkList = new ArrayList<InvID>();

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
     * 获取neUuid获取
     * 
     * @return
     */
    @JsonProperty("neUuid")
    public String getNeUuid() {
        return neUuid;
    }


    /**
     * 设置neUuid设置
     * 
     * @param neUuid
     */
    public void setNeUuid(String neUuid) {
        this.neUuid = neUuid;
    }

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
    
    @JsonProperty("radioLinkList")
    public List<InvID> getRadioLinkList() {
        return radioLinkList;
    }

    
    public void setRadioLinkList(List<InvID> radioLinkList) {
        this.radioLinkList = radioLinkList;
    }

}
