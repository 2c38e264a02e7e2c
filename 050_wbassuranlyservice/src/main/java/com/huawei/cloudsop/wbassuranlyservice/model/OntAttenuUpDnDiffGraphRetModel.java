/*
 * Return payload for the ONT optical signal difference view: one string-to-string map for the
 * diagram data and one for the threshold settings, both starting empty and bound to JSON by field
 * and getter.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

/**
 * 接口返回值： ont光信号差模型
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OntAttenuUpDnDiffGraphRetModel {
    
    /*
     * onu光信号差示意图map
     */
    @Valid
    @JsonProperty("attenuInfo")
    private Map<String, String> attenuInfo = new HashMap<>();

    /*
     * onu光信号差阈值门限map
     */
    @Valid
    @JsonProperty("thresholdSet")
    private Map<String, String> thresholdSet = new HashMap<>();

    
    /**
     * 获取onu光信号差示意图map
     *
     */
    @JsonProperty("attenuInfo")
    public Map<String, String> getAttenuInfo() {
        // Returns the internal HashMap, so callers fill it in place; its iteration order, and thus
        // the key order in the output JSON, is not guaranteed to follow insertion.
        return attenuInfo;
    }

    public void setAttenuInfo(Map<String, String> attenuInfo) {
        this.attenuInfo = attenuInfo;
    }

    
    /**
     * 获取onu光信号差阈值门限map
     *
     */
    @JsonProperty("thresholdSet")
    public Map<String, String> getThresholdSet() {
        return thresholdSet;
    }

    public void setThresholdSet(Map<String, String> thresholdSet) {
        this.thresholdSet = thresholdSet;
    }
}
