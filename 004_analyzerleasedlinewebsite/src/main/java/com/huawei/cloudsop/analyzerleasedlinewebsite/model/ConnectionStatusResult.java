/*
 * The alarm status of one connection at a point on a time axis. The status is either alarm or
 * normal, and the connection's node alarms at that time are listed alongside it. Jackson binds the
 * fields directly because setter detection is off, and unknown JSON keys are ignored.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The alarm status of a connection on a time axis: "alarm" or "normal", and the alarms of its nodes then.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ConnectionStatusResult {
    /**
     * Identifies which connection this status belongs to; null until set.
     */
    @JsonProperty("connectionId")
    private String connectionId = null;

    /**
     * Either alarm or normal; null until set, and not checked here.
     */
    @JsonProperty("status")
    private String status = null;

    /**
     * Starts empty instead of null, so a result with no alarms still serializes as an empty list;
     * each alarm is a loose key-value map.
     */
    @JsonProperty("alarms")
    private List<Map<String, Object>> alarms = new ArrayList<>();

    @JsonProperty("connectionId")
    public String getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("alarms")
    public List<Map<String, Object>> getAlarms() {
        return alarms;
    }

    public void setAlarms(List<Map<String, Object>> alarms) {
        this.alarms = alarms;
    }
}
