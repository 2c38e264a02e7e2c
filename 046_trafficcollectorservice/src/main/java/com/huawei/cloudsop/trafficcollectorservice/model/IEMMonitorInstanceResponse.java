/*
 * Holds a session id and the list of IEM session entries returned for an instance request, bound
 * to JSON as sessionID and sessionList.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * The session of an IEM instance request and the errors per resource type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class IEMMonitorInstanceResponse {
    /**
     * A primitive long, so a body without sessionID leaves it at 0.
     */
    @JsonProperty("sessionID")
    private long sessionID = 0L;

    /**
     * Starts as an empty list, so a body without sessionList reads as no entries rather than null.
     */
    @JsonProperty("sessionList")
    private List<IEMMonitorInstanceSession> sessionList = new ArrayList<>();

    @JsonProperty("sessionID")
    public long getSessionID() {
        return sessionID;
    }

    public void setSessionID(long sessionID) {
        this.sessionID = sessionID;
    }

    @JsonProperty("sessionList")
    public List<IEMMonitorInstanceSession> getSessionList() {
        return sessionList;
    }

    /**
     * Stores the given list itself, so changes by the caller show here.
     */
    public void setSessionList(List<IEMMonitorInstanceSession> sessionList) {
        this.sessionList = sessionList;
    }
}
