/*
 * Bundles upstream and downstream attenuation with a CPU occupancy rate, each as free text bound
 * from JSON through the fields.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OpticalAndCpu {

    /**
     * None of these fields has a Size limit, so any length, empty text or null passes validation.
     */
    @Valid
    @JsonProperty("upAttenuation")
    private String upAttenuation = null;
    
    @Valid
    @JsonProperty("downAttenuation")
    private String downAttenuation = null;
    
    /**
     * The rate is text, so a caller that needs a number must parse it and handle values that are
     * not numeric.
     */
    @Valid
    @JsonProperty("cpuOccRate")
    private String cpuOccRate = null;

    /*
     * 上行衰减
     */
    @JsonProperty("upAttenuation")
    public String getUpAttenuation() {
        return upAttenuation;
    }

    public void setUpAttenuation(String upAttenuation) {
        this.upAttenuation = upAttenuation;
    }

    /*
     * 下行衰减
     */
    @JsonProperty("downAttenuation")
    public String getDownAttenuation() {
        return downAttenuation;
    }

    public void setDownAttenuation(String downAttenuation) {
        this.downAttenuation = downAttenuation;
    }

    /*
     * CPU占用率
     */
    @JsonProperty("cpuOccRate")
    public String getCpuOccRate() {
        return cpuOccRate;
    }

    /**
     * Setters store the given text unchanged, including null.
     */
    public void setCpuOccRate(String cpuOccRate) {
        this.cpuOccRate = cpuOccRate;
    }
}
