/*
 * Names the cluster that a delete request targets, as a single identifier bound directly from
 * JSON.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 待删除的集群
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class DeleteClusterReq {
    @JsonProperty("clusterId")
    @NotNull
    @Valid
    private InvID clusterId = null;

    @JsonProperty("clusterId")
    public InvID getClusterId() {
        return clusterId;
    }

    public void setClusterId(InvID clusterId) {
        this.clusterId = clusterId;
    }
}
