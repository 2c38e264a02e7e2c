/*
 * Describes one ODN fault as a JSON bean: ids, the fault point and its text, event and cleared
 * times, level, type, reason, source, a list of causes, affected ONTs and an extra attribute
 * string. Jackson maps each key to the field of the same name and ignores unknown keys. When Bean
 * Validation runs, it checks the description length and also descends into the nested fault point
 * and each cause.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * Private fields are visible to Jackson through this setting. Each getter's JsonProperty names the
 * same key as its field.
 */
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class OdnFaultDetail {
    @JsonProperty("uuid")
    @Valid
    private long uuid = 0;
    @JsonProperty("faultId")
    @Valid
    private int faultId = 0;
    /**
     * Because of Valid, validation descends into the FaultPosition object and applies its
     * constraints. A null fault point is skipped, not rejected.
     */
    @JsonProperty("faultPoint")
    @Valid
    private FaultPosition faultPoint = null;
    @JsonProperty("faultLocation")
    @Valid
    private String faultLocation = null;
    /**
     * Length must be 0 to 255 characters when validated, so 256 characters fail. Null passes,
     * because Size treats null as valid.
     */
    @JsonProperty("faultPointDesc")
    @Size(max = 255, min = 0)
    @Valid
    private String faultPointDesc = null;
    /**
     * Both times are primitive longs. A JSON body that omits them leaves 0 here, not null. The
     * class does not define their unit.
     */
    @JsonProperty("eventTime")
    @Valid
    private long eventTime = 0;
    @JsonProperty("clearedTime")
    @Valid
    private long clearedTime = 0;
    @JsonProperty("faultLevel")
    @Valid
    private int faultLevel = 0;
    @JsonProperty("faultType")
    @Valid
    private int faultType = 0;
    @JsonProperty("faultReason")
    @Valid
    private String faultReason = null;
    @JsonProperty("faultSource")
    @Valid
    private String faultSource = null;
    /**
     * Valid makes validation run on every Cause in the list. An empty list passes with nothing to
     * check.
     */
    @JsonProperty("causes")
    @Valid
    private List<Cause> causes = new ArrayList<>();
    /**
     * Plain strings with no format rule. The getter hands out this same list, so edits by a caller
     * show up in this object.
     */
    @JsonProperty("brokenOnts")
    @Valid
    private List<String> brokenOnts = new ArrayList<>();
    @JsonProperty("extAttr")
    @Valid
    private String extAttr = null;

    @JsonProperty("uuid")
    public long getUuid() {
        return uuid;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
    }

    @JsonProperty("faultId")
    public int getFaultId() {
        return faultId;
    }

    public void setFaultId(int faultId) {
        this.faultId = faultId;
    }
    
    @JsonProperty("faultPoint")
    public FaultPosition getFaultPoint() {
        return faultPoint;
    }

    public void setFaultPoint(FaultPosition faultPoint) {
        this.faultPoint = faultPoint;
    }

    @JsonProperty("faultLocation")
    public String getFaultLocation() {
        return faultLocation;
    }

    public void setFaultLocation(String faultLocation) {
        this.faultLocation = faultLocation;
    }

    @JsonProperty("faultPointDesc")
    public String getFaultPointDesc() {
        return faultPointDesc;
    }

    public void setFaultPointDesc(String faultPointDesc) {
        this.faultPointDesc = faultPointDesc;
    }

    @JsonProperty("eventTime")
    public long getEventTime() {
        return eventTime;
    }

    public void setEventTime(long eventTime) {
        this.eventTime = eventTime;
    }

    @JsonProperty("clearedTime")
    public long getClearedTime() {
        return clearedTime;
    }

    public void setClearedTime(long clearedTime) {
        this.clearedTime = clearedTime;
    }

    @JsonProperty("faultLevel")
    public int getFaultLevel() {
        return faultLevel;
    }

    public void setFaultLevel(int faultLevel) {
        this.faultLevel = faultLevel;
    }

    @JsonProperty("faultType")
    public int getFaultType() {
        return faultType;
    }

    public void setFaultType(int faultType) {
        this.faultType = faultType;
    }

    @JsonProperty("faultReason")
    public String getFaultReason() {
        return faultReason;
    }

    public void setFaultReason(String faultReason) {
        this.faultReason = faultReason;
    }

    @JsonProperty("faultSource")
    public String getFaultSource() {
        return faultSource;
    }

    public void setFaultSource(String faultSource) {
        this.faultSource = faultSource;
    }

    @JsonProperty("causes")
    public List<Cause> getCauses() {
        return causes;
    }

    /**
     * Keeps the given list reference as is. Null replaces the empty default, and later callers of
     * getCauses must handle that.
     */
    public void setCauses(List<Cause> causes) {
        this.causes = causes;
    }

    @JsonProperty("brokenOnts")
    public List<String> getBrokenOnts() {
        return brokenOnts;
    }

    public void setBrokenOnts(List<String> brokenOnts) {
        this.brokenOnts = brokenOnts;
    }

    @JsonProperty("extAttr")
    public String getExtAttr() {
        return extAttr;
    }

    public void setExtAttr(String extAttr) {
        this.extAttr = extAttr;
    }


}
