/*
 * Request body naming one cluster by InvID, a threshold and two InvID lists, "newLinkUuidList" and
 * "delLinkUuidList". Jackson fills the fields directly and skips unknown keys. Validation cascades
 * into the cluster id and into every list element, so each entry's longId and resId must be 1 to
 * 255 characters when set.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
public class ModifyClusterReq {
    @Valid
    @JsonProperty("clusterId")
    private InvID clusterId = null;
    /**
     * The range is 0 to 100 inclusive: 0 and 100 pass, while 101 or -1 fails. Primitive, so an
     * omitted key reads as 0, which is itself valid.
     */
    @Min(0L)
    @Max(100L)
    @Valid
    @JsonProperty("clusterCriticalThreshold")
    private int clusterCriticalThreshold = 0;
    /**
     * Both lists start empty, so an omitted key yields an empty list, not null. Nothing here stops
     * the same InvID appearing in both lists.
     */
    @Valid
    @JsonProperty("newLinkUuidList")
    private List<InvID> newLinkUuidList = new ArrayList<>();
    @Valid
    @JsonProperty("delLinkUuidList")
    private List<InvID> delLinkUuidList = new ArrayList<>();

    public ModifyClusterReq() {
    }

    @JsonProperty("clusterId")
    public InvID getClusterId() {
        return this.clusterId;
    }

    public void setClusterId(InvID clusterId) {
        this.clusterId = clusterId;
    }

    @JsonProperty("clusterCriticalThreshold")
    public int getClusterCriticalThreshold() {
        return this.clusterCriticalThreshold;
    }

    public void setClusterCriticalThreshold(int clusterCriticalThreshold) {
        this.clusterCriticalThreshold = clusterCriticalThreshold;
    }

    @JsonProperty("newLinkUuidList")
    public List<InvID> getNewLinkUuidList() {
        return this.newLinkUuidList;
    }

    public void setNewLinkUuidList(List<InvID> newLinkUuidList) {
        this.newLinkUuidList = newLinkUuidList;
    }

    @JsonProperty("delLinkUuidList")
    public List<InvID> getDelLinkUuidList() {
        return this.delLinkUuidList;
    }

    public void setDelLinkUuidList(List<InvID> delLinkUuidList) {
        this.delLinkUuidList = delLinkUuidList;
    }
}
