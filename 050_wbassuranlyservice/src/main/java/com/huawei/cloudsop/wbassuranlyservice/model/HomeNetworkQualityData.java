/*
 * Holds one timestamped set of rates, a loss rate, two averaged times and a score as a JSON-mapped
 * bean. Jackson reads and writes the fields by their keys, ignores unknown keys, and leaves absent
 * values at their initializers: 0 for numbers and null for gatewayMac. No field has a size,
 * pattern or range constraint, so validation accepts any values, including negative ones.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class HomeNetworkQualityData {
    
    @Valid
    @JsonProperty("timePoint")
    private long timePoint = 0;
    /**
     * Unlike the mac field of HomeNetwork, gatewayMac has no pattern, so any string or null is
     * kept as received.
     */
    @Valid
    @JsonProperty("gatewayMac")
    private String gatewayMac = null;
    /**
     * The rates are floats and keep only about seven significant digits, so larger JSON numbers
     * lose precision when read.
     */
    @Valid
    @JsonProperty("maxTxRate")
    private float maxTxRate = 0;
    @Valid
    @JsonProperty("maxRxRate")
    private float maxRxRate = 0;
    @Valid
    @JsonProperty("tcpPacketLossRate")
    private float tcpPacketLossRate = 0;
    /**
     * The times and the score are whole ints while the rates are floats. For all of them, a
     * missing key and a measured zero both read as 0.
     */
    @Valid
    @JsonProperty("tcpRTTStep1AverTime")
    private int tcpRTTStep1AverTime = 0;
    @Valid
    @JsonProperty("tcpRTTStep2AverTime")
    private int tcpRTTStep2AverTime = 0;
    @Valid
    @JsonProperty("expScore")
    private int expScore = 0;
/**
   *
   * @return timePoint
   */
  @JsonProperty("timePoint")
 public long getTimePoint() {
    return timePoint;
  }
 public void setTimePoint(long timePoint) {
    this.timePoint = timePoint;
  }
/**
   *
   * @return gatewayMac
   */
  @JsonProperty("gatewayMac")
 public String getGatewayMac() {
    return gatewayMac;
  }
 public void setGatewayMac(String gatewayMac) {
    this.gatewayMac = gatewayMac;
  }
/**
   *
   * @return maxTxRate
   */
  @JsonProperty("maxTxRate")
 public float getMaxTxRate() {
    return maxTxRate;
  }
 public void setMaxTxRate(float maxTxRate) {
    this.maxTxRate = maxTxRate;
  }
/**
   *
   * @return maxRxRate
   */
  @JsonProperty("maxRxRate")
 public float getMaxRxRate() {
    return maxRxRate;
  }
 public void setMaxRxRate(float maxRxRate) {
    this.maxRxRate = maxRxRate;
  }
/**
   *
   * @return tcpPacketLossRate
   */
  @JsonProperty("tcpPacketLossRate")
 public float getTcpPacketLossRate() {
    return tcpPacketLossRate;
  }
 public void setTcpPacketLossRate(float tcpPacketLossRate) {
    this.tcpPacketLossRate = tcpPacketLossRate;
  }
/**
   *
   * @return tcpRTTStep1AverTime
   */
  @JsonProperty("tcpRTTStep1AverTime")
 public int getTcpRTTStep1AverTime() {
    return tcpRTTStep1AverTime;
  }
 public void setTcpRTTStep1AverTime(int tcpRTTStep1AverTime) {
    this.tcpRTTStep1AverTime = tcpRTTStep1AverTime;
  }
/**
   *
   * @return tcpRTTStep2AverTime
   */
  @JsonProperty("tcpRTTStep2AverTime")
 public int getTcpRTTStep2AverTime() {
    return tcpRTTStep2AverTime;
  }
 public void setTcpRTTStep2AverTime(int tcpRTTStep2AverTime) {
    this.tcpRTTStep2AverTime = tcpRTTStep2AverTime;
  }
/**
   *
   * @return expScore
   */
  @JsonProperty("expScore")
 public int getExpScore() {
    return expScore;
  }
 public void setExpScore(int expScore) {
    this.expScore = expScore;
  }
}
