package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the resources of a resource specification, with the number of all that matched.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AutoMonitoringResInfoList {
    /**
     * All the resources that matched, over every page.
     */
    @JsonProperty("totalCount")
    private int totalCount = 0;

    @JsonProperty("resInfoList")
    private List<AutoMonitoringResInfo> resInfoList = new ArrayList<>();

    @JsonProperty("totalCount")
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @JsonProperty("resInfoList")
    public List<AutoMonitoringResInfo> getResInfoList() {
        return resInfoList;
    }

    public void setResInfoList(List<AutoMonitoringResInfo> resInfoList) {
        this.resInfoList = resInfoList;
    }
}
