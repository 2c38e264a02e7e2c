/*
 * Reports one OTN auto-monitor instance's uuid with its status before and after an update; fields
 * bind by annotation and unknown keys are ignored.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Status of an OTN auto-monitor instance before and after an update.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class UpdateInstanceResponse {

    @JsonProperty("uuid")
    private String uuid = null;

    /**
     * Status held before the update; null when absent.
     */
    @JsonProperty("oldStatus")
    private String oldStatus = null;

    /**
     * Status after the update; the test reads stopped here after asking to stop o1.
     */
    @JsonProperty("status")
    private String status = null;

    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @JsonProperty("oldStatus")
    public String getOldStatus() {
        return oldStatus;
    }

    public void setOldStatus(String oldStatus) {
        this.oldStatus = oldStatus;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
