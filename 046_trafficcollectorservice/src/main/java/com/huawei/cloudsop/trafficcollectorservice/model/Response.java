/*
 * Holds a return code and a message as two strings, bound to JSON as retCode and retMessage.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The outcome of a strategy deletion.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class Response {
    /**
     * A string, not a number; the strategy delegate sets "0" on every response it builds.
     */
    @JsonProperty("retCode")
    private String retCode = null;

    /**
     * The strategy delegate fills it as "deleted N: " followed by the removed names joined by
     * commas.
     */
    @JsonProperty("retMessage")
    private String retMessage = null;

    @JsonProperty("retCode")
    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    @JsonProperty("retMessage")
    public String getRetMessage() {
        return retMessage;
    }

    public void setRetMessage(String retMessage) {
        this.retMessage = retMessage;
    }
}
