/*
 * Holds the scalar data of one detection: SOR and reference SOR identifiers, a detection id, port
 * id, fiber length, start time, error code, status and resource instance id. It has the same
 * fields and constraints as the scalar part of FDDetectDetailDto, but carries no event list.
 * Jackson writes the private fields from JSON, skips unknown keys, and serializes through the
 * annotated getters. Constraints are checked only when a validator runs.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FDDetectTaskDto {

    /**
     * The whole value must match letters, digits, hyphen and underscore, 0 to 255 characters. For
     * example, "task-7_b" passes, "task/7" fails on the slash, and null or "" pass.
     */
    @Size(max = 255, min = 0)
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,255}")
    @Valid
    @JsonProperty("sorID")
    private String sorID = null;

    /**
     * referSorID is validated by the same rule as sorID; nothing here requires the two to differ
     * or both to be present.
     */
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
     * portID, startTime and errorCode are longs and status is an int, each starting at -999999,
     * which stays in place when the key is missing from the JSON.
     */
    @Valid
    @JsonProperty("portID")
    private long portID = -999999L;

    /**
     * A float, so values beyond about seven significant digits are rounded when stored; -999999.0
     * itself is represented exactly.
     */
    @Valid
    @JsonProperty("fiberLength")
    private float fiberLength = -999999.0F;

    @Valid
    @JsonProperty("startTime")
    private long startTime = -999999L;

    @Valid
    @JsonProperty("errorCode")
    private long errorCode = -999999L;

    @Valid
    @JsonProperty("status")
    private int status = -999999;

    /**
     * resInsId uses the same character and length rule as the identifier fields above.
     */
    @Size(max = 255, min = 0)
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,255}")
    @Valid
    @JsonProperty("resInsId")
    private String resInsId = null;

    /**
     * 获取sorID获取
     * 
     * @return
     */
    @JsonProperty("sorID")
    public String getSorID() {
        return sorID;
    }

    /**
     * 设置sorID设置
     * 
     * @param sorID
     */
    public void setSorID(String sorID) {
        this.sorID = sorID;
    }

    /**
     * 获取referSorID获取
     * 
     * @return
     */
    @JsonProperty("referSorID")
    public String getReferSorID() {
        return referSorID;
    }

    /**
     * 设置referSorID设置
     * 
     * @param referSorID
     */
    public void setReferSorID(String referSorID) {
        this.referSorID = referSorID;
    }

    /**
     * 获取detectID获取
     * 
     * @return
     */
    @JsonProperty("detectID")
    public String getDetectID() {
        return detectID;
    }

    /**
     * 设置detectID设置
     * 
     * @param detectID
     */
    public void setDetectID(String detectID) {
        this.detectID = detectID;
    }

    /**
     * 获取portID获取
     * 
     * @return
     */
    @JsonProperty("portID")
    public long getPortID() {
        return portID;
    }

    /**
     * 设置portID设置
     * 
     * @param portID
     */
    public void setPortID(long portID) {
        this.portID = portID;
    }

    /**
     * 获取fiberLength获取
     * 
     * @return
     */
    @JsonProperty("fiberLength")
    public float getFiberLength() {
        return fiberLength;
    }

    /**
     * 设置fiberLength设置
     * 
     * @param fiberLength
     */
    public void setFiberLength(float fiberLength) {
        this.fiberLength = fiberLength;
    }

    /**
     * 获取startTime获取
     * 
     * @return
     */
    @JsonProperty("startTime")
    public long getStartTime() {
        return startTime;
    }

    /**
     * 设置startTime设置
     * 
     * @param startTime
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * 获取errorCode获取
     * 
     * @return
     */
    @JsonProperty("errorCode")
    public long getErrorCode() {
        return errorCode;
    }

    /**
     * 设置errorCode设置
     * 
     * @param errorCode
     */
    public void setErrorCode(long errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * 获取status获取
     * 
     * @return
     */
    @JsonProperty("status")
    public int getStatus() {
        return status;
    }

    /**
     * 设置status设置
     * 
     * @param status
     */
    public void setStatus(int status) {
        // setStatus stores any int; this class attaches no meaning to particular status values.
        this.status = status;
    }

    /**
     * 获取resInsId获取
     * 
     * @return
     */
    @JsonProperty("resInsId")
    public String getResInsId() {
        return resInsId;
    }

    /**
     * 设置resInsId设置
     * 
     * @param resInsId
     */
    public void setResInsId(String resInsId) {
        this.resInsId = resInsId;
    }

}
