/*
 * Pairs one network element identifier with a list of member links for JSON. Fields are bound
 * directly because getter and setter detection is off, and unknown keys are ignored on read.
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
 * 网元作为汇聚节点的集群的无线成员链路
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class ClusterNeRadioLinkResponse {
    /**
     * Starts null and has no length or not-null rule, so a response can carry links without naming
     * the element.
     */
    @JsonProperty("neUuid")
    @Valid
    private String neUuid = null;

    /**
     * Missing key gives an empty list, while explicit null gives null.
     */
    @JsonProperty("linkList")
    @Valid
    private List<ClusterMemberLink> linkList = new ArrayList<>();

    @JsonProperty("neUuid")
    public String getNeUuid() {
        return neUuid;
    }

    public void setNeUuid(String neUuid) {
        this.neUuid = neUuid;
    }

    @JsonProperty("linkList")
    public List<ClusterMemberLink> getLinkList() {
        return linkList;
    }

    public void setLinkList(List<ClusterMemberLink> linkList) {
        this.linkList = linkList;
    }
}
