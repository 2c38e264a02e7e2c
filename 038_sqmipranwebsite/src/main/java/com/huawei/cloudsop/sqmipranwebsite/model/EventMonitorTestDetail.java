/*
 * Holds one test's details for JSON: its id, source and destination IP strings, and the threshold
 * and current value, each as a display string and as an EventMonitorIndicators object. Jackson
 * binds the fields directly, with field visibility ANY and accessor detection off, and skips
 * unknown properties. getNodebAttachedTests in EventmonitorTestServiceDelegate returns lists of
 * these.
 */
package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class EventMonitorTestDetail {

    /**
     * testId is a primitive long, so a JSON object without it yields 0, which cannot be told apart
     * from an explicit 0.
     */
    @Valid @JsonProperty("testId")
    private long testId = 0;

    @Valid @JsonProperty("testSrcIP")
    private String testSrcIP = null;

    @Valid @JsonProperty("testDstIP")
    private String testDstIP = null;

    /**
     * thresholdStr and currentValueStr sit beside the structured threshold and currentValue
     * fields; their setters are independent, so whoever fills the object must set both forms to
     * keep them consistent.
     */
    @Valid @JsonProperty("thresholdStr")
    private String thresholdStr = null;

    @Valid @JsonProperty("currentValueStr")
    private String currentValueStr = null;

    @Valid @JsonProperty("threshold")
    private EventMonitorIndicators threshold = null;

    @Valid @JsonProperty("currentValue")
    private EventMonitorIndicators currentValue = null;

    @JsonProperty("testId")
    public long getTestId() {
        return testId;
    }

    public void setTestId(long testId) {
        this.testId = testId;
    }

    @JsonProperty("testSrcIP")
    public String getTestSrcIP() {
        return testSrcIP;
    }

    public void setTestSrcIP(String testSrcIP) {
        this.testSrcIP = testSrcIP;
    }

    @JsonProperty("testDstIP")
    public String getTestDstIP() {
        return testDstIP;
    }

    public void setTestDstIP(String testDstIP) {
        this.testDstIP = testDstIP;
    }

    @JsonProperty("thresholdStr")
    public String getThresholdStr() {
        return thresholdStr;
    }

    public void setThresholdStr(String thresholdStr) {
        this.thresholdStr = thresholdStr;
    }

    @JsonProperty("currentValueStr")
    public String getCurrentValueStr() {
        return currentValueStr;
    }

    public void setCurrentValueStr(String currentValueStr) {
        this.currentValueStr = currentValueStr;
    }

    @JsonProperty("threshold")
    public EventMonitorIndicators getThreshold() {
        return threshold;
    }

    public void setThreshold(EventMonitorIndicators threshold) {
        this.threshold = threshold;
    }

    @JsonProperty("currentValue")
    public EventMonitorIndicators getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(EventMonitorIndicators currentValue) {
        this.currentValue = currentValue;
    }
}
