/*
 * Describes one monitored resource: a required instance id, an optional type, and a
 * string-to-string map of extra attributes, all bound directly on the fields.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 网元下被监控的资源，extendData为资源的属性（如parentId、srcNeId、dstNeId、srcPortId、dstPortId、指标值）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class InstanceResourceDetail {
    @JsonProperty("resInsId")
    @NotNull
    @Size(max = 255, min = 1)
    @Valid
    private String resInsId = null;

    /**
     * Optional. Null and empty pass, and values are capped at 64 characters.
     */
    @JsonProperty("resType")
    @Size(max = 64, min = 0)
    @Valid
    private String resType = null;

    /**
     * Keys and values are both strings, so numeric attribute values travel as text. It starts as
     * an empty HashMap, and the getter returns that same map, so callers can add entries in place.
     */
    @JsonProperty("extendData")
    @Valid
    private Map<String, String> extendData = new HashMap<>();

    @JsonProperty("resInsId")
    public String getResInsId() {
        return resInsId;
    }

    public void setResInsId(String resInsId) {
        this.resInsId = resInsId;
    }

    @JsonProperty("resType")
    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    @JsonProperty("extendData")
    public Map<String, String> getExtendData() {
        return extendData;
    }

    public void setExtendData(Map<String, String> extendData) {
        this.extendData = extendData;
    }
}
