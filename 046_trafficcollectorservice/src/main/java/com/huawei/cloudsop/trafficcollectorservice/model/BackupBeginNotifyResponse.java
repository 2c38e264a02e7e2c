/*
 * Answers a backup that begins with three strings, bound to JSON under the same names: the service
 * that answered, the backup id and a status, with unknown properties ignored.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The component's answer to a backup that begins: the backup is recorded as running.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BackupBeginNotifyResponse {
    /**
     * Null until set; the field and the annotated getter share one JSON name, so Jackson treats
     * them as one property.
     */
    @JsonProperty("serviceName")
    private String serviceName = null;

    @JsonProperty("backupId")
    private String backupId = null;

    /**
     * Any text is kept as given; nothing here checks the value, and it stays null unless set.
     */
    @JsonProperty("status")
    private String status = null;

    @JsonProperty("serviceName")
    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @JsonProperty("backupId")
    public String getBackupId() {
        return backupId;
    }

    public void setBackupId(String backupId) {
        this.backupId = backupId;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
