/*
 * Returns attenuation data for a graph as two string-to-string maps, one of attenuation info and
 * one of threshold settings. Both maps start empty rather than null.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OntAttenuUpDnDiffGraphRetModel {
    /**
     * Keys and values are free text, and Valid has no constraints to apply to plain strings. The
     * getter returns the live map, so caller edits change this object.
     */
    @JsonProperty("attenuInfo")
    @Valid
    private Map<String, String> attenuInfo = new HashMap<>();
    @JsonProperty("thresholdSet")
    @Valid
    private Map<String, String> thresholdSet = new HashMap<>();

    @JsonProperty("attenuInfo")
    public Map<String, String> getAttenuInfo() {
        return attenuInfo;
    }

    public void setAttenuInfo(Map<String, String> attenuInfo) {
        this.attenuInfo = attenuInfo;
    }

    @JsonProperty("thresholdSet")
    public Map<String, String> getThresholdSet() {
        return thresholdSet;
    }

    public void setThresholdSet(Map<String, String> thresholdSet) {
        this.thresholdSet = thresholdSet;
    }


}
