/*
 * Holds one sample read from or written to JSON under the same five keys, since Jackson binds
 * fields directly and the annotated getters reuse those keys on output; unknown keys are ignored,
 * and the setters serve Java callers only.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * One performance sample of a PON: its bandwidth usage up and down at a time.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class PonPerfDataRet {
    @Valid
    @JsonProperty("oltUuid")
    private String oltUuid = null;

    @Valid
    @JsonProperty("ponName")
    private String ponName = null;

    /**
     * time is a plain long with no bound, and it stays 0 when the key is absent.
     */
    @Valid
    @JsonProperty("time")
    private long time = 0L;

    /**
     * Both usage values default to 0, so a missing key cannot be told apart from a measured usage
     * of 0; no range is declared, so negative or very large values pass.
     */
    @Valid
    @JsonProperty("upBandwidthUsage")
    private double upBandwidthUsage = 0;

    @Valid
    @JsonProperty("downBandwidthUsage")
    private double downBandwidthUsage = 0;

    @JsonProperty("oltUuid")
    public String getOltUuid() {
        return oltUuid;
    }

    public void setOltUuid(String oltUuid) {
        this.oltUuid = oltUuid;
    }

    @JsonProperty("ponName")
    public String getPonName() {
        return ponName;
    }

    public void setPonName(String ponName) {
        this.ponName = ponName;
    }

    @JsonProperty("time")
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @JsonProperty("upBandwidthUsage")
    public double getUpBandwidthUsage() {
        return upBandwidthUsage;
    }

    public void setUpBandwidthUsage(double upBandwidthUsage) {
        this.upBandwidthUsage = upBandwidthUsage;
    }

    @JsonProperty("downBandwidthUsage")
    public double getDownBandwidthUsage() {
        return downBandwidthUsage;
    }

    public void setDownBandwidthUsage(double downBandwidthUsage) {
        this.downBandwidthUsage = downBandwidthUsage;
    }
}
