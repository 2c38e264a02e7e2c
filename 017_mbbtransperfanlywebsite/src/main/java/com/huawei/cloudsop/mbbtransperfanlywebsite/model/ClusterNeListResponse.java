/*
 * Holds a list of network element identifiers as strings for JSON. The field is bound directly,
 * and unknown keys are ignored on read.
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
 * 集群所属网元列表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class ClusterNeListResponse {
    /**
     * Starts empty, so a missing key gives an empty list rather than null. No size or format rule
     * applies to the entries.
     */
    @JsonProperty("neList")
    @Valid
    private List<String> neList = new ArrayList<>();

    @JsonProperty("neList")
    public List<String> getNeList() {
        return neList;
    }

    public void setNeList(List<String> neList) {
        this.neList = neList;
    }
}
