/*
 * Holds a set of delay, jitter and packet-loss figures plus three over-threshold flags, mapped to
 * snake_case JSON keys such as max_delay. The figures are kept as strings, so their number format
 * is whatever the producer wrote, while each flag is a primitive boolean. Jackson binds the
 * private fields directly and ignores keys it does not know.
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

public class Metrc {

    /**
     * Figures default to null and are never parsed, so "12.5" and "abc" are stored alike;
     * consumers must convert them and handle null.
     */
    @Valid
    @JsonProperty("max_delay")
    private String maxDelay = null;

    /**
     * Each flag follows the figure it belongs to and defaults to false, so a missing flag key
     * reads as not over threshold; nothing here compares a figure to a threshold.
     */
    @Valid
    @JsonProperty("max_delay_over_threshold")
    private boolean maxDelayOverThreshold = false;

    @Valid
    @JsonProperty("max_pkt_loss")
    private String maxPktLoss = null;

    @Valid
    @JsonProperty("max_pkt_loss_over_threshold")
    private boolean maxPktLossOverThreshold = false;

    @Valid
    @JsonProperty("max_pkt_loss_rate")
    private String maxPktLossRate = null;
    @Valid
    @JsonProperty("max_pkt_loss_rate_over_threshold")
    private boolean maxPktLossRateOverThreshold = false;
    /**
     * The jitter and average figures have no over-threshold flag, unlike the three maximum figures
     * above.
     */
    @Valid
    @JsonProperty("max_delay_jitter")
    private String maxDelayJitter = null;

    @Valid
    @JsonProperty("avg_delay_jitter")
    private String avgDelayJitter = null;

    @Valid
    @JsonProperty("avg_delay")
    private String avgDelay= null;
    @Valid
    @JsonProperty("avg_pkt_loss_rate")
    private String avgPktLossRate = null;

    /**
     * The no-argument constructor lets Jackson create the object before it fills the fields from
     * JSON.
     */
    public Metrc(){}

    @JsonProperty("max_delay")
    public String getMaxDelay() {
        return maxDelay;
    }

    public void setMaxDelay(String maxDelay) {
        this.maxDelay = maxDelay;
    }

    @JsonProperty("max_delay_over_threshold")
    public boolean getMaxDelayOverThreshold() {
        return maxDelayOverThreshold;
    }
    public void setMaxDelayOverThreshold(boolean maxDelayOverThreshold) {
        this.maxDelayOverThreshold = maxDelayOverThreshold;
    }

    @JsonProperty("max_pkt_loss")
    public String getMaxPktLoss() {
        return maxPktLoss;
    }

    public void setMaxPktLoss(String maxPktLoss) {
        this.maxPktLoss = maxPktLoss;
    }

    @JsonProperty("max_pkt_loss_over_threshold")
    public boolean getMaxPktLossOverThreshold() {
        return maxPktLossOverThreshold;
    }

    public void setMaxPktLossOverThreshold(boolean maxPktLossOverThreshold) {
        this.maxPktLossOverThreshold = maxPktLossOverThreshold;
    }

    @JsonProperty("max_pkt_loss_rate")
    public String getMaxPktLossRate() {
        return maxPktLossRate;
    }

    public void setMaxPktLossRate(String maxPktLossRate) {
        this.maxPktLossRate = maxPktLossRate;
    }

    @JsonProperty("max_pkt_loss_rate_over_threshold")
    public boolean getMaxPktLossRateOverThreshold() {
        return maxPktLossRateOverThreshold;
    }

    public void setMaxPktLossRateOverThreshold(boolean maxPktLossRateOverThreshold) {
        this.maxPktLossRateOverThreshold = maxPktLossRateOverThreshold;
    }

    @JsonProperty("max_delay_jitter")
    public String getMaxDelayJitter() {
        return maxDelayJitter;
    }

    public void setMaxDelayJitter(String maxDelayJitter) {
        this.maxDelayJitter = maxDelayJitter;
    }

    @JsonProperty("avg_delay_jitter")
    public String getAvgDelayJitter() {
        return avgDelayJitter;
    }

    public void setAvgDelayJitter(String avgDelayJitter) {
        this.avgDelayJitter = avgDelayJitter;
    }

    @JsonProperty("avg_delay")
    public String getAvgDelay() {
        return avgDelay;
    }

    public void setAvgDelay(String avgDelay) {
        this.avgDelay = avgDelay;
    }

    @JsonProperty("avg_pkt_loss_rate")
    public String getAvgPktLossRate() {
        return avgPktLossRate;
    }

    public void setAvgPktLossRate(String avgPktLossRate) {
        this.avgPktLossRate = avgPktLossRate;
    }

}
