/*
 * Holds a monitoring strategy as JSON, with a Bean Validation limit on every field: three string
 * switches restricted to fixed words and three integer times restricted to small ranges. The
 * limits apply only when a validator runs on the object; Jackson itself stores whatever it reads.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class IfitMonitorStrategy {
    @Size(max = 32, min = 0)
    @Pattern(regexp = "true|false")
    @Valid
    @JsonProperty("ifitAutoMonitor")
    private String ifitAutoMonitor = null;

    @Size(max = 32, min = 0)
    @Pattern(regexp = "all|topn")
    @Valid
    @JsonProperty("flowRange")
    private String flowRange = null;

    @Min(1)
    @Max(5)
    @Valid
    @JsonProperty("overThresholdTime")
    private int overThresholdTime = 0;

    /**
     * Only the exact words hopbyhop or e2e pass validation.
     */
    @Size(max = 32, min = 0)
    @Pattern(regexp = "hopbyhop|e2e")
    @Valid
    @JsonProperty("recoverStrategy")
    private String recoverStrategy = null;

    /**
     * The allowed range is 5 to 10 inclusive, so the 0 left by a missing key also fails
     * validation.
     */
    @Min(5)
    @Max(10)
    @Valid
    @JsonProperty("hopbyhopReoverTime")
    private int hopbyhopReoverTime = 0;

    @Min(1)
    @Max(5)
    @Valid
    @JsonProperty("e2eRecoverTime")
    private int e2eRecoverTime = 0;


    @JsonProperty("ifitAutoMonitor")
    public String getIfitAutoMonitor() {
        return ifitAutoMonitor;
    }
    public void setIfitAutoMonitor(String ifitAutoMonitor) {
        this.ifitAutoMonitor = ifitAutoMonitor;
    }

    @JsonProperty("flowRange")
    public String getFlowRange() {
        return flowRange;
    }
    public void setFlowRange(String flowRange) {
        this.flowRange = flowRange;
    }

    @JsonProperty("overThresholdTime")
    public int getOverThresholdTime() {
        return overThresholdTime;
    }
    public void setOverThresholdTime(int overThresholdTime) {
        this.overThresholdTime = overThresholdTime;
    }
    @JsonProperty("recoverStrategy")
    public String getRecoverStrategy() {
        return recoverStrategy;
    }
    public void setRecoverStrategy(String recoverStrategy) {
        this.recoverStrategy = recoverStrategy;
    }

    @JsonProperty("hopbyhopReoverTime")
    public int getHopbyhopReoverTime() {
        return hopbyhopReoverTime;
    }
    public void setHopbyhopReoverTime(int hopbyhopReoverTime) {
        this.hopbyhopReoverTime = hopbyhopReoverTime;
    }

    @JsonProperty("e2eRecoverTime")
    public int getE2eRecoverTime() {
        return e2eRecoverTime;
    }
    public void setE2eRecoverTime(int e2eRecoverTime) {
        this.e2eRecoverTime = e2eRecoverTime;
    }
}
