/*
 * Holds the identifiers and scalar state of one detect task for JSON exchange, with four string
 * IDs, a port ID, a fiber length, a start time, an error code and a status. The string IDs are
 * limited to 255 letters, digits, hyphens and underscores, checked only when a validator runs on
 * the object. The numeric fields have no limits.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * Deserialization ignores unknown keys and writes fields directly rather than through the setters,
 * so any logic added to a setter would not run for JSON input.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FDDetectTaskAppDto {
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
     * portID, startTime and errorCode are longs and status is an int, all defaulting to 0, so an
     * omitted key and an explicit 0 look the same.
     */
    @Valid
    @JsonProperty("portID")
    private long portID = 0L;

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

    @Size(max = 255, min = 0)
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,255}")
    @Valid
    @JsonProperty("resInsId")
    private String resInsId = null;

    public FDDetectTaskAppDto() {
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
}
