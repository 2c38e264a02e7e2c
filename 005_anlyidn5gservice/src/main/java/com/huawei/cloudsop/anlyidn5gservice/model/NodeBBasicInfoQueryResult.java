package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 基站基础信息查询结果。
 * <br>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NodeBBasicInfoQueryResult{

    /**
     * 信号与业务中断计数。
     * <br>
     */
    @Valid
    @JsonProperty("SignalAndAppIntCount")
    private List<Pair> signalAndAppIntCount = new ArrayList<Pair>();

    /**
     * 信号中断数量。
     * <br>
     */
    @Valid
    @JsonProperty("signalShutdownNum")
    private int signalShutdownNum = 0;

    /**
     * 网络质量差数量。
     * <br>
     */
    @Valid
    @JsonProperty("nodebBadQualityNum")
    private int nodebBadQualityNum = 0;

    /**
     * 网络暂停数量。
     * <br>
     */
    @Valid
    @JsonProperty("nodebSuspendNum")
    private int nodebSuspendNum = 0;

    /**
     * 信号中断时长。
     * <br>
     */
    @Valid
    @JsonProperty("signalShutdownTime")
    private long signalShutdownTime = 0;

    /**
     * 业务丢包数量。
     * <br>
     */
    @Valid
    @JsonProperty("appPacketLossNum")
    private int appPacketLossNum = 0;

    /**
     * 业务丢包时长。
     * <br>
     */
    @Valid
    @JsonProperty("appPacketLossTime")
    private long appPacketLossTime = 0;

    /**
     * 时延数量。
     * <br>
     */
    @Valid
    @JsonProperty("delayNum")
    private int delayNum = 0;

    /**
     * 时延时长。
     * <br>
     */
    @Valid
    @JsonProperty("delayTime")
    private long delayTime = 0;

    /**
     * 丢包数量。
     * <br>
     */
    @Valid
    @JsonProperty("packetLossNum")
    private int packetLossNum = 0;

    /**
     * 丢包时长。
     * <br>
     */
    @Valid
    @JsonProperty("packetLossTime")
    private long packetLossTime = 0;

    /**
     * 业务上行速率。
     * <br>
     */
    @Valid
    @JsonProperty("appSDRate")
    private List<Pair> appSDRate = new ArrayList<Pair>();

    /**
     * 业务下行速率。
     * <br>
     */
    @Valid
    @JsonProperty("appDSRate")
    private List<Pair> appDSRate = new ArrayList<Pair>();

    /**
     * 信号重传率上行。
     * <br>
     */
    @Valid
    @JsonProperty("signalRetrySD")
    private List<Pair> signalRetrySD = new ArrayList<Pair>();

    /**
     * 信号重传率下行。
     * <br>
     */
    @Valid
    @JsonProperty("signalRetryDS")
    private List<Pair> signalRetryDS = new ArrayList<Pair>();

    /**
     * 业务丢包率上行。
     * <br>
     */
    @Valid
    @JsonProperty("appSDLossRatio")
    private List<Pair> appSDLossRatio = new ArrayList<Pair>();

    /**
     * 业务丢包率下行。
     * <br>
     */
    @Valid
    @JsonProperty("appDSLossRatio")
    private List<Pair> appDSLossRatio = new ArrayList<Pair>();

    /**
     * 是否质量差。
     * <br>
     */
    @Valid
    @JsonProperty("isPoorQuality")
    private List<Pair> isPoorQuality = new ArrayList<Pair>();

    /**
     * 业务时延上行。
     * <br>
     */
    @Valid
    @JsonProperty("appSDDelay")
    private List<Pair> appSDDelay = new ArrayList<Pair>();

    /**
     * 业务时延下行。
     * <br>
     */
    @Valid
    @JsonProperty("appDSDelay")
    private List<Pair> appDSDelay = new ArrayList<Pair>();

    /**
     * 信号时延上行。
     * <br>
     */
    @Valid
    @JsonProperty("signalSDDelay")
    private List<Pair> signalSDDelay = new ArrayList<Pair>();

    /**
     * 信号时延下行。
     * <br>
     */
    @Valid
    @JsonProperty("signalDSDelay")
    private List<Pair> signalDSDelay = new ArrayList<Pair>();

    /**
     * 信号丢包率上行。
     * <br>
     */
    @Valid
    @JsonProperty("signalSDLossRatio")
    private List<Pair> signalSDLossRatio = new ArrayList<Pair>();

    /**
     * 信号丢包率下行。
     * <br>
     */
    @Valid
    @JsonProperty("signalDSLossRatio")
    private List<Pair> signalDSLossRatio = new ArrayList<Pair>();

    /**
     * 信号上行速率。
     * <br>
     */
    @Valid
    @JsonProperty("signalSDRate")
    private List<Pair> signalSDRate = new ArrayList<Pair>();

    /**
     * 信号下行速率。
     * <br>
     */
    @Valid
    @JsonProperty("signalDSRate")
    private List<Pair> signalDSRate = new ArrayList<Pair>();
    /**
     * 信号与业务中断计数。
     * <br>
     * 
     * @return 信号与业务中断计数
     */
    @JsonProperty("SignalAndAppIntCount")
    public List<Pair> getSignalAndAppIntCount() {
        // Serialization reads this getter because of its explicit @JsonProperty, even with getter
        // detection turned off. The key "SignalAndAppIntCount" starts with a capital letter,
        // unlike every other key here, and Jackson matches keys case-sensitively. The getter's key
        // and the field's key must stay identical, or one property splits into two.
        return signalAndAppIntCount;
    }

    /**
     * 信号与业务中断计数。
     * <br>
     * @param signalAndAppIntCount 信号与业务中断计数
     */
    public void setSignalAndAppIntCount(List<Pair> signalAndAppIntCount) {
        // Jackson never calls this setter, because setter detection is off and it has no
        // @JsonProperty. JSON input is written straight into the field, so logic added here runs
        // only for Java callers. The list is stored as passed: a null replaces the empty default,
        // and the getter then returns null.
        this.signalAndAppIntCount = signalAndAppIntCount;
    }

    /**
     * 信号中断数量。
     * <br>
     * 
     * @return 信号中断数量
     */
    @JsonProperty("signalShutdownNum")
    public int getSignalShutdownNum() {
        // Counts are int while the matching durations are long. A JSON count above 2147483647
        // makes Jackson fail the whole read instead of wrapping.
        return signalShutdownNum;
    }

    /**
     * 信号中断数量。
     * <br>
     * @param signalShutdownNum 信号中断数量
     */
    public void setSignalShutdownNum(int signalShutdownNum) {
        // Like every setter in this class, this one is bypassed during JSON reading. A count
        // missing from the input stays 0, the same as a count of 0 sent explicitly.
        this.signalShutdownNum = signalShutdownNum;
    }

    /**
     * 网络质量差数量。
     * <br>
     * 
     * @return 网络质量差数量
     */
    @JsonProperty("nodebBadQualityNum")
    public int getNodebBadQualityNum() {
        // @Valid on a primitive adds no constraint, so negative counts such as -1 pass validation
        // unchanged.
        return nodebBadQualityNum;
    }

    /**
     * 网络质量差数量。
     * <br>
     * @param nodebBadQualityNum 网络质量差数量
     */
    public void setNodebBadQualityNum(int nodebBadQualityNum) {
        this.nodebBadQualityNum = nodebBadQualityNum;
    }

    /**
     * 网络暂停数量。
     * <br>
     * 
     * @return 网络暂停数量
     */
    @JsonProperty("nodebSuspendNum")
    public int getNodebSuspendNum() {
        return nodebSuspendNum;
    }

    /**
     * 网络暂停数量。
     * <br>
     * @param nodebSuspendNum 网络暂停数量
     */
    public void setNodebSuspendNum(int nodebSuspendNum) {
        this.nodebSuspendNum = nodebSuspendNum;
    }

    /**
     * 信号中断时长。
     * <br>
     * 
     * @return 信号中断时长
     */
    @JsonProperty("signalShutdownTime")
    public long getSignalShutdownTime() {
        // Durations are held as long, so a value past the int range, such as 3000000000, reads
        // without error. Nothing here converts or checks the unit.
        return signalShutdownTime;
    }

    /**
     * 信号中断时长。
     * <br>
     * @param signalShutdownTime 信号中断时长
     */
    public void setSignalShutdownTime(long signalShutdownTime) {
        this.signalShutdownTime = signalShutdownTime;
    }

    /**
     * 业务丢包数量。
     * <br>
     * 
     * @return 业务丢包数量
     */
    @JsonProperty("appPacketLossNum")
    public int getAppPacketLossNum() {
        return appPacketLossNum;
    }

    /**
     * 业务丢包数量。
     * <br>
     * @param appPacketLossNum 业务丢包数量
     */
    public void setAppPacketLossNum(int appPacketLossNum) {
        this.appPacketLossNum = appPacketLossNum;
    }

    /**
     * 业务丢包时长。
     * <br>
     * 
     * @return 业务丢包时长
     */
    @JsonProperty("appPacketLossTime")
    public long getAppPacketLossTime() {
        return appPacketLossTime;
    }

    /**
     * 业务丢包时长。
     * <br>
     * @param appPacketLossTime 业务丢包时长
     */
    public void setAppPacketLossTime(long appPacketLossTime) {
        this.appPacketLossTime = appPacketLossTime;
    }

    /**
     * 时延数量。
     * <br>
     * 
     * @return 时延数量
     */
    @JsonProperty("delayNum")
    public int getDelayNum() {
        return delayNum;
    }

    /**
     * 时延数量。
     * <br>
     * @param delayNum 时延数量
     */
    public void setDelayNum(int delayNum) {
        this.delayNum = delayNum;
    }

    /**
     * 时延时长。
     * <br>
     * 
     * @return 时延时长
     */
    @JsonProperty("delayTime")
    public long getDelayTime() {
        return delayTime;
    }

    /**
     * 时延时长。
     * <br>
     * @param delayTime 时延时长
     */
    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    /**
     * 丢包数量。
     * <br>
     * 
     * @return 丢包数量
     */
    @JsonProperty("packetLossNum")
    public int getPacketLossNum() {
        return packetLossNum;
    }

    /**
     * 丢包数量。
     * <br>
     * @param packetLossNum 丢包数量
     */
    public void setPacketLossNum(int packetLossNum) {
        this.packetLossNum = packetLossNum;
    }

    /**
     * 丢包时长。
     * <br>
     * 
     * @return 丢包时长
     */
    @JsonProperty("packetLossTime")
    public long getPacketLossTime() {
        return packetLossTime;
    }

    /**
     * 丢包时长。
     * <br>
     * @param packetLossTime 丢包时长
     */
    public void setPacketLossTime(long packetLossTime) {
        this.packetLossTime = packetLossTime;
    }

    /**
     * 业务上行速率。
     * <br>
     * 
     * @return 业务上行速率
     */
    @JsonProperty("appSDRate")
    public List<Pair> getAppSDRate() {
        // The live list is returned, not a copy, so a caller adding points changes what this
        // result serializes.
        return appSDRate;
    }

    /**
     * 业务上行速率。
     * <br>
     * @param appSDRate 业务上行速率
     */
    public void setAppSDRate(List<Pair> appSDRate) {
        this.appSDRate = appSDRate;
    }

    /**
     * 业务下行速率。
     * <br>
     * 
     * @return 业务下行速率
     */
    @JsonProperty("appDSRate")
    public List<Pair> getAppDSRate() {
        return appDSRate;
    }

    /**
     * 业务下行速率。
     * <br>
     * @param appDSRate 业务下行速率
     */
    public void setAppDSRate(List<Pair> appDSRate) {
        this.appDSRate = appDSRate;
    }

    /**
     * 信号重传率上行。
     * <br>
     * 
     * @return 信号重传率上行
     */
    @JsonProperty("signalRetrySD")
    public List<Pair> getSignalRetrySD() {
        // @Valid cascades validation into each Pair element when a validator runs. The list itself
        // has no size bound.
        return signalRetrySD;
    }

    /**
     * 信号重传率上行。
     * <br>
     * @param signalRetrySD 信号重传率上行
     */
    public void setSignalRetrySD(List<Pair> signalRetrySD) {
        this.signalRetrySD = signalRetrySD;
    }

    /**
     * 信号重传率下行。
     * <br>
     * 
     * @return 信号重传率下行
     */
    @JsonProperty("signalRetryDS")
    public List<Pair> getSignalRetryDS() {
        return signalRetryDS;
    }

    /**
     * 信号重传率下行。
     * <br>
     * @param signalRetryDS 信号重传率下行
     */
    public void setSignalRetryDS(List<Pair> signalRetryDS) {
        this.signalRetryDS = signalRetryDS;
    }

    /**
     * 业务丢包率上行。
     * <br>
     * 
     * @return 业务丢包率上行
     */
    @JsonProperty("appSDLossRatio")
    public List<Pair> getAppSDLossRatio() {
        return appSDLossRatio;
    }

    /**
     * 业务丢包率上行。
     * <br>
     * @param appSDLossRatio 业务丢包率上行
     */
    public void setAppSDLossRatio(List<Pair> appSDLossRatio) {
        this.appSDLossRatio = appSDLossRatio;
    }

    /**
     * 业务丢包率下行。
     * <br>
     * 
     * @return 业务丢包率下行
     */
    @JsonProperty("appDSLossRatio")
    public List<Pair> getAppDSLossRatio() {
        return appDSLossRatio;
    }

    /**
     * 业务丢包率下行。
     * <br>
     * @param appDSLossRatio 业务丢包率下行
     */
    public void setAppDSLossRatio(List<Pair> appDSLossRatio) {
        this.appDSLossRatio = appDSLossRatio;
    }

    /**
     * 是否质量差。
     * <br>
     * 
     * @return 是否质量差
     */
    @JsonProperty("isPoorQuality")
    public List<Pair> getIsPoorQuality() {
        // Despite the is-prefix, this holds a list of Pair, like the rate and delay series, not a
        // boolean. Its key keeps the prefix as spelled.
        return isPoorQuality;
    }

    /**
     * 是否质量差。
     * <br>
     * @param isPoorQuality 是否质量差
     */
    public void setIsPoorQuality(List<Pair> isPoorQuality) {
        // Passing null makes the getter return null. Only the default leaves an empty list.
        this.isPoorQuality = isPoorQuality;
    }

    /**
     * 业务时延上行。
     * <br>
     * 
     * @return 业务时延上行
     */
    @JsonProperty("appSDDelay")
    public List<Pair> getAppSDDelay() {
        // Each metric comes as an SD key and a DS key. The two lists are set independently, and
        // nothing here makes them equal in length.
        return appSDDelay;
    }

    /**
     * 业务时延上行。
     * <br>
     * @param appSDDelay 业务时延上行
     */
    public void setAppSDDelay(List<Pair> appSDDelay) {
        this.appSDDelay = appSDDelay;
    }

    /**
     * 业务时延下行。
     * <br>
     * 
     * @return 业务时延下行
     */
    @JsonProperty("appDSDelay")
    public List<Pair> getAppDSDelay() {
        return appDSDelay;
    }

    /**
     * 业务时延下行。
     * <br>
     * @param appDSDelay 业务时延下行
     */
    public void setAppDSDelay(List<Pair> appDSDelay) {
        this.appDSDelay = appDSDelay;
    }

    /**
     * 信号时延上行。
     * <br>
     * 
     * @return 信号时延上行
     */
    @JsonProperty("signalSDDelay")
    public List<Pair> getSignalSDDelay() {
        return signalSDDelay;
    }

    /**
     * 信号时延上行。
     * <br>
     * @param signalSDDelay 信号时延上行
     */
    public void setSignalSDDelay(List<Pair> signalSDDelay) {
        this.signalSDDelay = signalSDDelay;
    }

    /**
     * 信号时延下行。
     * <br>
     * 
     * @return 信号时延下行
     */
    @JsonProperty("signalDSDelay")
    public List<Pair> getSignalDSDelay() {
        return signalDSDelay;
    }

    /**
     * 信号时延下行。
     * <br>
     * @param signalDSDelay 信号时延下行
     */
    public void setSignalDSDelay(List<Pair> signalDSDelay) {
        this.signalDSDelay = signalDSDelay;
    }

    /**
     * 信号丢包率上行。
     * <br>
     * 
     * @return 信号丢包率上行
     */
    @JsonProperty("signalSDLossRatio")
    public List<Pair> getSignalSDLossRatio() {
        return signalSDLossRatio;
    }

    /**
     * 信号丢包率上行。
     * <br>
     * @param signalSDLossRatio 信号丢包率上行
     */
    public void setSignalSDLossRatio(List<Pair> signalSDLossRatio) {
        this.signalSDLossRatio = signalSDLossRatio;
    }

    /**
     * 信号丢包率下行。
     * <br>
     * 
     * @return 信号丢包率下行
     */
    @JsonProperty("signalDSLossRatio")
    public List<Pair> getSignalDSLossRatio() {
        return signalDSLossRatio;
    }

    /**
     * 信号丢包率下行。
     * <br>
     * @param signalDSLossRatio 信号丢包率下行
     */
    public void setSignalDSLossRatio(List<Pair> signalDSLossRatio) {
        this.signalDSLossRatio = signalDSLossRatio;
    }

    /**
     * 信号上行速率。
     * <br>
     * 
     * @return 信号上行速率
     */
    @JsonProperty("signalSDRate")
    public List<Pair> getSignalSDRate() {
        return signalSDRate;
    }

    /**
     * 信号上行速率。
     * <br>
     * @param signalSDRate 信号上行速率
     */
    public void setSignalSDRate(List<Pair> signalSDRate) {
        this.signalSDRate = signalSDRate;
    }

    /**
     * 信号下行速率。
     * <br>
     * 
     * @return 信号下行速率
     */
    @JsonProperty("signalDSRate")
    public List<Pair> getSignalDSRate() {
        return signalDSRate;
    }

    /**
     * 信号下行速率。
     * <br>
     * @param signalDSRate 信号下行速率
     */
    public void setSignalDSRate(List<Pair> signalDSRate) {
        this.signalDSRate = signalDSRate;
    }
}
