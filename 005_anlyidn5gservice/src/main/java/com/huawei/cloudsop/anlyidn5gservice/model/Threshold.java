/*
 * Carries one threshold rule as seven string fields: a severity, a trigger type, low and high
 * values, low and high clear values, and a reach count. Jackson binds each one to its field under
 * the same camel-case key. Because every value is a String, nothing here parses values or checks
 * ranges, so "abc" as a high value is stored as is and any numeric comparison is left to the code
 * that reads it. Each field starts null, so a key missing from the JSON stays null and callers
 * must check before parsing.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Threshold
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class Threshold {
    /**
     * Unknown JSON keys are ignored, and Jackson binds through the fields only, so the plain
     * setters below serve Java callers.
     */
    @Valid
    @JsonProperty("severity")
    private String severity = null;

    @Valid
    @JsonProperty("triggerType")
    private String triggerType = null;

    @Valid
    @JsonProperty("lowValue")
    private String lowValue = null;

    @Valid
    @JsonProperty("highValue")
    private String highValue = null;

    @Valid
    @JsonProperty("lowClearValue")
    private String lowClearValue = null;

    @Valid
    @JsonProperty("highClearValue")
    private String highClearValue = null;

    /**
     * Kept as text like the other fields, so a count such as "3" must be converted by the caller
     * before it can be compared.
     */
    @Valid
    @JsonProperty("thresholdReachCount")
    private String thresholdReachCount = null;

    /**
     * Get severity
     *
     * @return severity
     **/
    @JsonProperty("severity")
    public String getSeverity() {
        return severity;
    }

    public void setSeverity(String severity) {
        this.severity = severity;
    }

    /**
     * Get triggerType
     *
     * @return triggerType
     **/
    @JsonProperty("triggerType")
    public String getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(String triggerType) {
        this.triggerType = triggerType;
    }

    /**
     * Get lowValue
     *
     * @return lowValue
     **/
    @JsonProperty("lowValue")
    public String getLowValue() {
        return lowValue;
    }

    public void setLowValue(String lowValue) {
        this.lowValue = lowValue;
    }

    /**
     * Get highValue
     *
     * @return highValue
     **/
    @JsonProperty("highValue")
    public String getHighValue() {
        return highValue;
    }

    public void setHighValue(String highValue) {
        this.highValue = highValue;
    }

    /**
     * Get lowClearValue
     *
     * @return lowClearValue
     **/
    @JsonProperty("lowClearValue")
    public String getLowClearValue() {
        return lowClearValue;
    }

    public void setLowClearValue(String lowClearValue) {
        this.lowClearValue = lowClearValue;
    }

    /**
     * Get highClearValue
     *
     * @return highClearValue
     **/
    @JsonProperty("highClearValue")
    public String getHighClearValue() {
        return highClearValue;
    }

    public void setHighClearValue(String highClearValue) {
        this.highClearValue = highClearValue;
    }

    /**
     * Get thresholdReachCount
     *
     * @return thresholdReachCount
     **/
    @JsonProperty("thresholdReachCount")
    public String getThresholdReachCount() {
        return thresholdReachCount;
    }

    public void setThresholdReachCount(String thresholdReachCount) {
        this.thresholdReachCount = thresholdReachCount;
    }
}
