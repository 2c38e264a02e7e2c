/*
 * Holds one flow's monitoring settings: a flow ID, a base station IP, an int status, four limits
 * for delay, packet loss count, loss rate and retries, and a per-packet delay flag. The four
 * limits are Strings, so numeric thresholds travel as text and must be parsed before any
 * comparison; a missing key leaves null. Status and the flag are primitives, so absent keys give 0
 * and false rather than null.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
)
public class FlowPerfData {
    /**
     * Null when the JSON omits "flowId"; this class does not require an ID.
     */
    @Valid
    @JsonProperty("flowId")
    private String flowId = null;

    @Valid
    @JsonProperty("nodebIp")
    private String nodebIp = null;

    /**
     * Defaults to 0 when absent, so an omitted status and an explicit 0 look the same.
     */
    @Valid
    @JsonProperty("status")
    private int status = 0;

    /**
     * Stored as text without a unit or range check, so a value like "abc" is accepted by this
     * class.
     */
    @Valid
    @JsonProperty("maxDelay")
    private String maxDelay = null;

    @Valid
    @JsonProperty("maxPacketLoss")
    private String maxPacketLoss = null;

    /**
     * A separate key from maxPacketLoss; this class does not relate the count and the rate or
     * check one against the other.
     */
    @Valid
    @JsonProperty("maxPktLossRate")
    private String maxPktLossRate = null;

    @Valid
    @JsonProperty("maxRetry")
    private String maxRetry = null;

    /**
     * Defaults to false, so the feature stays off unless the JSON sets it to true.
     */
    @Valid
    @JsonProperty("delayPerPacketIsOn")
    private boolean delayPerPacketIsOn = false;

    /**
     * 流ID
     */
    @JsonProperty("flowId")
    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    /**
     * 5G基站IP地址
     */
    @JsonProperty("nodebIp")
    public String getNodebIp() {
        return nodebIp;
    }

    public void setNodebIp(String nodebIp) {
        this.nodebIp = nodebIp;
    }

    /**
     * 启用状态
     */
    @JsonProperty("status")
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 最大可容忍的时延
     */
    @JsonProperty("maxDelay")
    public String getMaxDelay() {
        return maxDelay;
    }

    public void setMaxDelay(String maxDelay) {
        this.maxDelay = maxDelay;
    }

    /**
     * 可容忍的最大丢包数
     */
    @JsonProperty("maxPacketLoss")
    public String getMaxPacketLoss() {
        return maxPacketLoss;
    }

    public void setMaxPacketLoss(String maxPacketLoss) {
        this.maxPacketLoss = maxPacketLoss;
    }

    /**
     * 可容忍的最大丢包率
     */
    @JsonProperty("maxPktLossRate")
    public String getMaxPktLossRate() {
        return maxPktLossRate;
    }

    public void setMaxPktLossRate(String maxPktLossRate) {
        this.maxPktLossRate = maxPktLossRate;
    }

    /**
     * 最大重传次数
     */
    @JsonProperty("maxRetry")
    public String getMaxRetry() {
        return maxRetry;
    }

    public void setMaxRetry(String maxRetry) {
        this.maxRetry = maxRetry;
    }

    /**
     * 使用逐包时延功能的使能开关，true代表开，false代表关
     */
    @JsonProperty("delayPerPacketIsOn")
    public boolean getDelayPerPacketIsOn() {
        // The getter is named get… rather than is…, but the explicit @JsonProperty keeps the key
        // as "delayPerPacketIsOn".
        return delayPerPacketIsOn;
    }

    public void setDelayPerPacketIsOn(boolean delayPerPacketIsOn) {
        this.delayPerPacketIsOn = delayPerPacketIsOn;
    }
}
