/*
 * Holds four maximum metrics for a base station, covering delay, packet loss, loss rate and retry,
 * all as strings. Jackson copies them through unparsed, so no numeric format or range is enforced
 * here.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BasestationPerfData {
    /**
     * Values are text, so compare them numerically only after parsing: as strings "10" sorts
     * before "9".
     */
    @Valid
    @JsonProperty("maxDelay")
    private String maxDelay = null;

    @Valid
    @JsonProperty("maxPacketLoss")
    private String maxPacketLoss = null;

    @Valid
    @JsonProperty("maxPktLossRate")
    private String maxPktLossRate = null;

    /**
     * Any of the four fields stays null when its key is missing, so readers must handle null
     * before parsing.
     */
    @Valid
    @JsonProperty("maxRetry")
    private String maxRetry = null;

    /**
     * Get maxDelay
     *
     * @return maxDelay
     **/
    @JsonProperty("maxDelay")
    public String getMaxDelay() {
        return maxDelay;
    }

    public void setMaxDelay(String maxDelay) {
        this.maxDelay = maxDelay;
    }

    /**
     * Get maxPacketLoss
     *
     * @return maxPacketLoss
     **/
    @JsonProperty("maxPacketLoss")
    public String getMaxPacketLoss() {
        return maxPacketLoss;
    }

    public void setMaxPacketLoss(String maxPacketLoss) {
        this.maxPacketLoss = maxPacketLoss;
    }

    /**
     * Get maxPktLossRate
     *
     * @return maxPktLossRate
     **/
    @JsonProperty("maxPktLossRate")
    public String getMaxPktLossRate() {
        return maxPktLossRate;
    }

    public void setMaxPktLossRate(String maxPktLossRate) {
        this.maxPktLossRate = maxPktLossRate;
    }

    /**
     * Get maxRetry
     *
     * @return maxRetry
     **/
    @JsonProperty("maxRetry")
    public String getMaxRetry() {
        return maxRetry;
    }

    public void setMaxRetry(String maxRetry) {
        this.maxRetry = maxRetry;
    }
}
