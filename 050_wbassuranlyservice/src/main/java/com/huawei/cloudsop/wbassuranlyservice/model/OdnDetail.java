/*
 * Carries the ODN evaluation result for one module as a Jackson-bound data holder: the module type
 * and subtype, OLT transmit power and ONT maximum and minimum receive power as strings, a count of
 * nearby flagged users, and the list of nearby module IDs. Jackson reads input into the annotated
 * fields and writes output through the annotated getters. The setters are for Java callers, and
 * unknown JSON keys are ignored rather than failing the parse.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * odn评估详情
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OdnDetail {
    
    /*
     * odn评估模块类型
     */
    @Valid
    @JsonProperty("opticalModulType")
    private String opticalModulType = null;

    /*
     * odn评估模块子类型
     */
    @Valid
    @JsonProperty("opticalModulSubType")
    private String opticalModulSubType = null;

    /*
     * 局端发送光功率
     */
    @Valid
    @JsonProperty("oltTxpower")
    private String oltTxpower = null;

    /*
     * ONT最大接收光功率
     */
    @Valid
    @JsonProperty("ontMaxRxpower")
    private String ontMaxRxpower = null;

    /*
     * ONT最小接收光功率
     */
    @Valid
    @JsonProperty("ontMinRxpower")
    private String ontMinRxpower = null;

    /*
     * 附近模块标记用户数
     */
    @Min(0)
    @Max(10)
    @Valid
    @JsonProperty("ontCount")
    private int ontCount = 0;

    /*
     * 附近模块列表
     */
    @Valid
    @JsonProperty("ontIdList")
    private List<String> ontIdList = new ArrayList<>();

    
    /**
     * 获取odn评估模块类型
     *
     */
    @JsonProperty("opticalModulType")
    public String getOpticalModulType() {
        return opticalModulType;
    }

    public void setOpticalModulType(String opticalModulType) {
        this.opticalModulType = opticalModulType;
    }

    
    
    /**
     * 获取odn评估模块子类型
     *
     */
    @JsonProperty("opticalModulSubType")
    public String getOpticalModulSubType() {
        return opticalModulSubType;
    }

    public void setOpticalModulSubType(String opticalModulSubType) {
        this.opticalModulSubType = opticalModulSubType;
    }

    
    /**
     * 获取局端发送光功率
     *
     */
    @JsonProperty("oltTxpower")
    public String getOltTxpower() {
        // Returns the raw string as received, so any comparison of power levels must parse it
        // first; it is null when the key was missing from the input.
        return oltTxpower;
    }

    public void setOltTxpower(String oltTxpower) {
        this.oltTxpower = oltTxpower;
    }

    
    /**
     * 获取ONT最大接收光功率
     *
     */
    @JsonProperty("ontMaxRxpower")
    public String getOntMaxRxpower() {
        return ontMaxRxpower;
    }

    public void setOntMaxRxpower(String ontMaxRxpower) {
        this.ontMaxRxpower = ontMaxRxpower;
    }

    
    /**
     * 获取ONT最小接收光功率
     *
     */
    @JsonProperty("ontMinRxpower")
    public String getOntMinRxpower() {
        return ontMinRxpower;
    }

    public void setOntMinRxpower(String ontMinRxpower) {
        this.ontMinRxpower = ontMinRxpower;
    }

    
    /**
     * 获取附近模块标记用户数
     *
     */
    @JsonProperty("ontCount")
    public int getOntCount() {
        return ontCount;
    }

    /**
     * No range check happens here: a value such as 12 is stored as-is and is only reported against
     * the 0 to 10 bounds when a Bean Validation validator runs on the object.
     */
    public void setOntCount(int ontCount) {
        this.ontCount = ontCount;
    }

    
    /**
     * 获取附近模块列表
     *
     */
    @JsonProperty("ontIdList")
    public List<String> getOntIdList() {
        // Returns the live list, not a copy, so a caller that adds IDs changes this object; the
        // list starts empty rather than null.
        return ontIdList;
    }

    /**
     * Passing null replaces the default empty list, after which the getter returns null and
     * serialization writes null.
     */
    public void setOntIdList(List<String> ontIdList) {
        this.ontIdList = ontIdList;
    }
}
