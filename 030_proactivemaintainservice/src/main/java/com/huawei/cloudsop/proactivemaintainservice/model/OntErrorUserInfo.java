/*
 * Holds one sample of ONT error figures: a time id, the counts of error and normal users,
 * corrected and uncorrected FEC counts in each direction, and BIP counts in each direction. Every
 * value is a primitive long starting at 0. Jackson binds each one through the annotated field plus
 * the same-named annotated getter and skips unknown keys. A key absent from the JSON therefore
 * reads back as 0, the same as a real zero count. Setters store values as given; nothing checks
 * for negatives or ties the counts to each other.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 异常ONT用户
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OntErrorUserInfo {
    /**
     * Stored as an opaque long; no conversion or range check is applied to it.
     */
    @Valid
    @JsonProperty("timeId")
    private long timeId = 0;

    /**
     * errorUserNum and normalUserNum are separate counts and no total is stored, so a caller
     * needing one adds them: 3 error plus 97 normal gives 100.
     */
    @Valid
    @JsonProperty("errorUserNum")
    private long errorUserNum = 0;

    @Valid
    @JsonProperty("normalUserNum")
    private long normalUserNum = 0;

    /**
     * The four FEC fields split counts into corrected versus uncorrected and upstream versus
     * downstream; they are independent, and corrected and uncorrected counts are never summed
     * here.
     */
    @Valid
    @JsonProperty("correctedUpStreamFecNum")
    private long correctedUpStreamFecNum = 0;

    @Valid
    @JsonProperty("correctedDownStreamFecNum")
    private long correctedDownStreamFecNum = 0;

    @Valid
    @JsonProperty("unCorrectedUpStreamFecNum")
    private long unCorrectedUpStreamFecNum = 0;
    @Valid
    @JsonProperty("unCorrectedDownStreamFecNum")
    private long unCorrectedDownStreamFecNum = 0;
    /**
     * BIP counts are kept per direction like the FEC counts, with no link to them.
     */
    @Valid
    @JsonProperty("upStreamBipNum")
    private long upStreamBipNum = 0;
    @Valid
    @JsonProperty("downStreamBipNum")
    private long downStreamBipNum = 0;

    /**
     * @return the timeId
     */
    @JsonProperty("timeId")
    public long getTimeId() {
        // This annotation matches the field's property name, so Jackson merges the getter and
        // field into one timeId property instead of writing it twice.
        return timeId;
    }

    /**
     * @param timeId the timeId to set
     */
    public void setTimeId(long timeId) {
        this.timeId = timeId;
    }

    /**
     * @return the errorUserNum
     */
    @JsonProperty("errorUserNum")
    public long getErrorUserNum() {
        return errorUserNum;
    }

    /**
     * @param errorUserNum the errorUserNum to set
     */
    public void setErrorUserNum(long errorUserNum) {
        // Overwrites the count outright; a negative value is accepted because no check runs.
        this.errorUserNum = errorUserNum;
    }

    /**
     * @return the normalUserNum
     */
    @JsonProperty("normalUserNum")
    public long getNormalUserNum() {
        return normalUserNum;
    }

    /**
     * @param normalUserNum the normalUserNum to set
     */
    public void setNormalUserNum(long normalUserNum) {
        this.normalUserNum = normalUserNum;
    }

    /**
     * @return the correctedUpStreamFecNum
     */
    @JsonProperty("correctedUpStreamFecNum")
    public long getCorrectedUpStreamFecNum() {
        return correctedUpStreamFecNum;
    }

    /**
     * @param correctedUpStreamFecNum the correctedUpStreamFecNum to set
     */
    public void setCorrectedUpStreamFecNum(long correctedUpStreamFecNum) {
        this.correctedUpStreamFecNum = correctedUpStreamFecNum;
    }

    /**
     * @return the correctedDownStreamFecNum
     */
    @JsonProperty("correctedDownStreamFecNum")
    public long getCorrectedDownStreamFecNum() {
        return correctedDownStreamFecNum;
    }

    /**
     * @param correctedDownStreamFecNum the correctedDownStreamFecNum to set
     */
    public void setCorrectedDownStreamFecNum(long correctedDownStreamFecNum) {
        this.correctedDownStreamFecNum = correctedDownStreamFecNum;
    }

    /**
     * @return the unCorrectedUpStreamFecNum
     */
    @JsonProperty("unCorrectedUpStreamFecNum")
    public long getUnCorrectedUpStreamFecNum() {
        return unCorrectedUpStreamFecNum;
    }

    /**
     * @param unCorrectedUpStreamFecNum the unCorrectedUpStreamFecNum to set
     */
    public void setUnCorrectedUpStreamFecNum(long unCorrectedUpStreamFecNum) {
        this.unCorrectedUpStreamFecNum = unCorrectedUpStreamFecNum;
    }

    /**
     * @return the unCorrectedDownStreamFecNum
     */
    @JsonProperty("unCorrectedDownStreamFecNum")
    public long getUnCorrectedDownStreamFecNum() {
        return unCorrectedDownStreamFecNum;
    }

    /**
     * @param unCorrectedDownStreamFecNum the unCorrectedDownStreamFecNum to set
     */
    public void setUnCorrectedDownStreamFecNum(long unCorrectedDownStreamFecNum) {
        this.unCorrectedDownStreamFecNum = unCorrectedDownStreamFecNum;
    }

    /**
     * @return the upStreamBipNum
     */
    @JsonProperty("upStreamBipNum")
    public long getUpStreamBipNum() {
        return upStreamBipNum;
    }

    /**
     * @param upStreamBipNum the upStreamBipNum to set
     */
    public void setUpStreamBipNum(long upStreamBipNum) {
        this.upStreamBipNum = upStreamBipNum;
    }

    /**
     * @return the downStreamBipNum
     */
    @JsonProperty("downStreamBipNum")
    public long getDownStreamBipNum() {
        return downStreamBipNum;
    }

    /**
     * @param downStreamBipNum the downStreamBipNum to set
     */
    public void setDownStreamBipNum(long downStreamBipNum) {
        this.downStreamBipNum = downStreamBipNum;
    }

}
