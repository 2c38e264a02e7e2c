/*
 * Carries what a discovery task is created with, the resource IDs of its NEs, which Jackson binds
 * by field; the store keeps it with the task.
 */
package com.huawei.cloudsop.l2linkdiscoveryservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * <二层链路发现任务参数> 创建任务时给出，随任务保存
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class L2LinkDscvParam {
    /**
     * 发现哪些网元的链路: 网元的资源ID
     */
    @Valid
    @JsonProperty(value = "neUuids")
    private List<String> neUuids = new ArrayList<>();

    /**
     * @return neUuids
     */
    @JsonProperty(value = "neUuids")
    public List<String> getNeUuids() {
        // The live list goes out; at start the store discovers links for these NEs and skips
        // discovery when the list is empty.
        return neUuids;
    }

    /**
     * @param neUuids 发现哪些网元的链路: 网元的资源ID
     */
    public void setNeUuids(List<String> neUuids) {
        this.neUuids = neUuids;
    }
}
