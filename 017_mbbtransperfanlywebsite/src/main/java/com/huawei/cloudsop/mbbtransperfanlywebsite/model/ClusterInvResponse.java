/*
 * Holds a cluster count together with a list of clusters for JSON. Fields are bound directly
 * because getter and setter detection is off, and unknown keys are ignored on read.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 集群详情查询结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class ClusterInvResponse {
    /**
     * This count is stored on its own and is not derived from clusterList. Nothing here keeps the
     * two equal, so a page of 10 items can report a total of 250.
     */
    @JsonProperty("total")
    @Valid
    private long total = 0L;

    /**
     * Starts empty, so a missing key yields an empty list. An explicit JSON null replaces it with
     * null.
     */
    @JsonProperty("clusterList")
    @Valid
    private List<ClusterInv> clusterList = new ArrayList<>();

    @JsonProperty("total")
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @JsonProperty("clusterList")
    public List<ClusterInv> getClusterList() {
        return clusterList;
    }

    public void setClusterList(List<ClusterInv> clusterList) {
        this.clusterList = clusterList;
    }
}
