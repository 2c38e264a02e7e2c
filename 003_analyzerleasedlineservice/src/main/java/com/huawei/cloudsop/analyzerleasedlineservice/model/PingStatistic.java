/*
 * Holds the summary counters and round-trip delays of one ping run against a network element,
 * mapped to JSON key for key. Every field is a primitive that defaults to 0 and has no range
 * constraint. As a result, a missing key and a reported zero look the same after deserialization,
 * and negative values pass through unchecked. Jackson fills the fields directly because setter
 * detection is disabled, and unknown keys are ignored.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * PingStatistic
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PingStatistic  {

    /**
     * A long rather than an int, so ids above 2147483647 round-trip without truncation.
     */
    @Valid
    @JsonProperty("neId")
    private long neId = 0L;

    /**
     * No relation among the counters is enforced here. For example, a txNum of 10 with an rxNum of
     * 12, or a txFailNum larger than txNum, is stored as given.
     */
    @Valid
    @JsonProperty("txNum")
    private int txNum = 0;

    @Valid
    @JsonProperty("rxNum")
    private int rxNum = 0;

    @Valid
    @JsonProperty("txFailNum")
    private int txFailNum = 0;

    @Valid
    @JsonProperty("timeoutNum")
    private int timeoutNum = 0;

    @Valid
    @JsonProperty("initFailNum")
    private int initFailNum = 0;

    /**
     * Holds only a whole number. No check ties it to txNum and rxNum or bounds it to any range, so
     * the sender's value is kept unchanged.
     */
    @Valid
    @JsonProperty("lossRate")
    private int lossRate = 0;

    /**
     * The three delay fields are independent ints, and nothing here checks that minDelay is at
     * most avgDelay and avgDelay at most maxDelay.
     */
    @Valid
    @JsonProperty("minDelay")
    private int minDelay = 0;

    @Valid
    @JsonProperty("avgDelay")
    private int avgDelay = 0;

    @Valid
    @JsonProperty("maxDelay")
    private int maxDelay = 0;

    /**
     * Counted separately from timeoutNum and rxNum, with no rule linking it to either of them.
     */
    @Valid
    @JsonProperty("rtdOverThresholds")
    private int rtdOverThresholds = 0;


    /**
     * 网元id
     */

    @JsonProperty("neId")
    public long getNeId() {
        return neId;
    }
    public void setNeId(long neId) {
        this.neId = neId;
    }

    /**
     * 发包个数 Attribute txNum-缺省值:0
     */


    @JsonProperty("txNum")
    public int getTxNum() {
        return txNum;
    }
    public void setTxNum(int txNum) {
        this.txNum = txNum;
    }

    /**
     * 收包个数 Attribute rxNum-缺省值:0
     */


    @JsonProperty("rxNum")
    public int getRxNum() {
        return rxNum;
    }
    public void setRxNum(int rxNum) {
        this.rxNum = rxNum;
    }

    /**
     * 发包失败个数 Attribute txFailNum-缺省值:0
     */


    @JsonProperty("txFailNum")
    public int getTxFailNum() {
        return txFailNum;
    }
    public void setTxFailNum(int txFailNum) {
        this.txFailNum = txFailNum;
    }

    /**
     * ping超时次数 Attribute timeoutNum-缺省值:0
     */


    @JsonProperty("timeoutNum")
    public int getTimeoutNum() {
        return timeoutNum;
    }
    public void setTimeoutNum(int timeoutNum) {
        this.timeoutNum = timeoutNum;
    }

    /**
     * 初始化失败次数 Attribute initFailNum-缺省值:0
     */


    @JsonProperty("initFailNum")
    public int getInitFailNum() {
        return initFailNum;
    }
    public void setInitFailNum(int initFailNum) {
        this.initFailNum = initFailNum;
    }

    /**
     * 丢包率 Attribute lossRate
     */


    @JsonProperty("lossRate")
    public int getLossRate() {
        return lossRate;
    }
    public void setLossRate(int lossRate) {
        this.lossRate = lossRate;
    }

    /**
     * 以毫秒为单位指定最小往返时间。 Attribute minDelay-缺省值:0
     */


    @JsonProperty("minDelay")
    public int getMinDelay() {
        return minDelay;
    }
    public void setMinDelay(int minDelay) {
        this.minDelay = minDelay;
    }

    /**
     * 以毫秒为单位指定平均往返时间。 Attribute avgDelay-缺省值:0
     */


    @JsonProperty("avgDelay")
    public int getAvgDelay() {
        return avgDelay;
    }
    public void setAvgDelay(int avgDelay) {
        this.avgDelay = avgDelay;
    }

    /**
     * 以毫秒为单位指定最大往返时间。 Attribute maxDelay-缺省值:0
     */


    @JsonProperty("maxDelay")
    public int getMaxDelay() {
        return maxDelay;
    }
    public void setMaxDelay(int maxDelay) {
        this.maxDelay = maxDelay;
    }

    /**
     * 往返超过RTD阈值的包数 Attribute rtdOverThresholds-缺省值:0
     */


    @JsonProperty("rtdOverThresholds")
    public int getRtdOverThresholds() {
        return rtdOverThresholds;
    }
    public void setRtdOverThresholds(int rtdOverThresholds) {
        this.rtdOverThresholds = rtdOverThresholds;
    }

}
