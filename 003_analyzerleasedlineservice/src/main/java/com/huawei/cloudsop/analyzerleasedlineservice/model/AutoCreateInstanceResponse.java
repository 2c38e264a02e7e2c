/*
 * The auto-monitor delegate returns the stored object itself, so its status and progress change as
 * operations are queued and applied.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * State of one OTN auto-monitor instance: its status and how far its last operation has come
 * (0 pending, 100 done).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AutoCreateInstanceResponse {

    @JsonProperty("uuid")
    private String uuid = null;

    /**
     * Set to started or stopped by the delegate, or to any value given through
     * updateInstanceStatus.
     */
    @JsonProperty("status")
    private String status = null;

    /**
     * 0 while an operation is queued, and 100 once the trigger has applied it.
     */
    @JsonProperty("progress")
    private int progress = 0;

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

    @JsonProperty("progress")
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
