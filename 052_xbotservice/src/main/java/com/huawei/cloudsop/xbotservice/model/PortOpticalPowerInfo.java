/*
 * Holds the optical power readings for one port, identified by portFdn, as a Jackson-mapped
 * record. Input-side and output-side values, plus three status strings, are kept as independent
 * nullable fields. The class does no computation or cross-checking, so values are stored exactly
 * as they were received. Each JSON key equals its field name, and unknown keys are dropped on
 * read.
 */
package com.huawei.cloudsop.xbotservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
  * 按端口获取光功率信息输出
  **/

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
	getterVisibility = JsonAutoDetect.Visibility.NONE,
	setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PortOpticalPowerInfo  {
  
  
  
  @Size(max = 255, min = 0)
  @Valid
  @JsonProperty(value = "portFdn")
  private String portFdn = null;
  
  
  /**
   * Every reading is a boxed Double that starts as null, so a reply that omits the key leaves null
   * rather than 0.0. Unboxing it without a null check throws NullPointerException.
   */
  @Valid
  @JsonProperty(value = "inPower")
  private Double inPower = null;
  
  
  /**
   * The wire key is the shortened "stdInPow", not "stdInPower". An incoming "stdInPower" would not
   * match and would be silently ignored under ignoreUnknown.
   */
  @Valid
  @JsonProperty(value = "stdInPow")
  private Double stdInPow = null;
  
  
  /**
   * This uses the same shortened "Pow" spelling as stdInPow, both here and in maxRefInPow.
   * Incoming keys must match it exactly.
   */
  @Valid
  @JsonProperty(value = "minRefInPow")
  private Double minRefInPow = null;
  
  
  @Valid
  @JsonProperty(value = "maxRefInPow")
  private Double maxRefInPow = null;
  
  
  /**
   * Nothing here checks that minInPower is at most maxInPower, or that inPower lies between them.
   */
  @Valid
  @JsonProperty(value = "minInPower")
  private Double minInPower = null;
  
  
  @Valid
  @JsonProperty(value = "maxInPower")
  private Double maxInPower = null;
  
  
  /**
   * The output side has a current, standard, min and max value. It has no reference or High/Low
   * variants like the input side.
   */
  @Valid
  @JsonProperty(value = "outPower")
  private Double outPower = null;
  
  
  @Valid
  @JsonProperty(value = "stdOutPower")
  private Double stdOutPower = null;
  
  
  @Valid
  @JsonProperty(value = "minOutPower")
  private Double minOutPower = null;
  
  
  @Valid
  @JsonProperty(value = "maxOutPower")
  private Double maxOutPower = null;
  
  
  /**
   * These four High/Low variants exist only for the input minimum and maximum and have no output
   * counterparts in this class.
   */
  @Valid
  @JsonProperty(value = "maxInPowerHigh")
  private Double maxInPowerHigh = null;
  
  
  @Valid
  @JsonProperty(value = "maxInPowerLow")
  private Double maxInPowerLow = null;
  
  
  @Valid
  @JsonProperty(value = "minInPowerHigh")
  private Double minInPowerHigh = null;
  
  
  @Valid
  @JsonProperty(value = "minInPowerLow")
  private Double minInPowerLow = null;
  
  
  /**
   * None of the three status strings has an allowed-value list or a length bound here, so any
   * text, including null, passes through unchanged.
   */
  @Valid
  @JsonProperty(value = "status")
  private String status = null;
  
  
  @Valid
  @JsonProperty(value = "inStatus")
  private String inStatus = null;
  
  
  @Valid
  @JsonProperty(value = "outStatus")
  private String outStatus = null;
  
  
  /**
   * The getter carries the same key as the field, so Jackson merges them into one property; keep
   * both names identical when renaming.
   */
  @JsonProperty("portFdn")
  public String getPortFdn() {
    return portFdn;
  }

  /**
   * This setter and the others below assign without any range or null checks.
   */
  public void setPortFdn(String portFdn) {
    this.portFdn = portFdn;
  }
  
  
  @JsonProperty("inPower")
  public Double getInPower() {
    return inPower;
  }

  public void setInPower(Double inPower) {
    this.inPower = inPower;
  }
  
  
  @JsonProperty("stdInPow")
  public Double getStdInPow() {
    return stdInPow;
  }

  public void setStdInPow(Double stdInPow) {
    this.stdInPow = stdInPow;
  }
  
  
  @JsonProperty("minRefInPow")
  public Double getMinRefInPow() {
    return minRefInPow;
  }

  public void setMinRefInPow(Double minRefInPow) {
    this.minRefInPow = minRefInPow;
  }
  
  
  @JsonProperty("maxRefInPow")
  public Double getMaxRefInPow() {
    return maxRefInPow;
  }

  public void setMaxRefInPow(Double maxRefInPow) {
    this.maxRefInPow = maxRefInPow;
  }
  
  
  @JsonProperty("minInPower")
  public Double getMinInPower() {
    return minInPower;
  }

  public void setMinInPower(Double minInPower) {
    this.minInPower = minInPower;
  }
  
  
  @JsonProperty("maxInPower")
  public Double getMaxInPower() {
    return maxInPower;
  }

  public void setMaxInPower(Double maxInPower) {
    this.maxInPower = maxInPower;
  }
  
  
  @JsonProperty("outPower")
  public Double getOutPower() {
    return outPower;
  }

  public void setOutPower(Double outPower) {
    this.outPower = outPower;
  }
  
  
  @JsonProperty("stdOutPower")
  public Double getStdOutPower() {
    return stdOutPower;
  }

  public void setStdOutPower(Double stdOutPower) {
    this.stdOutPower = stdOutPower;
  }
  
  
  @JsonProperty("minOutPower")
  public Double getMinOutPower() {
    return minOutPower;
  }

  public void setMinOutPower(Double minOutPower) {
    this.minOutPower = minOutPower;
  }
  
  
  @JsonProperty("maxOutPower")
  public Double getMaxOutPower() {
    return maxOutPower;
  }

  public void setMaxOutPower(Double maxOutPower) {
    this.maxOutPower = maxOutPower;
  }
  
  
  @JsonProperty("maxInPowerHigh")
  public Double getMaxInPowerHigh() {
    return maxInPowerHigh;
  }

  public void setMaxInPowerHigh(Double maxInPowerHigh) {
    this.maxInPowerHigh = maxInPowerHigh;
  }
  
  
  @JsonProperty("maxInPowerLow")
  public Double getMaxInPowerLow() {
    return maxInPowerLow;
  }

  public void setMaxInPowerLow(Double maxInPowerLow) {
    this.maxInPowerLow = maxInPowerLow;
  }
  
  
  @JsonProperty("minInPowerHigh")
  public Double getMinInPowerHigh() {
    return minInPowerHigh;
  }

  public void setMinInPowerHigh(Double minInPowerHigh) {
    this.minInPowerHigh = minInPowerHigh;
  }
  
  
  @JsonProperty("minInPowerLow")
  public Double getMinInPowerLow() {
    return minInPowerLow;
  }

  public void setMinInPowerLow(Double minInPowerLow) {
    this.minInPowerLow = minInPowerLow;
  }
  
  
  @JsonProperty("status")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }
  
  
  @JsonProperty("inStatus")
  public String getInStatus() {
    return inStatus;
  }

  public void setInStatus(String inStatus) {
    this.inStatus = inStatus;
  }
  
  
  @JsonProperty("outStatus")
  public String getOutStatus() {
    return outStatus;
  }

  public void setOutStatus(String outStatus) {
    this.outStatus = outStatus;
  }
  
  
}
