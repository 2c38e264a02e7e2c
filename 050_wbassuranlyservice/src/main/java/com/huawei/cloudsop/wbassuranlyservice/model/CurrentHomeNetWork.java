/*
 * Carries one timed sample of two averaged TCP round-trip values and a packet loss rate for JSON
 * exchange through Jackson. Unknown JSON properties are skipped. Auto-detection sees the fields
 * but not the accessors, so Jackson reads and writes the private fields directly. The annotations
 * on the getters name the same properties as the fields, so they add no duplicate keys.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class CurrentHomeNetWork {

    /**
     * Each field starts at zero and keeps that value when a JSON document leaves the property out.
     * A zero read back therefore cannot be told apart from a missing value.
     */
    @Valid
    @JsonProperty("timePoint")

    private long timePoint = 0;

    @Valid
    @JsonProperty("tcpRTTStep1AverTime")

    private int tcpRTTStep1AverTime = 0;

    @Valid
    @JsonProperty("tcpRTTStep2AverTime")

    private int tcpRTTStep2AverTime = 0;

    /**
     * The float type lets the rate hold a fractional value, and this class sets no range on it.
     */
    @Valid
    @JsonProperty("tcpPacketLossRate")

    private float tcpPacketLossRate = 0;

    /**
     * 时间点
     **/
    @JsonProperty("timePoint")
    public long getTimePoint() {
        return timePoint;
    }

    /**
     * 时间点
     **/
    public void setTimePoint(long timePoint) {
        this.timePoint = timePoint;
    }

    @JsonProperty("tcpRTTStep1AverTime")
    public int getTcpRTTStep1AverTime() {
        return tcpRTTStep1AverTime;
    }

    public void setTcpRTTStep1AverTime(int tcpRTTStep1AverTime) {
        this.tcpRTTStep1AverTime = tcpRTTStep1AverTime;
    }

    @JsonProperty("tcpRTTStep2AverTime")
    public int getTcpRTTStep2AverTime() {
        return tcpRTTStep2AverTime;
    }

    public void setTcpRTTStep2AverTime(int tcpRTTStep2AverTime) {
        this.tcpRTTStep2AverTime = tcpRTTStep2AverTime;
    }

    /**
     * tcp传输丢包率
     **/
    @JsonProperty("tcpPacketLossRate")
    public float getTcpPacketLossRate() {
        return tcpPacketLossRate;
    }

    /**
     * tcp传输丢包率
     **/
    public void setTcpPacketLossRate(float tcpPacketLossRate) {
        this.tcpPacketLossRate = tcpPacketLossRate;
    }
}
