/*
 * Wraps a list of VPNSamplingInputInfo entries under the JSON key "input-list", which Jackson
 * binds through the field; unknown keys are ignored.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/** 
  * VPNSamplingInput.java 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,getterVisibility = JsonAutoDetect.Visibility.NONE,setterVisibility = JsonAutoDetect.Visibility.NONE)
public class VPNSamplingInput {
    
    /**
     * Starts empty, so a missing key yields an empty list. The getter returns the live list, and
     * the setter keeps the caller's reference, null included.
     */
    @Valid
    @JsonProperty("input-list")
    private List<VPNSamplingInputInfo> inputList = new ArrayList<VPNSamplingInputInfo>();
    
    @JsonProperty("input-list")
    public List<VPNSamplingInputInfo> getInputList() {
        return inputList;
    }

    public void setInputList(List<VPNSamplingInputInfo> inputList) {
        this.inputList = inputList;
    }

}
