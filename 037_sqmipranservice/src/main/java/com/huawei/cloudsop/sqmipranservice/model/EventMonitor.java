/*
 * Carries monitoring information for one flow instance: view and node identifiers, start and end
 * times, an alarm level, a status, counts of alarmed and non-alarmed resources and a scene type.
 * Jackson reads and writes it as JSON through the private fields and the annotated getters, and it
 * ignores unknown keys. Nothing in the class ties one field to another, so each value is stored
 * exactly as given.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 流程实例监控信息
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class EventMonitor {

    /**
     * The primitive IDs, times and counters default to 0 when the JSON omits them, so a reader
     * cannot tell a missing value from an explicit 0.
     */
    @Valid
    @JsonProperty("viewID")
    private long viewID = 0;

    @Valid
    @JsonProperty("flowViewID")
    private long flowViewID = 0;

    /**
     * Null when absent, so unlike the numeric fields it has a distinct missing state.
     */
    @Valid
    @JsonProperty("nodeID")
    private String nodeID = null;

    @Valid
    @JsonProperty("viewName")
    private String viewName = null;

    /**
     * The start and end times are plain longs, and nothing here requires endtime to be at or after
     * starttime.
     */
    @Valid
    @JsonProperty("starttime")
    private long starttime = 0;

    @Valid
    @JsonProperty("endtime")
    private long endtime = 0;

    @Valid
    @JsonProperty("alarmLevel")
    private int alarmLevel = 0;

    @Valid
    @JsonProperty("status")
    private int status = 0;

    /**
     * The alarmed and non-alarmed counts are stored separately and no total is kept; a caller
     * needing one must add them, so 3 and 7 give 10.
     */
    @Valid
    @JsonProperty("alarmResCount")
    private int alarmResCount = 0;

    @Valid
    @JsonProperty("nonAlarmResCount")
    private int nonAlarmResCount = 0;

    @Valid
    @JsonProperty("sceneType")
    private int sceneType = 0;

    /**
     * JSON keys are matched case-sensitively as written, so viewID here is a different key from
     * the viewId used by EventMonitorCustomize.
     */
    @JsonProperty("viewID")
    public long getViewID() {
        return viewID;
    }

    public void setViewID(long viewID) {
        this.viewID = viewID;
    }

    @JsonProperty("flowViewID")
    public long getFlowViewID() {
        return flowViewID;
    }

    public void setFlowViewID(long flowViewID) {
        this.flowViewID = flowViewID;
    }

    @JsonProperty("nodeID")
    public String getNodeID() {
        return nodeID;
    }

    public void setNodeID(String nodeID) {
        this.nodeID = nodeID;
    }

    @JsonProperty("viewName")
    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    @JsonProperty("starttime")
    public long getStarttime() {
        return starttime;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    @JsonProperty("endtime")
    public long getEndtime() {
        return endtime;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    @JsonProperty("alarmLevel")
    public int getAlarmLevel() {
        return alarmLevel;
    }

    public void setAlarmLevel(int alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    @JsonProperty("status")
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @JsonProperty("alarmResCount")
    public int getAlarmResCount() {
        return alarmResCount;
    }

    public void setAlarmResCount(int alarmResCount) {
        this.alarmResCount = alarmResCount;
    }

    @JsonProperty("nonAlarmResCount")
    public int getNonAlarmResCount() {
        return nonAlarmResCount;
    }

    public void setNonAlarmResCount(int nonAlarmResCount) {
        this.nonAlarmResCount = nonAlarmResCount;
    }

    @JsonProperty("sceneType")
    public int getSceneType() {
        return sceneType;
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }
}
