/*
 * Bundles three lists for an ONT into one JSON object: average speed entries, upstream and
 * downstream BIP error counts, and optical power readings. Each list starts empty, and unknown
 * keys in the input are ignored.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * ont上网速率、bip误码和光功率数据
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OntBipAndOpt {
    
    /*
     * onu平均速率列表
     */
    @Valid
    @JsonProperty("avgSpeed")
    private List<SpeedAvg> avgSpeed = new ArrayList<>();

    /*
     * 上下行bip误码数
     */
    @Valid
    @JsonProperty("bipError")
    private List<OntBipErrors> bipError = new ArrayList<>();

    /*
     * ont光功率
     */
    @Valid
    @JsonProperty("ontPower")
    private List<OntPowers> ontPower = new ArrayList<>();

    
    /**
     * 获取onu平均速率列表
     *
     */
    @JsonProperty("avgSpeed")
    public List<SpeedAvg> getAvgSpeed() {
        // The returned list is the field itself, and because the fields carry @Valid, a Bean
        // Validation run also checks every element of it.
        return avgSpeed;
    }

    public void setAvgSpeed(List<SpeedAvg> avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    
    /**
     * 获取上下行bip误码数
     *
     */
    @JsonProperty("bipError")
    public List<OntBipErrors> getBipError() {
        return bipError;
    }

    public void setBipError(List<OntBipErrors> bipError) {
        this.bipError = bipError;
    }

    
    /**
     * 获取ont光功率
     *
     */
    @JsonProperty("ontPower")
    public List<OntPowers> getOntPower() {
        return ontPower;
    }

    /**
     * Null replaces the empty default and is serialized as null; the given list is stored by
     * reference.
     */
    public void setOntPower(List<OntPowers> ontPower) {
        this.ontPower = ontPower;
    }
}
