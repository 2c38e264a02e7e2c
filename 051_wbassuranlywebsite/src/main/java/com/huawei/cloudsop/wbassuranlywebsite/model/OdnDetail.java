/*
 * Holds one optical link record as a JSON bean: module type and subtype, OLT transmit power, ONT
 * max and min receive power, an ONT count and a list of ONT ids. Each JSON key matches the name of
 * its field. Unknown keys are skipped when reading. The range rule on the count takes effect only
 * when Bean Validation runs on the object.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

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
 * Field visibility ANY lets Jackson see the private fields. Each getter's explicit JsonProperty
 * binds it to the same key as its field, so a field and its getter form one JSON property.
 */
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OdnDetail {
    @JsonProperty("opticalModulType")
    @Valid

    private String opticalModulType = null;

    @JsonProperty("opticalModulSubType")
    @Valid

    private String opticalModulSubType = null;

    /**
     * Power values are kept as text, so any number format or unit passes through as sent. Nothing
     * in this class parses or compares the two receive bounds.
     */
    @JsonProperty("oltTxpower")
    @Valid
    private String oltTxpower = null;
    
    @JsonProperty("ontMaxRxpower")
    @Valid
    private String ontMaxRxpower = null;
    
    @JsonProperty("ontMinRxpower")
    @Valid
    private String ontMinRxpower = null;

    /**
     * When validated, the count must lie between 0 and 10 inclusive. The default 0 passes and 11
     * fails. Nothing ties this count to the size of ontIdList, so the two can differ.
     */
    @JsonProperty("ontCount")
    @Min(0)
    @Max(10)
    @Valid
    private int ontCount = 0;

    @JsonProperty("ontIdList")
    @Valid
    private List<String> ontIdList = new ArrayList<>();

    @JsonProperty("opticalModulType")
    public String getOpticalModulType() {
        return opticalModulType;
    }

    public void setOpticalModulType(String opticalModulType) {
        this.opticalModulType = opticalModulType;
    }

    @JsonProperty("opticalModulSubType")
    public String getOpticalModulSubType() {
        return opticalModulSubType;
    }

    public void setOpticalModulSubType(String opticalModulSubType) {
        this.opticalModulSubType = opticalModulSubType;
    }

    @JsonProperty("oltTxpower")
    public String getOltTxpower() {
        return oltTxpower;
    }

    public void setOltTxpower(String oltTxpower) {
        this.oltTxpower = oltTxpower;
    }

    @JsonProperty("ontMaxRxpower")
    public String getOntMaxRxpower() {
        return ontMaxRxpower;
    }

    public void setOntMaxRxpower(String ontMaxRxpower) {
        this.ontMaxRxpower = ontMaxRxpower;
    }

    @JsonProperty("ontMinRxpower")
    public String getOntMinRxpower() {
        return ontMinRxpower;
    }

    public void setOntMinRxpower(String ontMinRxpower) {
        this.ontMinRxpower = ontMinRxpower;
    }

    @JsonProperty("ontCount")
    public int getOntCount() {
        return ontCount;
    }

    /**
     * Stores the value without a range check. A count such as 12 is caught only if validation runs
     * later.
     */
    public void setOntCount(int ontCount) {
        this.ontCount = ontCount;
    }

    /**
     * Returns the live list, so a caller's changes alter this object. Passing null to setOntIdList
     * replaces the empty default.
     */
    @JsonProperty("ontIdList")
    public List<String> getOntIdList() {
        return ontIdList;
    }

    public void setOntIdList(List<String> ontIdList) {
        this.ontIdList = ontIdList;
    }


}
