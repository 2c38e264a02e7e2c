/*
 * Carries one change record between JSON and Java. Each private field maps to a kebab-case JSON
 * key, except insertTime, which keeps its camelCase key. Jackson reads and writes the fields
 * directly. Each getter repeats its field's key, so the field and the getter resolve to one
 * property, and the setters serve Java callers only. The javax.validation annotations limit string
 * lengths and the scheduled duration, but they take effect only when a Validator is run on the
 * object, not during deserialization and not in the setters. Keys missing from the JSON leave
 * strings null and numbers zero.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
 * Unknown JSON keys are skipped instead of failing the read, so a payload with extra attributes
 * still fills the fields named here.
 */
@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
public class ChangeRecord {
    @Size(max=100)
    @Valid
    @JsonProperty("change-id")
    private String changeId = null;
    @Size(max=32)
    @Valid
    @JsonProperty("change-template-id")
    private String changeTemplateId = null;
    @Size(max=32)
    @Valid
    @JsonProperty("change-object-type")
    private String changeObjectType = null;
    @Size(max=128)
    @Valid
    @JsonProperty("change-object-location")
    private String changeObjectLocation = null;
    @Size(max=128)
    @Valid
    @JsonProperty("onu-alias")
    private String onuAlias = null;
    @Size(max=128)
    @Valid
    @JsonProperty("change-alarm-location")
    private String changeAlarmLocation = null;
    @Size(max=100)
    @Valid
    @JsonProperty("correlated-operation")
    private String correlatedOperation = null;
    @Size(max=32)
    @Valid
    @JsonProperty("reason-id")
    private String reasonId = null;
    /**
     * The times here are kept as strings of at most 32 characters. No format is checked, so any
     * text within that length validates.
     */
    @Size(max=32)
    @Valid
    @JsonProperty("created-time")
    private String createdTime = null;
    @Size(max=32)
    @Valid
    @JsonProperty("start-time")
    private String startTime = null;
    /**
     * Only 0 to 10080 validates. As a primitive it defaults to 0, which lies inside the range, so
     * a payload without this key still passes.
     */
    @Min(0L)
    @Max(10080L)
    @Valid
    @JsonProperty("scheduled-duration")
    private int scheduledDuration = 0;
    @Size(max=32)
    @Valid
    @JsonProperty("status")
    private String status = null;
    /**
     * Held as a single string; the 1048-character limit applies to the string as a whole.
     */
    @Size(max=1048)
    @Valid
    @JsonProperty("incident-id-set")
    private String incidentIdSet = null;
    @Size(max=32)
    @Valid
    @JsonProperty("status-transition-time")
    private String statusTransitionTime = null;
    /**
     * Up to 4096 characters, the largest limit in this class.
     */
    @Size(max=4096)
    @Valid
    @JsonProperty("description")
    private String description = null;
    @Size(max=32)
    @Valid
    @JsonProperty("event-id")
    private String eventId = null;
    @Size(max=32)
    @Valid
    @JsonProperty("app-id")
    private String appId = null;
    /**
     * Unlike the other keys this one is camelCase, and it has no range constraint, so any long
     * value validates, including a negative one.
     */
    @Valid
    @JsonProperty("insertTime")
    private long insertTime = 0;

    /**
     * Changing a key means editing both this annotation and the field's. If the two differ,
     * Jackson exposes two properties: one bound to the field and one bound to the getter.
     */
    @JsonProperty("change-id")
    public String getChangeId() {
        return this.changeId;
    }

    /**
     * Stores the value as given; length limits are not checked here.
     */
    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    @JsonProperty("change-template-id")
    public String getChangeTemplateId() {
        return this.changeTemplateId;
    }

    public void setChangeTemplateId(String changeTemplateId) {
        this.changeTemplateId = changeTemplateId;
    }

    @JsonProperty("change-object-type")
    public String getChangeObjectType() {
        return this.changeObjectType;
    }

    public void setChangeObjectType(String changeObjectType) {
        this.changeObjectType = changeObjectType;
    }

    @JsonProperty("change-object-location")
    public String getChangeObjectLocation() {
        return this.changeObjectLocation;
    }

    public void setChangeObjectLocation(String changeObjectLocation) {
        this.changeObjectLocation = changeObjectLocation;
    }

    @JsonProperty("onu-alias")
    public String getOnuAlias() {
        return this.onuAlias;
    }

    public void setOnuAlias(String onuAlias) {
        this.onuAlias = onuAlias;
    }

    @JsonProperty("change-alarm-location")
    public String getChangeAlarmLocation() {
        return this.changeAlarmLocation;
    }

    public void setChangeAlarmLocation(String changeAlarmLocation) {
        this.changeAlarmLocation = changeAlarmLocation;
    }

    @JsonProperty("correlated-operation")
    public String getCorrelatedOperation() {
        return this.correlatedOperation;
    }

    public void setCorrelatedOperation(String correlatedOperation) {
        this.correlatedOperation = correlatedOperation;
    }

    @JsonProperty("reason-id")
    public String getReasonId() {
        return this.reasonId;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    @JsonProperty("created-time")
    public String getCreatedTime() {
        return this.createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    @JsonProperty("start-time")
    public String getStartTime() {
        return this.startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    @JsonProperty("scheduled-duration")
    public int getScheduledDuration() {
        return this.scheduledDuration;
    }

    /**
     * Accepts any int. A value outside 0 to 10080 is caught only when the object is validated.
     */
    public void setScheduledDuration(int scheduledDuration) {
        this.scheduledDuration = scheduledDuration;
    }

    @JsonProperty("status")
    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @JsonProperty("incident-id-set")
    public String getIncidentIdSet() {
        return this.incidentIdSet;
    }

    public void setIncidentIdSet(String incidentIdSet) {
        this.incidentIdSet = incidentIdSet;
    }

    @JsonProperty("status-transition-time")
    public String getStatusTransitionTime() {
        return this.statusTransitionTime;
    }

    public void setStatusTransitionTime(String statusTransitionTime) {
        this.statusTransitionTime = statusTransitionTime;
    }

    @JsonProperty("description")
    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @JsonProperty("event-id")
    public String getEventId() {
        return this.eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    @JsonProperty("app-id")
    public String getAppId() {
        return this.appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    @JsonProperty("insertTime")
    public long getInsertTime() {
        return this.insertTime;
    }

    public void setInsertTime(long insertTime) {
        this.insertTime = insertTime;
    }
}
