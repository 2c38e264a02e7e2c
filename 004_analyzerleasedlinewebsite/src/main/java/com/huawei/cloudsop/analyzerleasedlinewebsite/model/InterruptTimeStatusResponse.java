/*
 * Reports the id of an interrupt time record a write touched, with a status text for it, read and
 * written as JSON by field under the names id and status.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The interrupt time record a write touched and what became of it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InterruptTimeStatusResponse {

    /**
     * This is a primitive long, so a body without id reads as 0 and looks the same as an explicit
     * 0.
     */
    @JsonProperty("id")
    private long id = 0;

    @JsonProperty("status")
    private String status = null;

    @JsonProperty("id")
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
