/*
 * Request body for changing a cluster: the cluster id, its critical threshold, and the link ids to
 * bind and to unbind. Jackson fills the fields directly from JSON and ignores unknown keys. When a
 * caller runs Bean Validation, it checks the threshold range and cascades into the cluster id and
 * into every InvID in both lists.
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

/**
 * <p>Title:修改Cluster信息</p>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ModifyClusterReq {

    @Valid
    @JsonProperty("clusterId")
    private InvID clusterId = null;

    @Min(0)
    @Max(100)
    @Valid
    @JsonProperty("clusterCriticalThreshold")
    private int clusterCriticalThreshold = 0;

    /**
     * Starts as an empty list, so a request without newLinkUuidList yields an empty list rather
     * than null, while an explicit JSON null replaces it with null; delLinkUuidList behaves the
     * same way.
     */
    @Valid
    @JsonProperty("newLinkUuidList")
    private List<InvID> newLinkUuidList = new ArrayList<InvID>();

    @Valid
    @JsonProperty("delLinkUuidList")
    private List<InvID> delLinkUuidList = new ArrayList<InvID>();

    /**
     * <p>Cluster对应的ID</p>
     *
     * @return clusterId
     */
    @JsonProperty("clusterId")
    public InvID getClusterId() {
        return clusterId;
    }

    /**
     * <p>Cluster对应的ID</p>
     *
     * @param clusterId clusterId
     */
    public void setClusterId(InvID clusterId) {
        this.clusterId = clusterId;
    }

    /**
     * <p>告警阈值</p>
     *
     * @return clusterCriticalThreshold
     */
    @JsonProperty("clusterCriticalThreshold")
    public int getClusterCriticalThreshold() {
        return clusterCriticalThreshold;
    }

    /**
     * <p>告警阈值</p>
     *
     * @param clusterCriticalThreshold 输入参数
     */
    public void setClusterCriticalThreshold(int clusterCriticalThreshold) {
        this.clusterCriticalThreshold = clusterCriticalThreshold;
    }

    /**
     * <p>添加与Cluster关联的Link</p>
     *
     * @return newLinkUuidList
     */
    @JsonProperty("newLinkUuidList")
    public List<InvID> getNewLinkUuidList() {
        return newLinkUuidList;
    }

    /**
     * <p>添加与Cluster关联的Link</p>
     *
     * @param newLinkUuidList 输入参数
     */
    public void setNewLinkUuidList(List<InvID> newLinkUuidList) {
        // Stores the caller's list itself, so later changes to that list show through
        // getNewLinkUuidList.
        this.newLinkUuidList = newLinkUuidList;
    }

    /**
     * <p>解绑Cluster关联的LinkId列表</p>
     *
     * @return delLinkUuidList
     */
    @JsonProperty("delLinkUuidList")
    public List<InvID> getDelLinkUuidList() {
        return delLinkUuidList;
    }

    /**
     * <p>解绑Cluster关联的LinkId列表</p>
     *
     * @param delLinkUuidList 输入参数
     */
    public void setDelLinkUuidList(List<InvID> delLinkUuidList) {
        this.delLinkUuidList = delLinkUuidList;
    }

}
