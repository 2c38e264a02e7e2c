/*
 * Records one timestamped event with a numeric status and a text reason. On input Jackson writes
 * the fields directly, on output it reads them through the annotated getters, and it ignores
 * unknown keys.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * One event of a home network: the status (1 a fault active, 2 cleared) and reason at a time.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class HomeEvents {
    @Valid
    @JsonProperty("time")
    private long time = 0L;

    /**
     * Defaults to 0, which is neither of the two status codes, so an event parsed without a status
     * key can be detected.
     */
    @Valid
    @JsonProperty("status")
    private int status = 0;

    @Valid
    @JsonProperty("reason")
    private String reason = null;

    @JsonProperty("time")
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @JsonProperty("status")
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @JsonProperty("reason")
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
