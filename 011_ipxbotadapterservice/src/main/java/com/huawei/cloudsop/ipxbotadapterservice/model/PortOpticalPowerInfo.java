/*
 * Holds the optical readings of one port, identified by portFdn, as Jackson maps them from JSON.
 * Three groups of values sit side by side: measured input and output power, standard and reference
 * levels with their min and max bounds, and threshold pairs ending in High and Low. Three
 * free-text status strings come with them. Every field starts as null and is stored as received,
 * so this class derives nothing and checks no ordering between any min and max.
 */
package com.huawei.cloudsop.ipxbotadapterservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * ignoreUnknown keeps deserialization from failing when the JSON carries properties that have no
 * field here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PortOpticalPowerInfo {

    /**
     * The limit of 255 characters is enforced only where Bean Validation is run on the object, not
     * by Jackson while parsing.
     */
    @Size(min = 0, max = 255)
    @Valid
    @JsonProperty("portFdn")
    private String portFdn = null;

    /**
     * Boxed Double rather than double, so a reading missing from the JSON stays null and can be
     * told apart from a real 0.0.
     */
    @Valid
    @JsonProperty("inPower")
    private Double inPower = null;

    @Valid
    @JsonProperty("stdInPow")
    private Double stdInPow = null;

    @Valid
    @JsonProperty("minRefInPow")
    private Double minRefInPow = null;

    @Valid
    @JsonProperty("maxRefInPow")
    private Double maxRefInPow = null;

    @Valid
    @JsonProperty("minInPower")
    private Double minInPower = null;

    @Valid
    @JsonProperty("maxInPower")
    private Double maxInPower = null;

    @Valid
    @JsonProperty("outPower")
    private Double outPower = null;

    @Valid
    @JsonProperty("stdOutPower")
    private Double stdOutPower = null;

    @Valid
    @JsonProperty("minOutPower")
    private Double minOutPower = null;

    @Valid
    @JsonProperty("maxOutPower")
    private Double maxOutPower = null;

    /**
     * The four threshold fields come in High/Low pairs for both maxInPower and minInPower; all
     * four are independent and may each be null.
     */
    @Valid
    @JsonProperty("maxInPowerHigh")
    private Double maxInPowerHigh = null;

    @Valid
    @JsonProperty("maxInPowerLow")
    private Double maxInPowerLow = null;

    @Valid
    @JsonProperty("minInPowerHigh")
    private Double minInPowerHigh = null;

    @Valid
    @JsonProperty("minInPowerLow")
    private Double minInPowerLow = null;

    /**
     * Status values are plain strings with no size or value constraint, so any text the JSON holds
     * is accepted.
     */
    @Valid
    @JsonProperty("status")
    private String status = null;

    @Valid
    @JsonProperty("inStatus")
    private String inStatus = null;

    @Valid
    @JsonProperty("outStatus")
    private String outStatus = null;

    @JsonProperty("portFdn")
    public String getPortFdn() {
        return portFdn;
    }

    /**
     * Setters have no annotation and setter auto-detection is off, so Jackson fills the field
     * directly and this setter serves Java callers only.
     */
    public void setPortFdn(String portFdn) {
        this.portFdn = portFdn;
    }

    @JsonProperty("inPower")
    public Double getInPower() {
        return inPower;
    }

    public void setInPower(Double inPower) {
        this.inPower = inPower;
    }

    @JsonProperty("stdInPow")
    public Double getStdInPow() {
        return stdInPow;
    }

    public void setStdInPow(Double stdInPow) {
        this.stdInPow = stdInPow;
    }

    @JsonProperty("minRefInPow")
    public Double getMinRefInPow() {
        return minRefInPow;
    }

    public void setMinRefInPow(Double minRefInPow) {
        this.minRefInPow = minRefInPow;
    }

    @JsonProperty("maxRefInPow")
    public Double getMaxRefInPow() {
        return maxRefInPow;
    }

    public void setMaxRefInPow(Double maxRefInPow) {
        this.maxRefInPow = maxRefInPow;
    }

    @JsonProperty("minInPower")
    public Double getMinInPower() {
        return minInPower;
    }

    public void setMinInPower(Double minInPower) {
        this.minInPower = minInPower;
    }

    @JsonProperty("maxInPower")
    public Double getMaxInPower() {
        return maxInPower;
    }

    public void setMaxInPower(Double maxInPower) {
        this.maxInPower = maxInPower;
    }

    @JsonProperty("outPower")
    public Double getOutPower() {
        return outPower;
    }

    public void setOutPower(Double outPower) {
        this.outPower = outPower;
    }

    @JsonProperty("stdOutPower")
    public Double getStdOutPower() {
        return stdOutPower;
    }

    public void setStdOutPower(Double stdOutPower) {
        this.stdOutPower = stdOutPower;
    }

    @JsonProperty("minOutPower")
    public Double getMinOutPower() {
        return minOutPower;
    }

    public void setMinOutPower(Double minOutPower) {
        this.minOutPower = minOutPower;
    }

    @JsonProperty("maxOutPower")
    public Double getMaxOutPower() {
        return maxOutPower;
    }

    public void setMaxOutPower(Double maxOutPower) {
        this.maxOutPower = maxOutPower;
    }

    @JsonProperty("maxInPowerHigh")
    public Double getMaxInPowerHigh() {
        return maxInPowerHigh;
    }

    public void setMaxInPowerHigh(Double maxInPowerHigh) {
        this.maxInPowerHigh = maxInPowerHigh;
    }

    @JsonProperty("maxInPowerLow")
    public Double getMaxInPowerLow() {
        return maxInPowerLow;
    }

    public void setMaxInPowerLow(Double maxInPowerLow) {
        this.maxInPowerLow = maxInPowerLow;
    }

    @JsonProperty("minInPowerHigh")
    public Double getMinInPowerHigh() {
        return minInPowerHigh;
    }

    public void setMinInPowerHigh(Double minInPowerHigh) {
        this.minInPowerHigh = minInPowerHigh;
    }

    @JsonProperty("minInPowerLow")
    public Double getMinInPowerLow() {
        return minInPowerLow;
    }

    public void setMinInPowerLow(Double minInPowerLow) {
        this.minInPowerLow = minInPowerLow;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("inStatus")
    public String getInStatus() {
        return inStatus;
    }

    public void setInStatus(String inStatus) {
        this.inStatus = inStatus;
    }

    @JsonProperty("outStatus")
    public String getOutStatus() {
        return outStatus;
    }

    /**
     * Like every setter here, it stores the argument as is, null included, with no conversion or
     * check.
     */
    public void setOutStatus(String outStatus) {
        this.outStatus = outStatus;
    }

}
