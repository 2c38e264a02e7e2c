package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OntPerfDataSet {
    /**
     * time defaults to 0 when missing, and unlike OntPowers.time no constraint bounds it here.
     */
    @Valid
    @JsonProperty("time")
    private long time = 0;

    /**
     * Values are kept as strings and never parsed here. Absent keys leave null, and a JSON number
     * arrives as its text.
     */
    @Valid
    @JsonProperty("upRelValue")
    private String upRelValue = null;

    @Valid
    @JsonProperty("downRelValue")
    private String downRelValue = null;

    @Valid
    @JsonProperty("upFECBip")
    private String upFECBip = null;

    @Valid
    @JsonProperty("upFECBipCorrect")
    private String upFECBipCorrect = null;

    @Valid
    @JsonProperty("downFECBip")
    private String downFECBip = null;

    @Valid
    @JsonProperty("downFECBipCorrect")
    private String downFECBipCorrect = null;

    /**
     * @return the time
     */
    @JsonProperty("time")
    public long getTime() {
        return time;
    }

    /**
     * @param time the time to set
     */
    public void setTime(long time) {
        this.time = time;
    }

    /**
     * @return the upRelValue
     */
    @JsonProperty("upRelValue")
    public String getUpRelValue() {
        return upRelValue;
    }

    /**
     * @param upRelValue the upRelValue to set
     */
    public void setUpRelValue(String upRelValue) {
        this.upRelValue = upRelValue;
    }

    /**
     * @return the downRelValue
     */
    @JsonProperty("downRelValue")
    public String getDownRelValue() {
        return downRelValue;
    }

    /**
     * @param downRelValue the downRelValue to set
     */
    public void setDownRelValue(String downRelValue) {
        this.downRelValue = downRelValue;
    }

    /**
     * @return the upFECBip
     */
    @JsonProperty("upFECBip")
    public String getUpFECBip() {
        return upFECBip;
    }

    /**
     * @param upFECBip the upFECBip to set
     */
    public void setUpFECBip(String upFECBip) {
        this.upFECBip = upFECBip;
    }

    /**
     * @return the upFECBipCorrect
     */
    @JsonProperty("upFECBipCorrect")
    public String getUpFECBipCorrect() {
        return upFECBipCorrect;
    }

    /**
     * @param upFECBipCorrect the upFECBipCorrect to set
     */
    public void setUpFECBipCorrect(String upFECBipCorrect) {
        this.upFECBipCorrect = upFECBipCorrect;
    }

    /**
     * @return the downFECBip
     */
    @JsonProperty("downFECBip")
    public String getDownFECBip() {
        return downFECBip;
    }

    /**
     * @param downFECBip the downFECBip to set
     */
    public void setDownFECBip(String downFECBip) {
        this.downFECBip = downFECBip;
    }

    /**
     * @return the downFECBipCorrect
     */
    @JsonProperty("downFECBipCorrect")
    public String getDownFECBipCorrect() {
        return downFECBipCorrect;
    }

    /**
     * @param downFECBipCorrect the downFECBipCorrect to set
     */
    public void setDownFECBipCorrect(String downFECBipCorrect) {
        this.downFECBipCorrect = downFECBipCorrect;
    }
}
