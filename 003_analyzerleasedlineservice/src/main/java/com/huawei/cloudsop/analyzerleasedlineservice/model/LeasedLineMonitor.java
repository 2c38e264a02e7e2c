/*
 * Holds the monitoring settings and status of one leased line as a Jackson-mapped JSON record of
 * eleven number and text fields, each bound to a JSON key of the same name and paired with a plain
 * getter and setter. Jackson reads and writes the fields directly, while the annotated getters
 * expose the same keys, so parsed input and serialized output share one set of property names.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Keys in incoming JSON that match no field are skipped instead of failing the parse, so payloads
 * that carry extra attributes still map onto this class.
 */
@JsonIgnoreProperties(
    ignoreUnknown = true
)
@JsonAutoDetect(
    fieldVisibility = Visibility.ANY,
    getterVisibility = Visibility.NONE,
    setterVisibility = Visibility.NONE
)
public class LeasedLineMonitor {
    /**
     * Number fields start at 0 and text fields at null, and a key missing from the JSON leaves
     * that default in place, so an absent value cannot be told apart from an explicit 0.
     */
    @Valid
    @JsonProperty("resSpecID")
    private int resSpecID = 0;

    @Valid
    @JsonProperty("isMonitor")
    private int isMonitor = 0;

    @Valid
    @JsonProperty("uuid")
    private String uuid = null;

    @Valid
    @JsonProperty("monitorStartTime")
    private int monitorStartTime = 0;

    @Valid
    @JsonProperty("e2eMonitoredStatus")
    private int e2eMonitoredStatus = 0;

    @Valid
    @JsonProperty("segmentMonitoredStatus")
    private int segmentMonitoredStatus = 0;

    @Valid
    @JsonProperty("domainSrcTestUuid")
    private String domainSrcTestUuid = null;

    @Valid
    @JsonProperty("testCaseTypeId")
    private int testCaseTypeId = 0;

    @Valid
    @JsonProperty("createTime")
    private int createTime = 0;

    @Valid
    @JsonProperty("updateTime")
    private int updateTime = 0;

    @Valid
    @JsonProperty("nativeId")
    private String nativeId = null;

    public LeasedLineMonitor () {
    }

    @JsonProperty("resSpecID")
    public int getResSpecID () {
        return this.resSpecID;
    }

    public void setResSpecID (int resSpecID) {
        this.resSpecID = resSpecID;
    }

    @JsonProperty("isMonitor")
    public int getIsMonitor () {
        return this.isMonitor;
    }

    public void setIsMonitor (int isMonitor) {
        this.isMonitor = isMonitor;
    }

    @JsonProperty("uuid")
    public String getUuid () {
        return this.uuid;
    }

    public void setUuid (String uuid) {
        this.uuid = uuid;
    }

    @JsonProperty("monitorStartTime")
    public int getMonitorStartTime () {
        return this.monitorStartTime;
    }

    public void setMonitorStartTime (int monitorStartTime) {
        this.monitorStartTime = monitorStartTime;
    }

    @JsonProperty("e2eMonitoredStatus")
    public int getE2eMonitoredStatus () {
        return this.e2eMonitoredStatus;
    }

    public void setE2eMonitoredStatus (int e2eMonitoredStatus) {
        this.e2eMonitoredStatus = e2eMonitoredStatus;
    }

    @JsonProperty("segmentMonitoredStatus")
    public int getSegmentMonitoredStatus () {
        return this.segmentMonitoredStatus;
    }

    public void setSegmentMonitoredStatus (int segmentMonitoredStatus) {
        this.segmentMonitoredStatus = segmentMonitoredStatus;
    }

    @JsonProperty("domainSrcTestUuid")
    public String getDomainSrcTestUuid () {
        return this.domainSrcTestUuid;
    }

    public void setDomainSrcTestUuid (String domainSrcTestUuid) {
        this.domainSrcTestUuid = domainSrcTestUuid;
    }

    @JsonProperty("testCaseTypeId")
    public int getTestCaseTypeId () {
        return this.testCaseTypeId;
    }

    public void setTestCaseTypeId (int testCaseTypeId) {
        this.testCaseTypeId = testCaseTypeId;
    }

    @JsonProperty("createTime")
    public int getCreateTime () {
        return this.createTime;
    }

    public void setCreateTime (int createTime) {
        this.createTime = createTime;
    }

    @JsonProperty("updateTime")
    public int getUpdateTime () {
        return this.updateTime;
    }

    public void setUpdateTime (int updateTime) {
        this.updateTime = updateTime;
    }

    @JsonProperty("nativeId")
    public String getNativeId () {
        return this.nativeId;
    }

    public void setNativeId (String nativeId) {
        this.nativeId = nativeId;
    }
}
