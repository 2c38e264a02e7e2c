/*
 * Groups the two series of one response; each list starts as an empty ArrayList, so a body missing
 * either key still yields an empty list instead of null.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * The BIP errors and optical powers of an ONT over a time range.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class BipAndOpticalSet {
    @Valid
    @JsonProperty("bipError")
    private List<OntBipErrors> bipError = new ArrayList<OntBipErrors>();

    @Valid
    @JsonProperty("ontPower")
    private List<OntPowers> ontPower = new ArrayList<OntPowers>();

    @JsonProperty("bipError")
    public List<OntBipErrors> getBipError() {
        return bipError;
    }

    /**
     * Stores the given list itself, not a copy, so later changes to it show through this object.
     */
    public void setBipError(List<OntBipErrors> bipError) {
        this.bipError = bipError;
    }

    @JsonProperty("ontPower")
    public List<OntPowers> getOntPower() {
        return ontPower;
    }

    public void setOntPower(List<OntPowers> ontPower) {
        this.ontPower = ontPower;
    }
}
