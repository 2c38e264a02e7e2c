/*
 * Carries the instance counts for one resSpecID: total, monitored, non-monitored and
 * uTrafficInstanceCount, each an int that stays 0 when its key is missing. Jackson binds the
 * fields directly, ignores the setters and skips unknown keys. Nothing here checks that monitored
 * plus non-monitored equals total.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class UTrafficInstance {
    @Valid
    @JsonProperty("resSpecID")
    private int resSpecID = 0;

    @Valid
    @JsonProperty("uTrafficInstanceCount")
    private int uTrafficInstanceCount = 0;

    @Valid
    @JsonProperty("nonMonitoredInstanceCount")
    private int nonMonitoredInstanceCount = 0;

    @Valid
    @JsonProperty("totalInstanceCount")
    private int totalInstanceCount = 0;

    @Valid
    @JsonProperty("monitoredInstanceCount")
    private int monitoredInstanceCount = 0;

    /**
     * Serialized as resSpecID with a capital D, unlike the lower-case resspecid key in
     * SessionStatistics, so the same JSON key cannot fill both models.
     */
    @JsonProperty("resSpecID")
    public int getResSpecID() {
        return resSpecID;
    }

    public void setResSpecID(int resSpecID) {
        this.resSpecID = resSpecID;
    }

    /**
     * The explicit name matters here. Jackson's default naming would turn getUTrafficInstanceCount
     * into utrafficInstanceCount by lower-casing the leading capitals, so this annotation keeps
     * the getter on the same key as the field.
     */
    @JsonProperty("uTrafficInstanceCount")
    public int getUTrafficInstanceCount() {
        return uTrafficInstanceCount;
    }

    public void setUTrafficInstanceCount(int uTrafficInstanceCount) {
        this.uTrafficInstanceCount = uTrafficInstanceCount;
    }

    @JsonProperty("nonMonitoredInstanceCount")
    public int getNonMonitoredInstanceCount() {
        return nonMonitoredInstanceCount;
    }

    public void setNonMonitoredInstanceCount(int nonMonitoredInstanceCount) {
        this.nonMonitoredInstanceCount = nonMonitoredInstanceCount;
    }

    @JsonProperty("totalInstanceCount")
    public int getTotalInstanceCount() {
        return totalInstanceCount;
    }

    public void setTotalInstanceCount(int totalInstanceCount) {
        this.totalInstanceCount = totalInstanceCount;
    }

    @JsonProperty("monitoredInstanceCount")
    public int getMonitoredInstanceCount() {
        return monitoredInstanceCount;
    }

    public void setMonitoredInstanceCount(int monitoredInstanceCount) {
        this.monitoredInstanceCount = monitoredInstanceCount;
    }
}
