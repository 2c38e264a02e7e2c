/*
 * Carries the uuid and target status of one OTN auto-monitor instance, with bean validation
 * constraints that apply wherever the request is validated.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

/**
 * New status of one OTN auto-monitor instance.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class UpdateInstanceRequest {

    @NotNull
    @JsonProperty("uuid")
    private String uuid = null;

    /**
     * The Pattern constraint lets null through, hence NotNull; it must match the whole string, so
     * only started or stopped in that case pass, as in the test's change of o1 to stopped.
     */
    @NotNull
    @Pattern(regexp = "started|stopped")
    @JsonProperty("status")
    private String status = null;

    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
