/*
 * Holds the same scalar fields as FDDetectTaskAppDto, with the same constraints, plus a list of
 * FDDetectEventAPPItem entries, for JSON exchange. The string identifiers are restricted by size
 * and pattern when a validator runs. The numeric fields are taken as given.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FDDetectDetailAppDto {
    /**
     * The pattern must match the whole value, so only ASCII letters, digits, '-' and '_' are
     * allowed. For example, "sor_01-A" passes, while "sor 01" fails on the space. An empty string
     * matches {0,255}, and null is skipped by both checks.
     */
    @Size(max = 255, min = 0)
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,255}")
    @Valid
    @JsonProperty("sorID")
    private String sorID = null;

    @Size(max = 255, min = 0)
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,255}")
    @Valid
    @JsonProperty("referSorID")
    private String referSorID = null;

    @Size(max = 255, min = 0)
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,255}")
    @Valid
    @JsonProperty("detectID")
    private String detectID = null;

    /**
     * The numeric fields carry no range limits; an absent key leaves 0 or 0.0, indistinguishable
     * from a sent zero.
     */
    @Valid
    @JsonProperty("portID")
    private long portID = 0L;

    /**
     * fiberLength is a float, so it keeps only about seven significant decimal digits.
     */
    @Valid
    @JsonProperty("fiberLength")
    private float fiberLength = 0.0F;

    @Valid
    @JsonProperty("startTime")
    private long startTime = 0L;

    @Valid
    @JsonProperty("errorCode")
    private long errorCode = 0L;

    @Valid
    @JsonProperty("status")
    private int status = 0;

    /**
     * resInsId follows the same identifier rules as sorID, referSorID and detectID.
     */
    @Size(max = 255, min = 0)
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,255}")
    @Valid
    @JsonProperty("resInsId")
    private String resInsId = null;

    @Valid
    @JsonProperty("detectEventItems")
    private List<FDDetectEventAPPItem> detectEventItems = new ArrayList<>();

    public FDDetectDetailAppDto() {
    }

    @JsonProperty("sorID")
    public String getSorID() {
        return this.sorID;
    }

    public void setSorID(String sorID) {
        this.sorID = sorID;
    }

    @JsonProperty("referSorID")
    public String getReferSorID() {
        return this.referSorID;
    }

    public void setReferSorID(String referSorID) {
        this.referSorID = referSorID;
    }

    @JsonProperty("detectID")
    public String getDetectID() {
        return this.detectID;
    }

    public void setDetectID(String detectID) {
        this.detectID = detectID;
    }

    @JsonProperty("portID")
    public long getPortID() {
        return this.portID;
    }

    public void setPortID(long portID) {
        this.portID = portID;
    }

    @JsonProperty("fiberLength")
    public float getFiberLength() {
        return this.fiberLength;
    }

    public void setFiberLength(float fiberLength) {
        this.fiberLength = fiberLength;
    }

    @JsonProperty("startTime")
    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    @JsonProperty("errorCode")
    public long getErrorCode() {
        return this.errorCode;
    }

    public void setErrorCode(long errorCode) {
        this.errorCode = errorCode;
    }

    @JsonProperty("status")
    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @JsonProperty("resInsId")
    public String getResInsId() {
        return this.resInsId;
    }

    public void setResInsId(String resInsId) {
        this.resInsId = resInsId;
    }

    @JsonProperty("detectEventItems")
    public List<FDDetectEventAPPItem> getDetectEventItems() {
        return this.detectEventItems;
    }

    public void setDetectEventItems(List<FDDetectEventAPPItem> detectEventItems) {
        this.detectEventItems = detectEventItems;
    }
}
