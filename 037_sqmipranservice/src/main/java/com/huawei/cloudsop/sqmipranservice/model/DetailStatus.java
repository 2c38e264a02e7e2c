/*
 * Holds one NE's status in a subscribe task and, on failure, a detail. Both fields are bound to
 * JSON directly, and unknown properties are ignored.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Status of one NE in a subscribe task, with a detail when it failed
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class DetailStatus {
    /**
     * Null until it is set or read from JSON.
     */
    @Valid
    @JsonProperty("status")
    private String status = null;

    /**
     * Null until set, so readers must allow a status that has no detail.
     */
    @Valid
    @JsonProperty("detail")
    private String detail = null;

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("detail")
    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
