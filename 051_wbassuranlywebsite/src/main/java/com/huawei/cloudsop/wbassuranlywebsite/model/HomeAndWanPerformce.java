/*
 * Carries one sample of home and WAN performance figures as a JSON data object. Jackson reads each
 * key straight into the private field of the same name, because setters are hidden from
 * auto-detection. It writes each key out through the getter that carries the same explicit
 * @JsonProperty name. Apart from the long timePoint, every figure is held as text, so callers
 * parse or format the numbers themselves. Unknown input keys are skipped rather than failing, and
 * a key missing from the input leaves its field at its default: null for text and 0 for timePoint.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Ignoring unknown keys lets a wider payload still be read. Field-level detection, together with
 * the annotated getters, maps each name to one property in both directions.
 */
@JsonIgnoreProperties(
    ignoreUnknown = true
)
@JsonAutoDetect(
    fieldVisibility = Visibility.ANY,
    getterVisibility = Visibility.NONE,
    setterVisibility = Visibility.NONE
)
public class HomeAndWanPerformce {
  /**
   * Stays 0 when the key is absent, so a missing timePoint cannot be told apart from an explicit
   * zero.
   */
  @Valid
  @JsonProperty("timePoint")
  private long timePoint = 0;

  /**
   * Each String figure from here on is stored as sent: no unit, number format or range is checked
   * in this class, and an absent key leaves null.
   */
  @Valid
  @JsonProperty("averTxRate")
  private String averTxRate = null;

  @Valid
  @JsonProperty("averRxRate")
  private String averRxRate = null;

  @Valid
  @JsonProperty("transmitPower")
  private String transmitPower = null;

  @Valid
  @JsonProperty("noise")
  private String noise = null;

  @Valid
  @JsonProperty("noise5g")
  private String noise5g = null;

  @Valid
  @JsonProperty("interferenceIndex")
  private String interferenceIndex = null;

  @Valid
  @JsonProperty("interferenceIndex5g")
  private String interferenceIndex5g = null;

  @Valid
  @JsonProperty("tcpRttStepAverTime")
  private String tcpRttStepAverTime = null;

  @Valid
  @JsonProperty("maxTxRate")
  private String maxTxRate = null;

  @Valid
  @JsonProperty("maxRxRate")
  private String maxRxRate = null;

  @Valid
  @JsonProperty("tcpPacketLossRate")
  private String tcpPacketLossRate = null;

  @Valid
  @JsonProperty("netRTTStepAverTime")
  private String netRTTStepAverTime = null;

  @Valid
  @JsonProperty("userRTTStepAverTime")
  private String userRTTStepAverTime = null;


  /**
   * The explicit annotation makes this getter visible despite getterVisibility NONE. Jackson
   * merges it with the field of the same name into a single timePoint property used for output.
   */
  @JsonProperty("timePoint")
  public long getTimePoint() {
    return timePoint;
  }

  /**
   * Setters carry no annotation and stay hidden from Jackson, so only Java callers use them; JSON
   * input is written into the fields directly.
   */
  public void setTimePoint(long timePoint) {
    this.timePoint = timePoint;
  }

  @JsonProperty("averTxRate")
  public String getAverTxRate() {
    return averTxRate;
  }

  public void setAverTxRate(String averTxRate) {
    this.averTxRate = averTxRate;
  }

  @JsonProperty("averRxRate")
  public String getAverRxRate() {
    return averRxRate;
  }

  public void setAverRxRate(String averRxRate) {
    this.averRxRate = averRxRate;
  }

  @JsonProperty("transmitPower")
  public String getTransmitPower() {
    return transmitPower;
  }

  public void setTransmitPower(String transmitPower) {
    this.transmitPower = transmitPower;
  }

  @JsonProperty("noise")
  public String getNoise() {
    return noise;
  }

  public void setNoise(String noise) {
    this.noise = noise;
  }

  @JsonProperty("noise5g")
  public String getNoise5g() {
    return noise5g;
  }

  public void setNoise5g(String noise5g) {
    this.noise5g = noise5g;
  }

  @JsonProperty("interferenceIndex")
  public String getInterferenceIndex() {
    return interferenceIndex;
  }

  public void setInterferenceIndex(String interferenceIndex) {
    this.interferenceIndex = interferenceIndex;
  }

  @JsonProperty("interferenceIndex5g")
  public String getInterferenceIndex5g() {
    return interferenceIndex5g;
  }

  public void setInterferenceIndex5g(String interferenceIndex5g) {
    this.interferenceIndex5g = interferenceIndex5g;
  }

  @JsonProperty("tcpRttStepAverTime")
  public String getTcpRttStepAverTime() {
    return tcpRttStepAverTime;
  }

  public void setTcpRttStepAverTime(String tcpRttStepAverTime) {
    this.tcpRttStepAverTime = tcpRttStepAverTime;
  }

  @JsonProperty("maxTxRate")
  public String getMaxTxRate() {
    return maxTxRate;
  }

  public void setMaxTxRate(String maxTxRate) {
    this.maxTxRate = maxTxRate;
  }

  @JsonProperty("maxRxRate")
  public String getMaxRxRate() {
    return maxRxRate;
  }

  public void setMaxRxRate(String maxRxRate) {
    this.maxRxRate = maxRxRate;
  }

  @JsonProperty("tcpPacketLossRate")
  public String getTcpPacketLossRate() {
    return tcpPacketLossRate;
  }

  public void setTcpPacketLossRate(String tcpPacketLossRate) {
    this.tcpPacketLossRate = tcpPacketLossRate;
  }

  @JsonProperty("netRTTStepAverTime")
  public String getNetRTTStepAverTime() {
    return netRTTStepAverTime;
  }

  public void setNetRTTStepAverTime(String netRTTStepAverTime) {
    this.netRTTStepAverTime = netRTTStepAverTime;
  }

  @JsonProperty("userRTTStepAverTime")
  public String getUserRTTStepAverTime() {
    return userRTTStepAverTime;
  }

  public void setUserRTTStepAverTime(String userRTTStepAverTime) {
    this.userRTTStepAverTime = userRTTStepAverTime;
  }
}
