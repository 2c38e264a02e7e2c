/*
 * Carries ONT error counters and weak-light figures for one query: BIP and FEC errors in each
 * direction, FEC-corrected errors in each direction, a received optical power value and the number
 * of weak-light users. The counters are doubles and the user count a long, all defaulting to 0, so
 * a missing JSON key reads as 0 and unknown keys are skipped. The fields are independent; no value
 * is computed from another here.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 弱光和ONT入误码对象
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class WeakOptAndOntErrorInfo   {
  // ONT上行BIP错误
  @JsonProperty("bipUp")
  @Valid
  private double bipUp = 0;
  // ONT下行BIP错误
  @JsonProperty("bipDown")
  @Valid
  private double bipDown = 0;
  // ONT上行FEC错误
  @JsonProperty("fecUp")
  @Valid
  private double fecUp = 0;
  // 弱光ONU（PON口收光下行低于-28dbm的ONT的接收光功率）
  @JsonProperty("weakOptical")
  @Valid
  private double weakOptical = 0;
  // 弱光用户数量
  @JsonProperty("weakOptUserNum")
  @Valid
  private long weakOptUserNum = 0;
  // ONT下行FEC错误
  @JsonProperty("fecDown")
  @Valid
  private double fecDown = 0;

  // ONT上行FEC纠错错误
  @JsonProperty("fecFixedUp")
  @Valid
  private double fecFixedUp = 0;

  // ONT下行FEC纠错错误
  @JsonProperty("fecFixedDown")
  @Valid
  private double fecFixedDown = 0;


  /**
   * ONT上行BIP错误
   **/
  @JsonProperty("bipUp")
  public double getBipUp() {
    return bipUp;
  }

  public void setBipUp(double bipUp) {
    this.bipUp = bipUp;
  }

  /**
   * ONT下行BIP错误
   **/
  @JsonProperty("bipDown")
  public double getBipDown() {
    return bipDown;
  }

  public void setBipDown(double bipDown) {
    this.bipDown = bipDown;
  }

  /**
   * ONT上行FEC错误
   **/
  @JsonProperty("fecUp")
  public double getFecUp() {
    return fecUp;
  }

  public void setFecUp(double fecUp) {
    this.fecUp = fecUp;
  }

  /**
   * 弱光ONU（PON口收光下行低于-28dbm的ONT的接收光功率）
   **/
  @JsonProperty("weakOptical")
  public double getWeakOptical() {
    // The field comment puts the weak threshold at -28 dBm, so a weak reading is negative; the
    // default 0 therefore does not look weak and cannot be told apart from a missing value.
    return weakOptical;
  }

  public void setWeakOptical(double weakOptical) {
    this.weakOptical = weakOptical;
  }

  /**
   * 弱光用户数量
   **/
  @JsonProperty("weakOptUserNum")
  public long getWeakOptUserNum() {
    // Counts users, unlike the double-valued error fields, so it holds whole numbers only; nothing
    // ties it to weakOptical.
    return weakOptUserNum;
  }

  public void setWeakOptUserNum(long weakOptUserNum) {
    this.weakOptUserNum = weakOptUserNum;
  }

  /**
   * ONT下行FEC错误
   **/
  @JsonProperty("fecDown")
  public double getFecDown() {
    return fecDown;
  }

  public void setFecDown(double fecDown) {
    this.fecDown = fecDown;
  }

  /**
   * ONT上行FEC纠错错误
   */
  @JsonProperty("fecFixedUp")
  public double getFecFixedUp() {
    // The fixed counters are separate from fecUp and fecDown; nothing here sums or compares them,
    // so callers must not assume one includes the other.
    return fecFixedUp;
  }

  public void setFecFixedUp(double fecFixedUp) {
    this.fecFixedUp = fecFixedUp;
  }

  /**
   * ONT下行FEC纠错错误
   */
  @JsonProperty("fecFixedDown")
  public double getFecFixedDown() {
    return fecFixedDown;
  }

  public void setFecFixedDown(double fecFixedDown) {
    this.fecFixedDown = fecFixedDown;
  }
}
