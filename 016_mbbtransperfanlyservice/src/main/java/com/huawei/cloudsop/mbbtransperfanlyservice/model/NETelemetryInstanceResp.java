/*
 * Returns a list of telemetry network elements together with a total.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 遥测网元查询结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class NETelemetryInstanceResp {
    /**
     * Set independently of neList, and nothing here ties it to the list size. For example, total
     * 120 alongside 20 entries is representable.
     */
    @JsonProperty("total")
    @Valid
    private long total = 0L;

    /**
     * Empty by default. The getter returns the live list.
     */
    @JsonProperty("neList")
    @Valid
    private List<NETelemetryInstanceInfo> neList = new ArrayList<>();

    @JsonProperty("total")
    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    @JsonProperty("neList")
    public List<NETelemetryInstanceInfo> getNeList() {
        return neList;
    }

    public void setNeList(List<NETelemetryInstanceInfo> neList) {
        this.neList = neList;
    }
}
