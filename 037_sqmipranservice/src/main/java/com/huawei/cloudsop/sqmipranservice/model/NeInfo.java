/*
 * Groups one element's base record with a list of its resource records, and is the parent that
 * NeInfoWithProtocol extends with protocol data.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NeInfo {
    @Valid
    @JsonProperty("baseInfo")
    @NotNull
    private NeBaseInfo baseInfo = null;
    /**
     * The list is empty when the key is absent, and each element is validated in turn when the
     * list is cascaded.
     */
    @Valid
    @JsonProperty("resInfos")
    private List<NeResourceInfo> resInfos = new ArrayList<>();

    /**
     * @return the baseInfo
     */
    @JsonProperty("baseInfo")
    public NeBaseInfo getBaseInfo() {
        return baseInfo;
    }

    /**
     * @param baseInfo the baseInfo to set
     */
    public void setBaseInfo(NeBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * @return the resInfos
     */
    @JsonProperty("resInfos")
    public List<NeResourceInfo> getResInfos() {
        return resInfos;
    }

    /**
     * @param resInfos the resInfos to set
     */
    public void setResInfos(List<NeResourceInfo> resInfos) {
        this.resInfos = resInfos;
    }

}
