/*
 * Groups nine indicator values as JSON-mapped text fields: speeds, transmit and receive power, BIP
 * and FEC error fields per direction, and CPU occupancy. Every field is a String that starts null,
 * and the class does no parsing or unit handling. A missing key stays null, so a caller must
 * null-check and convert any value it uses as a number. Jackson reads and writes the fields by
 * their keys and skips unknown keys.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class KeyIndicators {
    
    /**
     * No size or pattern constraint is declared on any field, so any text passes validation,
     * including empty or non-numeric text.
     */
    @Valid
    @JsonProperty("upStreamSpeed")
    private String upStreamSpeed = null;
    @Valid
    @JsonProperty("downStreamSpeed")
    private String downStreamSpeed = null;
    @Valid
    @JsonProperty("txPower")
    private String txPower = null;
    @Valid
    @JsonProperty("rxPower")
    private String rxPower = null;
    @Valid
    @JsonProperty("upBIPErrors")
    private String upBIPErrors = null;
    @Valid
    @JsonProperty("upFECErrors")
    private String upFECErrors = null;
    @Valid
    @JsonProperty("downBIPErrors")
    private String downBIPErrors = null;
    @Valid
    @JsonProperty("cpuOccRate")
    private String cpuOccRate = null;
    @Valid
    @JsonProperty("downFECErrors")
    private String downFECErrors = null;
/**
   *
   * @return upStreamSpeed
   */
  @JsonProperty("upStreamSpeed")
 public String getUpStreamSpeed() {
    // Getters return the stored text unchanged. A null here means the key was absent or was
    // explicitly null in the input.
    return upStreamSpeed;
  }
 public void setUpStreamSpeed(String upStreamSpeed) {
    this.upStreamSpeed = upStreamSpeed;
  }
/**
   *
   * @return downStreamSpeed
   */
  @JsonProperty("downStreamSpeed")
 public String getDownStreamSpeed() {
    return downStreamSpeed;
  }
 public void setDownStreamSpeed(String downStreamSpeed) {
    this.downStreamSpeed = downStreamSpeed;
  }
/**
   *
   * @return txPower
   */
  @JsonProperty("txPower")
 public String getTxPower() {
    return txPower;
  }
 public void setTxPower(String txPower) {
    this.txPower = txPower;
  }
/**
   *
   * @return rxPower
   */
  @JsonProperty("rxPower")
 public String getRxPower() {
    return rxPower;
  }
 public void setRxPower(String rxPower) {
    this.rxPower = rxPower;
  }
/**
   *
   * @return upBIPErrors
   */
  @JsonProperty("upBIPErrors")
 public String getUpBIPErrors() {
    return upBIPErrors;
  }
 public void setUpBIPErrors(String upBIPErrors) {
    this.upBIPErrors = upBIPErrors;
  }
/**
   *
   * @return upFECErrors
   */
  @JsonProperty("upFECErrors")
 public String getUpFECErrors() {
    return upFECErrors;
  }
 public void setUpFECErrors(String upFECErrors) {
    this.upFECErrors = upFECErrors;
  }
/**
   *
   * @return downBIPErrors
   */
  @JsonProperty("downBIPErrors")
 public String getDownBIPErrors() {
    return downBIPErrors;
  }
 public void setDownBIPErrors(String downBIPErrors) {
    this.downBIPErrors = downBIPErrors;
  }
/**
   *
   * @return cpuOccRate
   */
  @JsonProperty("cpuOccRate")
 public String getCpuOccRate() {
    return cpuOccRate;
  }
 public void setCpuOccRate(String cpuOccRate) {
    this.cpuOccRate = cpuOccRate;
  }
/**
   *
   * @return downFECErrors
   */
  @JsonProperty("downFECErrors")
 public String getDownFECErrors() {
    return downFECErrors;
  }
 public void setDownFECErrors(String downFECErrors) {
    this.downFECErrors = downFECErrors;
  }
}
