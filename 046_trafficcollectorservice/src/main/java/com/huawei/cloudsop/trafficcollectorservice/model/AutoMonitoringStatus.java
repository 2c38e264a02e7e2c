/*
 * Holds one monitoring status record for a resource spec. It carries solution, status and type
 * codes, a schedule time string, an interval and a session id, under JSON keys spelled exactly
 * like the prefixed camelCase fields. Jackson reads the fields directly and writes through the
 * annotated getters. Unknown keys are skipped, and missing ones leave 0 or null.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AutoMonitoringStatus {
    @Valid
    @JsonProperty("iResSpecID")
    private int iResSpecID = 0;
    @Valid
    @JsonProperty("iSolutionID")
    private int iSolutionID = 0;
    @Valid
    @JsonProperty("iMonitorStatus")
    private int iMonitorStatus = 0;
    @Valid
    @JsonProperty("iMonitorType")
    private int iMonitorType = 0;
    /**
     * strScheduleTime is kept as raw text with no parsing or format check, so any string is
     * accepted, including an empty one.
     */
    @Valid
    @JsonProperty("strScheduleTime")
    private String strScheduleTime = null;
    /**
     * iTimeInterval is 0 when the key is absent. Nothing in this class rejects 0 or negative
     * values.
     */
    @Valid
    @JsonProperty("iTimeInterval")
    private int iTimeInterval = 0;
    @Valid
    @JsonProperty("iSessionID")
    private int iSessionID = 0;

    /**
     * The explicit key matters here. From the name getIResSpecID, Jackson's default naming would
     * lower-case the leading capitals and derive iresSpecID, which would not merge with the field
     * iResSpecID. The same holds for each getI getter below, for example getISolutionID, which
     * would become isolutionID.
     */
    @JsonProperty("iResSpecID")
    public int getIResSpecID() {
        return iResSpecID;
    }

    public void setIResSpecID(int iResSpecID) {
        this.iResSpecID = iResSpecID;
    }

    @JsonProperty("iSolutionID")
    public int getISolutionID() {
        return iSolutionID;
    }

    public void setISolutionID(int iSolutionID) {
        this.iSolutionID = iSolutionID;
    }

    @JsonProperty("iMonitorStatus")
    public int getIMonitorStatus() {
        return iMonitorStatus;
    }

    public void setIMonitorStatus(int iMonitorStatus) {
        this.iMonitorStatus = iMonitorStatus;
    }

    @JsonProperty("iMonitorType")
    public int getIMonitorType() {
        return iMonitorType;
    }

    public void setIMonitorType(int iMonitorType) {
        this.iMonitorType = iMonitorType;
    }

    @JsonProperty("strScheduleTime")
    public String getStrScheduleTime() {
        return strScheduleTime;
    }

    public void setStrScheduleTime(String strScheduleTime) {
        this.strScheduleTime = strScheduleTime;
    }

    @JsonProperty("iTimeInterval")
    public int getITimeInterval() {
        return iTimeInterval;
    }

    public void setITimeInterval(int iTimeInterval) {
        this.iTimeInterval = iTimeInterval;
    }

    @JsonProperty("iSessionID")
    public int getISessionID() {
        return iSessionID;
    }

    public void setISessionID(int iSessionID) {
        this.iSessionID = iSessionID;
    }


}
