/*
 * Carries a query time with upstream and downstream speed values, all kept as raw Strings that
 * this class never parses or checks, so a non-numeric speed passes through unchanged; every field
 * starts as null.
 */
package com.huawei.cloudsop.videoexpanalyseservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility
        = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class StreamSpeed {
    @JsonProperty("queryTime")
    @Valid
    private String queryTime = null;

    /**
     * The JSON key is "upStremSpeed" exactly as spelled here. Since unknown keys are silently
     * ignored, changing the spelling on either side would leave the field null without any error.
     */
    @JsonProperty("upStremSpeed")
    @Valid
    private String upStremSpeed = null;

    @JsonProperty("downStremSpeed")
    @Valid
    private String downStremSpeed = null;

    /**
     * A String, so any date format or time zone is whatever the sender used.
     */
    @JsonProperty("queryTime")
    public String getQueryTime() {
        return queryTime;
    }

    public void setQueryTime(String queryTime) {
        this.queryTime = queryTime;
    }

    @JsonProperty("upStremSpeed")
    public String getUpStremSpeed() {
        return upStremSpeed;
    }

    public void setUpStremSpeed(String upStremSpeed) {
        this.upStremSpeed = upStremSpeed;
    }

    @JsonProperty("downStremSpeed")
    public String getDownStremSpeed() {
        return downStremSpeed;
    }

    public void setDownStremSpeed(String downStremSpeed) {
        this.downStremSpeed = downStremSpeed;
    }
}
