/*
 * Holds status values as a JSON-mapped bean: two int codes, two float decay readings, and text
 * fields for session status, software version, manufacturer, type and ranging. Jackson reads and
 * writes the fields by their keys, skips unknown keys, and leaves absent ones at 0 or null. Only
 * softwareVersion carries a constraint.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ONU {
    
    /**
     * status and isDecay are ints with no range constraint, so this class does not fix which codes
     * are valid. isDecay is a number rather than a boolean.
     */
    @Valid
    @JsonProperty("status")
    private int status = 0;
    @Valid
    @JsonProperty("isDecay")
    private int isDecay = 0;
    /**
     * lightDecay and ontLightDecay are separate floats that default to 0, so an absent reading
     * cannot be told apart from a measured 0.
     */
    @Valid
    @JsonProperty("lightDecay")
    private float lightDecay = 0;
    @Valid
    @JsonProperty("pppoeStatus")
    private String pppoeStatus = null;
    @Valid
    @JsonProperty("ontLightDecay")
    private float ontLightDecay = 0;
    /**
     * Null passes the Size check, but an empty string fails min = 1, and a version longer than 64
     * characters fails max.
     */
    @Size(max = 64,min = 1)@Valid
    @JsonProperty("softwareVersion")
    private String softwareVersion = null;
    @Valid
    @JsonProperty("manufacturer")
    private String manufacturer = null;
    @Valid
    @JsonProperty("onuType")
    private String onuType = null;
    @Valid
    @JsonProperty("ranging")
    private String ranging = null;
/**
   *
   * @return status
   */
  @JsonProperty("status")
 public int getStatus() {
    return status;
  }
 /**
  * Setters store values as given. The softwareVersion limit is checked only when a validator runs
  * on the whole object.
  */
 public void setStatus(int status) {
    this.status = status;
  }
/**
   *
   * @return isDecay
   */
  @JsonProperty("isDecay")
 public int getIsDecay() {
    return isDecay;
  }
 public void setIsDecay(int isDecay) {
    this.isDecay = isDecay;
  }
/**
   *
   * @return lightDecay
   */
  @JsonProperty("lightDecay")
 public float getLightDecay() {
    return lightDecay;
  }
 public void setLightDecay(float lightDecay) {
    this.lightDecay = lightDecay;
  }
/**
   *
   * @return pppoeStatus
   */
  @JsonProperty("pppoeStatus")
 public String getPppoeStatus() {
    return pppoeStatus;
  }
 public void setPppoeStatus(String pppoeStatus) {
    this.pppoeStatus = pppoeStatus;
  }
/**
   *
   * @return ontLightDecay
   */
  @JsonProperty("ontLightDecay")
 public float getOntLightDecay() {
    return ontLightDecay;
  }
 public void setOntLightDecay(float ontLightDecay) {
    this.ontLightDecay = ontLightDecay;
  }
/**
   *
   * @return softwareVersion
   */
  @JsonProperty("softwareVersion")
 public String getSoftwareVersion() {
    return softwareVersion;
  }
 public void setSoftwareVersion(String softwareVersion) {
    this.softwareVersion = softwareVersion;
  }
/**
   *
   * @return manufacturer
   */
  @JsonProperty("manufacturer")
 public String getManufacturer() {
    return manufacturer;
  }
 public void setManufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
  }
/**
   *
   * @return onuType
   */
  @JsonProperty("onuType")
 public String getOnuType() {
    return onuType;
  }
 public void setOnuType(String onuType) {
    this.onuType = onuType;
  }
/**
   *
   * @return ranging
   */
  @JsonProperty("ranging")
 public String getRanging() {
    return ranging;
  }
 public void setRanging(String ranging) {
    this.ranging = ranging;
  }
}
