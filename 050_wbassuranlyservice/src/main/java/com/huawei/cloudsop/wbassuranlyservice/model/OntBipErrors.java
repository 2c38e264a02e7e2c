/*
 * Holds one timestamped set of upstream and downstream error and correction counters for JSON
 * exchange through Jackson. Every counter is a String passed through unparsed, so any numeric
 * conversion or comparison is left to callers. Jackson sees only the private fields and the
 * annotated getters, and it skips unknown keys. An absent counter stays null and an absent time
 * stays zero.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OntBipErrors {
    /**
     * time is the only numeric member, and this class fixes neither its unit nor its epoch.
     */
    @JsonProperty("time")
    @Valid
    private long time = 0;
    /**
     * The counter is kept as text, so a value such as "12" round-trips exactly as received. An
     * empty or non-numeric string is accepted without error.
     */
    @JsonProperty("upBIPErrors")
    @Valid
    private String upBIPErrors = null;
    @JsonProperty("downBIPErrors")
    @Valid
    private String downBIPErrors = null;
    @JsonProperty("upFECBip")
    @Valid
    private String upFECBip = null;
    @JsonProperty("upFECCorrected")
    @Valid
    private String upFECCorrected = null;
    @JsonProperty("downFECBip")
    @Valid
    private String downFECBip = null;
    @JsonProperty("downFECCorrected")
    @Valid
    private String downFECCorrected = null;

    @JsonProperty("time")
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @JsonProperty("upBIPErrors")
    public String getUpBIPErrors() {
        return upBIPErrors;
    }

    public void setUpBIPErrors(String upBIPErrors) {
        this.upBIPErrors = upBIPErrors;
    }

    @JsonProperty("downBIPErrors")
    public String getDownBIPErrors() {
        return downBIPErrors;
    }

    public void setDownBIPErrors(String downBIPErrors) {
        this.downBIPErrors = downBIPErrors;
    }

    @JsonProperty("upFECBip")
    public String getUpFECBip() {
        return upFECBip;
    }

    public void setUpFECBip(String upFECBip) {
        this.upFECBip = upFECBip;
    }

    @JsonProperty("upFECCorrected")
    public String getUpFECCorrected() {
        return upFECCorrected;
    }

    public void setUpFECCorrected(String upFECCorrected) {
        this.upFECCorrected = upFECCorrected;
    }

    @JsonProperty("downFECBip")
    public String getDownFECBip() {
        return downFECBip;
    }

    public void setDownFECBip(String downFECBip) {
        this.downFECBip = downFECBip;
    }

    @JsonProperty("downFECCorrected")
    public String getDownFECCorrected() {
        return downFECCorrected;
    }

    /**
     * Like every setter in this class, this stores the argument directly, including null, with no
     * check.
     */
    public void setDownFECCorrected(String downFECCorrected) {
        this.downFECCorrected = downFECCorrected;
    }


}
