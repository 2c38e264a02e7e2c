/*
 * Groups three independent series for an ONT: average speeds, BIP error samples and power
 * readings. Each starts as an empty list and is filled from JSON or through its setter.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OntBipAndOpt {
    /**
     * With Valid, validation runs on each element of all three lists. Nothing requires the lists
     * to have equal lengths or matching entries.
     */
    @JsonProperty("avgSpeed")
    @Valid
    private List<SpeedAvg> avgSpeed = new ArrayList<>();
    @JsonProperty("bipError")
    @Valid
    private List<OntBipErrors> bipError = new ArrayList<>();
    @JsonProperty("ontPower")
    @Valid
    private List<OntPowers> ontPower = new ArrayList<>();


    @JsonProperty("avgSpeed")
    public List<SpeedAvg> getAvgSpeed() {
        return avgSpeed;
    }

    public void setAvgSpeed(List<SpeedAvg> avgSpeed) {
        this.avgSpeed = avgSpeed;
    }

    @JsonProperty("bipError")
    public List<OntBipErrors> getBipError() {
        return bipError;
    }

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
