/*
 * Holds one timestamped sample of port measurements as a Jackson-mapped data object: power, usage,
 * loss, peak and per-channel readings, plus a status and four type codes. Jackson sees only the
 * fields and the @JsonProperty getters, so each JSON key maps to one field under the same name.
 * The unannotated setters serve Java callers only. Measurements are BigDecimal and start as null,
 * so a key missing from the input stays null. time, portStatus and the type codes are primitives
 * starting at 0, so a missing key and a sent 0 look the same; every accessor just reads or writes
 * one field.
 */
package com.huawei.cloudsop.videoexpanalyseservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

import javax.validation.Valid;

/**
 * Unknown JSON keys are skipped instead of failing the read, so a payload with extra keys still
 * parses. Field detection is ANY while getter and setter detection is NONE, so only the annotated
 * fields and getters define the JSON shape.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PortPerformance {
    /**
     * A long that defaults to 0, so JSON without "time" leaves it 0, which cannot be told apart
     * from a sent 0. This class attaches no unit or format to the value.
     */
    @JsonProperty("time")
    @Valid
    private long time = 0L;

    /**
     * BigDecimal keeps the JSON number's decimal digits exactly, e.g. -3.25 stays -3.25 with scale
     * 2 rather than becoming the nearest double. Null means the key was absent or sent as null;
     * the same holds for every BigDecimal field below.
     */
    @JsonProperty("inPower")
    @Valid
    private BigDecimal inPower = null;

    @JsonProperty("outPower")
    @Valid
    private BigDecimal outPower = null;

    @JsonProperty("inUsage")
    @Valid
    private BigDecimal inUsage = null;

    @JsonProperty("outUsage")
    @Valid
    private BigDecimal outUsage = null;

    @JsonProperty("crcLoss")
    @Valid
    private BigDecimal crcLoss = null;

    @JsonProperty("beLoss")
    @Valid
    private BigDecimal beLoss = null;

    @JsonProperty("af1Loss")
    @Valid
    private BigDecimal af1Loss = null;

    @JsonProperty("af2Loss")
    @Valid
    private BigDecimal af2Loss = null;

    @JsonProperty("af3Loss")
    @Valid
    private BigDecimal af3Loss = null;

    @JsonProperty("af4Loss")
    @Valid
    private BigDecimal af4Loss = null;

    @JsonProperty("efLoss")
    @Valid
    private BigDecimal efLoss = null;

    @JsonProperty("cs6Loss")
    @Valid
    private BigDecimal cs6Loss = null;

    @JsonProperty("cs7Loss")
    @Valid
    private BigDecimal cs7Loss = null;

    /**
     * An int rather than a BigDecimal, so with Jackson's default settings a fractional value such
     * as 1.5 is truncated to 1. The meaning of each status code is not defined in this class.
     */
    @JsonProperty("portStatus")
    @Valid
    private int portStatus = 0;

    @JsonProperty("flashBreakTimes")
    @Valid
    private BigDecimal flashBreakTimes = null;

    @JsonProperty("rxPeak")
    @Valid
    private BigDecimal rxPeak = null;

    @JsonProperty("txPeak")
    @Valid
    private BigDecimal txPeak = null;

    /**
     * Channel readings come as separate ch0 and ch1 fields; nothing here checks that both are set
     * together or that they agree.
     */
    @JsonProperty("ch0Rssi")
    @Valid
    private BigDecimal ch0Rssi = null;

    @JsonProperty("ch1Rssi")
    @Valid
    private BigDecimal ch1Rssi = null;

    @JsonProperty("multicastSpeed")
    @Valid
    private BigDecimal multicastSpeed = null;

    @JsonProperty("out10GPower")
    @Valid
    private BigDecimal out10GPower = null;

    @JsonProperty("ch0CrcLoss")
    @Valid
    private BigDecimal ch0CrcLoss = null;

    @JsonProperty("ch1CrcLoss")
    @Valid
    private BigDecimal ch1CrcLoss = null;

    @JsonProperty("ch0OutUsage")
    @Valid
    private BigDecimal ch0OutUsage = null;

    @JsonProperty("ch1OutUsage")
    @Valid
    private BigDecimal ch1OutUsage = null;

    @JsonProperty("ch0InUsage")
    @Valid
    private BigDecimal ch0InUsage = null;

    @JsonProperty("ch1InUsage")
    @Valid
    private BigDecimal ch1InUsage = null;

    /**
     * ch0Type and ch1Type, like moduleType and moduleSubType, are long codes that default to 0, so
     * 0 also appears when the key is missing.
     */
    @JsonProperty("ch0Type")
    @Valid
    private long ch0Type = 0L;

    @JsonProperty("ch1Type")
    @Valid
    private long ch1Type = 0L;

    @JsonProperty("moduleType")
    @Valid
    private long moduleType = 0L;

    @JsonProperty("moduleSubType")
    @Valid
    private long moduleSubType = 0L;

    @JsonProperty("time")
    public long getTime() {
        return time;
    }

    /**
     * Not annotated and not auto-detected, so Jackson does not call it on read and fills the field
     * directly instead; callers in Java use it.
     */
    public void setTime(long time) {
        this.time = time;
    }

    @JsonProperty("inPower")
    public BigDecimal getInPower() {
        return inPower;
    }

    public void setInPower(BigDecimal inPower) {
        this.inPower = inPower;
    }

    @JsonProperty("outPower")
    public BigDecimal getOutPower() {
        return outPower;
    }

    public void setOutPower(BigDecimal outPower) {
        this.outPower = outPower;
    }

    @JsonProperty("inUsage")
    public BigDecimal getInUsage() {
        return inUsage;
    }

    public void setInUsage(BigDecimal inUsage) {
        this.inUsage = inUsage;
    }

    @JsonProperty("outUsage")
    public BigDecimal getOutUsage() {
        return outUsage;
    }

    public void setOutUsage(BigDecimal outUsage) {
        this.outUsage = outUsage;
    }

    @JsonProperty("crcLoss")
    public BigDecimal getCrcLoss() {
        return crcLoss;
    }

    public void setCrcLoss(BigDecimal crcLoss) {
        this.crcLoss = crcLoss;
    }

    @JsonProperty("beLoss")
    public BigDecimal getBeLoss() {
        return beLoss;
    }

    public void setBeLoss(BigDecimal beLoss) {
        this.beLoss = beLoss;
    }

    @JsonProperty("af1Loss")
    public BigDecimal getAf1Loss() {
        return af1Loss;
    }

    public void setAf1Loss(BigDecimal af1Loss) {
        this.af1Loss = af1Loss;
    }

    @JsonProperty("af2Loss")
    public BigDecimal getAf2Loss() {
        return af2Loss;
    }

    public void setAf2Loss(BigDecimal af2Loss) {
        this.af2Loss = af2Loss;
    }

    @JsonProperty("af3Loss")
    public BigDecimal getAf3Loss() {
        return af3Loss;
    }

    public void setAf3Loss(BigDecimal af3Loss) {
        this.af3Loss = af3Loss;
    }

    @JsonProperty("af4Loss")
    public BigDecimal getAf4Loss() {
        return af4Loss;
    }

    public void setAf4Loss(BigDecimal af4Loss) {
        this.af4Loss = af4Loss;
    }

    @JsonProperty("efLoss")
    public BigDecimal getEfLoss() {
        return efLoss;
    }

    public void setEfLoss(BigDecimal efLoss) {
        this.efLoss = efLoss;
    }

    @JsonProperty("cs6Loss")
    public BigDecimal getCs6Loss() {
        return cs6Loss;
    }

    public void setCs6Loss(BigDecimal cs6Loss) {
        this.cs6Loss = cs6Loss;
    }

    @JsonProperty("cs7Loss")
    public BigDecimal getCs7Loss() {
        return cs7Loss;
    }

    public void setCs7Loss(BigDecimal cs7Loss) {
        this.cs7Loss = cs7Loss;
    }

    /**
     * Returns the primitive, so callers get 0 rather than null when the input had no status.
     */
    @JsonProperty("portStatus")
    public int getPortStatus() {
        return portStatus;
    }

    public void setPortStatus(int portStatus) {
        this.portStatus = portStatus;
    }

    @JsonProperty("flashBreakTimes")
    public BigDecimal getFlashBreakTimes() {
        return flashBreakTimes;
    }

    public void setFlashBreakTimes(BigDecimal flashBreakTimes) {
        this.flashBreakTimes = flashBreakTimes;
    }

    @JsonProperty("rxPeak")
    public BigDecimal getRxPeak() {
        return rxPeak;
    }

    public void setRxPeak(BigDecimal rxPeak) {
        this.rxPeak = rxPeak;
    }

    @JsonProperty("txPeak")
    public BigDecimal getTxPeak() {
        return txPeak;
    }

    public void setTxPeak(BigDecimal txPeak) {
        this.txPeak = txPeak;
    }

    @JsonProperty("ch0Rssi")
    public BigDecimal getCh0Rssi() {
        return ch0Rssi;
    }

    public void setCh0Rssi(BigDecimal ch0Rssi) {
        this.ch0Rssi = ch0Rssi;
    }

    @JsonProperty("ch1Rssi")
    public BigDecimal getCh1Rssi() {
        return ch1Rssi;
    }

    public void setCh1Rssi(BigDecimal ch1Rssi) {
        this.ch1Rssi = ch1Rssi;
    }

    @JsonProperty("multicastSpeed")
    public BigDecimal getMulticastSpeed() {
        return multicastSpeed;
    }

    public void setMulticastSpeed(BigDecimal multicastSpeed) {
        this.multicastSpeed = multicastSpeed;
    }

    @JsonProperty("out10GPower")
    public BigDecimal getOut10GPower() {
        return out10GPower;
    }

    public void setOut10GPower(BigDecimal out10GPower) {
        this.out10GPower = out10GPower;
    }

    @JsonProperty("ch0CrcLoss")
    public BigDecimal getCh0CrcLoss() {
        return ch0CrcLoss;
    }

    public void setCh0CrcLoss(BigDecimal ch0CrcLoss) {
        this.ch0CrcLoss = ch0CrcLoss;
    }

    @JsonProperty("ch1CrcLoss")
    public BigDecimal getCh1CrcLoss() {
        return ch1CrcLoss;
    }

    public void setCh1CrcLoss(BigDecimal ch1CrcLoss) {
        this.ch1CrcLoss = ch1CrcLoss;
    }

    @JsonProperty("ch0OutUsage")
    public BigDecimal getCh0OutUsage() {
        return ch0OutUsage;
    }

    public void setCh0OutUsage(BigDecimal ch0OutUsage) {
        this.ch0OutUsage = ch0OutUsage;
    }

    @JsonProperty("ch1OutUsage")
    public BigDecimal getCh1OutUsage() {
        return ch1OutUsage;
    }

    public void setCh1OutUsage(BigDecimal ch1OutUsage) {
        this.ch1OutUsage = ch1OutUsage;
    }

    @JsonProperty("ch0InUsage")
    public BigDecimal getCh0InUsage() {
        return ch0InUsage;
    }

    public void setCh0InUsage(BigDecimal ch0InUsage) {
        this.ch0InUsage = ch0InUsage;
    }

    @JsonProperty("ch1InUsage")
    public BigDecimal getCh1InUsage() {
        return ch1InUsage;
    }

    public void setCh1InUsage(BigDecimal ch1InUsage) {
        this.ch1InUsage = ch1InUsage;
    }

    @JsonProperty("ch0Type")
    public long getCh0Type() {
        return ch0Type;
    }

    public void setCh0Type(long ch0Type) {
        this.ch0Type = ch0Type;
    }

    @JsonProperty("ch1Type")
    public long getCh1Type() {
        return ch1Type;
    }

    public void setCh1Type(long ch1Type) {
        this.ch1Type = ch1Type;
    }

    @JsonProperty("moduleType")
    public long getModuleType() {
        return moduleType;
    }

    public void setModuleType(long moduleType) {
        this.moduleType = moduleType;
    }

    @JsonProperty("moduleSubType")
    public long getModuleSubType() {
        return moduleSubType;
    }

    /**
     * Like every setter here it stores the value unchecked, so any range or code check must happen
     * in the caller.
     */
    public void setModuleSubType(long moduleSubType) {
        this.moduleSubType = moduleSubType;
    }
}
