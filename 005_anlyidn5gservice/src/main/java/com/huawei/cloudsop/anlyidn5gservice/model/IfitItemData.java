/*
 * Holds one record that pairs two node IDs and two interface indexes with a maximum delay, a
 * maximum packet-loss count and a maximum packet-loss rate. Jackson binds the private fields
 * directly and ignores unknown keys.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class IfitItemData {

    /**
     * Neither node ID is checked for presence, so either may remain null after reading.
     */
    @Valid
    @JsonProperty("neId")
    private String neId = null;

    @Valid
    @JsonProperty("dstNEId")
    private String dstNEId = null;

    /**
     * Interface indexes stay strings, so an index of 7 travels as "7" and is never range-checked.
     */
    @Valid
    @JsonProperty("ifitInIfIndex")
    private String ifitInIfIndex = null;

    @Valid
    @JsonProperty("ifitOutIfIndex")
    private String ifitOutIfIndex = null;

    /**
     * The numeric maxima are primitives that default to 0, so a missing key reads as 0 and cannot
     * be told apart from a measured zero; these fields are never null.
     */
    @Valid
    @JsonProperty("maxDelay")
    private double maxDelay = 0;

    /**
     * The loss count is a whole number held in a long, while the rates beside it are doubles.
     */
    @Valid
    @JsonProperty("maxPktLoss")
    private long maxPktLoss = 0;

    @Valid
    @JsonProperty("maxPktLossRate")
    private double maxPktLossRate = 0;

    @JsonProperty("neId")
    public String getNeId() {
        return neId;
    }
    public void setNeId(String neId) {
        this.neId = neId;
    }

    @JsonProperty("dstNEId")
    public String getDstNEId() {
        return dstNEId;
    }
    public void setDstNEId(String dstNEId) {
        this.dstNEId = dstNEId;
    }

    @JsonProperty("ifitInIfIndex")
    public String getIfitInIfIndex() {
        return ifitInIfIndex;
    }
    public void setIfitInIfIndex(String ifitInIfIndex) {
        this.ifitInIfIndex = ifitInIfIndex;
    }

    @JsonProperty("ifitOutIfIndex")
    public String getIfitOutIfIndex() {
        return ifitOutIfIndex;
    }
    public void setIfitOutIfIndex(String ifitOutIfIndex) {
        this.ifitOutIfIndex = ifitOutIfIndex;
    }

    @JsonProperty("maxDelay")
    public double getMaxDelay() {
        return maxDelay;
    }
    public void setMaxDelay(double maxDelay) {
        this.maxDelay = maxDelay;
    }

    @JsonProperty("maxPktLoss")
    public long getMaxPktLoss() {
        return maxPktLoss;
    }
    public void setMaxPktLoss(long maxPktLoss) {
        this.maxPktLoss = maxPktLoss;
    }

    @JsonProperty("maxPktLossRate")
    public double getMaxPktLossRate() {
        return maxPktLossRate;
    }
    public void setMaxPktLossRate(double maxPktLossRate) {
        this.maxPktLossRate = maxPktLossRate;
    }
}
