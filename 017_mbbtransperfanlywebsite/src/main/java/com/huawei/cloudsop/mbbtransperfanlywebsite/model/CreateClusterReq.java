/*
 * Carries the body of a cluster creation request, read from JSON by field and checked by Bean
 * Validation when a validator runs. It holds a name, a neUuid string, a threshold from 0 to 100
 * and a list of InvID links.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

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
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class CreateClusterReq {
    @Size(max = 255, min = 1)
    @Valid
    @JsonProperty("clusterName")
    private String clusterName = null;

    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("neUuid")
    private String neUuid = null;

    @Min(0L)
    @Max(100L)
    @Valid
    @JsonProperty("criticalThreshold")
    private int criticalThreshold = 0;

    @Valid
    @JsonProperty("radioLinkList")
    private List<InvID> radioLinkList = new ArrayList<>();

    public CreateClusterReq() {
    }

    @JsonProperty("clusterName")
    public String getClusterName() {
        return this.clusterName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    @JsonProperty("neUuid")
    public String getNeUuid() {
        return this.neUuid;
    }

    public void setNeUuid(String neUuid) {
        this.neUuid = neUuid;
    }

    @JsonProperty("criticalThreshold")
    public int getCriticalThreshold() {
        return this.criticalThreshold;
    }

    public void setCriticalThreshold(int criticalThreshold) {
        this.criticalThreshold = criticalThreshold;
    }

    /**
     * Returns the held list itself, so changes the caller makes show up in this request.
     */
    @JsonProperty("radioLinkList")
    public List<InvID> getRadioLinkList() {
        return this.radioLinkList;
    }

    public void setRadioLinkList(List<InvID> radioLinkList) {
        this.radioLinkList = radioLinkList;
    }
}
