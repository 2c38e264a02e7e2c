/*
 * Carries two long values, last shutdown and last packet-loss times, plus an alive flag for one
 * base station as JSON. Any key missing from the input keeps its zero or false default.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BasestationDetailInfo {
    /**
     * Stays 0 when the key is absent, so 0 stands for both "never" and "not reported".
     */
    @Valid
    @JsonProperty("lastShutdownTime")
    private long lastShutdownTime = 0;

    @Valid
    @JsonProperty("lastPacketLossTime")
    private long lastPacketLossTime = 0;

    /**
     * The field, the getter annotation and the JSON key all use "isAlive", so it serializes as one
     * property; a missing key leaves false, so absent reads as not alive.
     */
    @Valid
    @JsonProperty("isAlive")
    private boolean isAlive = false;

    /**
     * Get lastShutdownTime
     *
     * @return lastShutdownTime
     **/
    @JsonProperty("lastShutdownTime")
    public long getLastShutdownTime() {
        return lastShutdownTime;
    }

    public void setLastShutdownTime(long lastShutdownTime) {
        this.lastShutdownTime = lastShutdownTime;
    }

    /**
     * Get lastPacketLossTime
     *
     * @return lastPacketLossTime
     **/
    @JsonProperty("lastPacketLossTime")
    public long getLastPacketLossTime() {
        return lastPacketLossTime;
    }

    public void setLastPacketLossTime(long lastPacketLossTime) {
        this.lastPacketLossTime = lastPacketLossTime;
    }

    /**
     * Get isAlive
     *
     * @return isAlive
     **/
    @JsonProperty("isAlive")
    public boolean getIsAlive() {
        return isAlive;
    }

    public void setIsAlive(boolean isAlive) {
        this.isAlive = isAlive;
    }
}
