/*
 * Carries one user event as a time plus a type and a description, mapped to JSON through the
 * annotated fields.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * One event of a user: its time, type and description.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class UserEvents {
    /**
     * Defaults to 0L, so an event sent without time reads as time 0.
     */
    @Valid
    @JsonProperty("time")
    private long time = 0L;

    /**
     * Free-text strings that stay null when omitted.
     */
    @Valid
    @JsonProperty("eventType")
    private String eventType = null;

    @Valid
    @JsonProperty("eventDesc")
    private String eventDesc = null;

    @JsonProperty("time")
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @JsonProperty("eventType")
    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    @JsonProperty("eventDesc")
    public String getEventDesc() {
        return eventDesc;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }
}
