/*
 * Describes one test: its ID, its source and destination IPs, and its threshold and current
 * values, each held both as an EventMonitorIndicators object and as a string. calcStrValue fills
 * the two strings from the objects. It must therefore run after both objects are set, and again
 * after either one changes. Jackson writes all seven values as JSON through the annotated getters.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 测试数据详细信息
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class EventMonitorTestDetail {

    @Valid
    @JsonProperty("testId")
    private long testId = 0;

    @Valid
    @JsonProperty("testSrcIP")
    private String testSrcIP = null;

    @Valid
    @JsonProperty("testDstIP")
    private String testDstIP = null;

    /**
     * The setter for threshold does not update this string; it changes only when calcStrValue or
     * setThresholdStr is called.
     */
    @Valid
    @JsonProperty("thresholdStr")
    private String thresholdStr = null;

    @Valid
    @JsonProperty("currentValueStr")
    private String currentValueStr = null;

    /**
     * Null until set, and calcStrValue needs it to be non-null.
     */
    @Valid
    @JsonProperty("threshold")
    private EventMonitorIndicators threshold = null;

    @Valid
    @JsonProperty("currentValue")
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

    /**
     * Sets currentValueStr first and thresholdStr second, each from its object's toString. If
     * currentValue is null, a NullPointerException is thrown before either string changes. If only
     * threshold is null, currentValueStr has already been updated when the exception is thrown.
     */
    public void calcStrValue() {
        setCurrentValueStr(getCurrentValue().toString());
        setThresholdStr(getThreshold().toString());
    }
}
