/*
 * Request body naming one NE by IP and a list of interface indexes. Jackson binds it through its
 * fields and ignores unknown keys.
 */
package com.huawei.cloudsop.ringservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 链路查询条件：网管IP和ifindex列表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class InvQuery {
    @JsonProperty("neIp")
    @Size(max = 255, min = 0)
    @Valid
    private String neIp = null;

    /**
     * Starts as an empty list, so a body without ifIndexList gives an empty list, not null.
     */
    @JsonProperty("ifIndexList")
    @Valid
    private List<String> ifIndexList = new ArrayList<>();

    @JsonProperty("neIp")
    public String getNeIp() {
        return neIp;
    }

    public void setNeIp(String neIp) {
        this.neIp = neIp;
    }

    @JsonProperty("ifIndexList")
    public List<String> getIfIndexList() {
        return ifIndexList;
    }

    public void setIfIndexList(List<String> ifIndexList) {
        this.ifIndexList = ifIndexList;
    }
}
