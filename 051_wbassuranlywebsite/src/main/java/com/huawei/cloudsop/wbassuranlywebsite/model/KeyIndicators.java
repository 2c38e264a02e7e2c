/*
 * Holds one set of key line and device readings as JSON, every reading kept as text and left null
 * when its key is absent. Jackson fills the fields directly, since setters are hidden from
 * auto-detection. It serializes through the getters, each annotated with the same name as its
 * field. Unknown input keys are skipped, and no value is parsed or range-checked here.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * ignoreUnknown lets a payload that carries more readings than these nine still be read.
 */
@JsonIgnoreProperties(
    ignoreUnknown = true
)
@JsonAutoDetect(
    fieldVisibility = Visibility.ANY,
    getterVisibility = Visibility.NONE,
    setterVisibility = Visibility.NONE
)
public class KeyIndicators {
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

  /**
   * The error counts are text as well, so a caller that adds or compares them must parse each one
   * first.
   */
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
   * Annotating the getter keeps it visible to Jackson for output even though getterVisibility is
   * NONE.
   */
  @JsonProperty("upStreamSpeed")
  public String getUpStreamSpeed() {
    return upStreamSpeed;
  }

  public void setUpStreamSpeed(String upStreamSpeed) {
    this.upStreamSpeed = upStreamSpeed;
  }

  @JsonProperty("downStreamSpeed")
  public String getDownStreamSpeed() {
    return downStreamSpeed;
  }

  public void setDownStreamSpeed(String downStreamSpeed) {
    this.downStreamSpeed = downStreamSpeed;
  }

  @JsonProperty("txPower")
  public String getTxPower() {
    return txPower;
  }

  public void setTxPower(String txPower) {
    this.txPower = txPower;
  }

  @JsonProperty("rxPower")
  public String getRxPower() {
    return rxPower;
  }

  public void setRxPower(String rxPower) {
    this.rxPower = rxPower;
  }

  @JsonProperty("upBIPErrors")
  public String getUpBIPErrors() {
    return upBIPErrors;
  }

  public void setUpBIPErrors(String upBIPErrors) {
    this.upBIPErrors = upBIPErrors;
  }

  @JsonProperty("upFECErrors")
  public String getUpFECErrors() {
    return upFECErrors;
  }

  public void setUpFECErrors(String upFECErrors) {
    this.upFECErrors = upFECErrors;
  }

  @JsonProperty("downBIPErrors")
  public String getDownBIPErrors() {
    return downBIPErrors;
  }

  public void setDownBIPErrors(String downBIPErrors) {
    this.downBIPErrors = downBIPErrors;
  }

  @JsonProperty("cpuOccRate")
  public String getCpuOccRate() {
    return cpuOccRate;
  }

  public void setCpuOccRate(String cpuOccRate) {
    this.cpuOccRate = cpuOccRate;
  }

  @JsonProperty("downFECErrors")
  public String getDownFECErrors() {
    return downFECErrors;
  }

  /**
   * Like the other setters, this one is unannotated and hidden from Jackson, so only Java callers
   * use it; it stores the reference as given.
   */
  public void setDownFECErrors(String downFECErrors) {
    this.downFECErrors = downFECErrors;
  }

}
