package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;

/**
 * link backup PW,MPLS link between tow NE port protect
 **/
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility
        .NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class PwSet {

  /**
   * IDs allow 0 to 36 letters, digits, hyphens or underscores, and the whole value must match. An
   * empty string passes, and so does null because Pattern skips it.
   */
  @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
  @Valid
  @JsonProperty("destNeId")
  private String destNeId = null;

  @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
  @Valid
  @JsonProperty("srcNeId")
  private String srcNeId = null;

  /**
   * Only the exact, case-sensitive values trackAdminPw and staticBfd pass. Null passes every
   * constraint in this class.
   */
  @Pattern(regexp = "trackAdminPw|staticBfd")
  @Valid
  @JsonProperty("protectType")
  private String protectType = null;

  @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
  @Valid
  @JsonProperty("adminPwId")
  private String adminPwId = null;

  /**
   * Bounds are inclusive: 3 and 50 pass, while 2 or 51 fail. Null is accepted.
   */
  @Min(3)
  @Max(50)
  @Valid
  @JsonProperty("detectMulti")
  private Integer detectMulti = null;

  /**
   * The range is 3 to 1000 ms inclusive, so 10 passes and 1001 fails. minRxInterval below uses the
   * same range.
   */
  @Min(3)
  @Max(1000)
  @Valid
  @JsonProperty("minTxInterval")
  private Integer minTxInterval = null;

  @Min(3)
  @Max(1000)
  @Valid
  @JsonProperty("minRxInterval")
  private Integer minRxInterval = null;

  /**
   * Destination NE ID.
   */
  @JsonProperty("destNeId")
  public String getDestNeId() {
    return destNeId;
  }

  /**
   * Jackson does not use these setters because setter detection is off and it writes the fields
   * directly. Logic added here would not run on deserialization.
   */
  public void setDestNeId(String destNeId) {
    this.destNeId = destNeId;
  }

  /**
   * Source NE ID.
   */
  @JsonProperty("srcNeId")
  public String getSrcNeId() {
    return srcNeId;
  }

  public void setSrcNeId(String srcNeId) {
    this.srcNeId = srcNeId;
  }

  /**
   * mplsTP link protect way.
   */
  @JsonProperty("protectType")
  public String getProtectType() {
    return protectType;
  }

  public void setProtectType(String protectType) {
    this.protectType = protectType;
  }

  /**
   * Admin Protection Group ID: When protectType is set to trackAdminPw,
   * this attribute is mandatory.
   */
  @JsonProperty("adminPwId")
  public String getAdminPwId() {
    return adminPwId;
  }

  public void setAdminPwId(String adminPwId) {
    this.adminPwId = adminPwId;
  }

  /**
   * BFD detection period, which is ranged from 3 to 50.
   * Mandatory when the protectType is set to trackAdminPw.
   */
  @JsonProperty("detectMulti")
  public Integer getDetectMulti() {
    return detectMulti;
  }

  public void setDetectMulti(Integer detectMulti) {
    this.detectMulti = detectMulti;
  }

  /**
   * BFD packet transmitting interval, which is in ms and ranged from 3 to 1000.
   * ExistFlag: M when the protectType is set to trackAdminPw.
   */
  @JsonProperty("minTxInterval")
  public Integer getMinTxInterval() {
    return minTxInterval;
  }

  public void setMinTxInterval(Integer minTxInterval) {
    this.minTxInterval = minTxInterval;
  }

  /**
   * BFD packet receiving interval, which is in ms and ranged from 3 to 1000.
   * ExistFlag: M when the protectType is set to trackAdminPw.
   */
  @JsonProperty("minRxInterval")
  public Integer getMinRxInterval() {
    return minRxInterval;
  }

  public void setMinRxInterval(Integer minRxInterval) {
    this.minRxInterval = minRxInterval;
  }

}
