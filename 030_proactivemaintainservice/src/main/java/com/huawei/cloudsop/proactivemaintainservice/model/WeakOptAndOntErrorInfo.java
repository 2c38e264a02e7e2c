/*
 * Carries weak optical and ONT error statistics: upstream and downstream BIP and FEC values, FEC
 * fixed values in both directions, a weak optical value and a weak optical user count. Jackson
 * reads the eight fields directly, writes them through the annotated getters and ignores unknown
 * keys. Each field defaults to 0 and has no declared bounds.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * WeakOptAndOntErrorInfo 说明（弱光ONT相关统计表）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class WeakOptAndOntErrorInfo {

    /**
     * 【不为空,范围[],说明：bip上行】
     */
    @Valid
    @JsonProperty("bipUp")
    private double bipUp = 0;

    /**
     * 【不为空,范围[],说明：bip下行】
     */
    @Valid
    @JsonProperty("bipDown")
    private double bipDown = 0;

    /**
     * 【不为空,范围[],说明：fec上行】
     */
    @Valid
    @JsonProperty("fecUp")
    private double fecUp = 0;

    /**
     * 【不为空,范围[],说明：收光小于阈值】
     */
    @Valid
    @JsonProperty("weakOptical")
    private double weakOptical = 0;

    /**
     * 【不为空,范围[],说明：弱光用户数】
     */
    @Valid
    @JsonProperty("weakOptUserNum")
    private long weakOptUserNum = 0;

    /**
     * 【不为空,范围[],说明：fec下行】
     */
    @Valid
    @JsonProperty("fecDown")
    private double fecDown = 0;

    /**
     * 【不为空,范围[],说明：fec修复上行】
     */
    @Valid
    @JsonProperty("fecFixedUp")
    private double fecFixedUp = 0;

    /**
     * 【不为空,范围[],说明：fec修复下行】
     */
    @Valid
    @JsonProperty("fecFixedDown")
    private double fecFixedDown = 0;

    @JsonProperty("bipUp")
    public double getBipUp() {
        return bipUp;
    }

    public void setBipUp(double bipUp) {
        this.bipUp = bipUp;
    }

    @JsonProperty("bipDown")
    public double getBipDown() {
        return bipDown;
    }

    public void setBipDown(double bipDown) {
        this.bipDown = bipDown;
    }

    @JsonProperty("fecUp")
    public double getFecUp() {
        return fecUp;
    }

    public void setFecUp(double fecUp) {
        this.fecUp = fecUp;
    }

    /**
     * weakOptical is a double kept apart from the user count in weakOptUserNum, and nothing here
     * keeps the two consistent.
     */
    @JsonProperty("weakOptical")
    public double getWeakOptical() {
        return weakOptical;
    }

    public void setWeakOptical(double weakOptical) {
        this.weakOptical = weakOptical;
    }

    /**
     * weakOptUserNum is the only integral field; the other seven are doubles. A JSON integer sent
     * for any of those seven is read as a double, so 3 becomes 3.0.
     */
    @JsonProperty("weakOptUserNum")
    public long getWeakOptUserNum() {
        return weakOptUserNum;
    }

    public void setWeakOptUserNum(long weakOptUserNum) {
        this.weakOptUserNum = weakOptUserNum;
    }

    @JsonProperty("fecDown")
    public double getFecDown() {
        return fecDown;
    }

    public void setFecDown(double fecDown) {
        this.fecDown = fecDown;
    }

    /**
     * The fixed FEC values are stored apart from fecUp and fecDown, and this class neither
     * compares nor subtracts them.
     */
    @JsonProperty("fecFixedUp")
    public double getFecFixedUp() {
        return fecFixedUp;
    }

    public void setFecFixedUp(double fecFixedUp) {
        this.fecFixedUp = fecFixedUp;
    }

    @JsonProperty("fecFixedDown")
    public double getFecFixedDown() {
        return fecFixedDown;
    }

    /**
     * Like every setter here, this one stores the value without checks, so a negative value is
     * kept as given.
     */
    public void setFecFixedDown(double fecFixedDown) {
        this.fecFixedDown = fecFixedDown;
    }
}
