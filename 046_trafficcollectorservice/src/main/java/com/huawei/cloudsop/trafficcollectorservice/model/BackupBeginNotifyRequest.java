/*
 * Carries the id of a backup that is about to begin, bound to JSON as backupId, with unknown
 * properties ignored.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The backup of a collector component is about to begin.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BackupBeginNotifyRequest {
    /**
     * Stays null when the JSON has no backupId.
     */
    @JsonProperty("backupId")
    private String backupId = null;

    @JsonProperty("backupId")
    public String getBackupId() {
        return backupId;
    }

    public void setBackupId(String backupId) {
        this.backupId = backupId;
    }
}
