/*
 * Holds a daily weak-optical ONU summary keyed by import time: the weak ONU count, the count of
 * ONUs on the PON ports that day, the counts newly weak and recovered that day, and the weak
 * share. Every field is a primitive defaulting to 0, so absent JSON keys read as 0, and unknown
 * keys are ignored. Nothing here keeps the counts and the ratio consistent with each other.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class WeakOnusStatisticsModel   {
  
  // 导入时间
  @JsonProperty("importTime")
  @Valid
  private long importTime = 0;
  // 弱光ONU（PON口收光<=-28dbm）
  @JsonProperty("weakOpticalOnus")
  @Valid
  private int  weakOpticalOnus = 0;
  // 记载ONU，导入时间一天内PON口挂ONU数量
  @JsonProperty("fullOnus")
  @Valid
  private int fullOnus = 0;
  // 导入时间当前一天新增的弱光ONU 数量
  @JsonProperty("addedWeakOnus")
  @Valid
  private int addedWeakOnus = 0;
  // 导入时间当前一天恢复的弱光ONU 数量
  @JsonProperty("recoveredWeakOnus")
  @Valid
  private int recoveredWeakOnus = 0;
  // 弱光ONU占比=弱光用户数/记载用户数*100%
  @JsonProperty("weakOnusRatio")
  @Valid
  private float weakOnusRatio = 0;
  
  /**
   * 导入时间
  **/
  
  @JsonProperty("importTime")
  public long getImportTime() {
    return importTime;
  }
  public void setImportTime(long importTime) {
    this.importTime = importTime;
  }
 /**
   * 弱光ONU（PON口收光<=-28dbm）
  **/
  
  @JsonProperty("weakOpticalOnus")
  public int getWeakOpticalOnus() {
    return weakOpticalOnus;
  }
  public void setWeakOpticalOnus(int weakOpticalOnus) {
    this.weakOpticalOnus = weakOpticalOnus;
  }
 /**
   * 记载ONU，导入时间一天内PON口挂ONU数量
  **/
  
  @JsonProperty("fullOnus")
  public int getFullOnus() {
    return fullOnus;
  }
  public void setFullOnus(int fullOnus) {
    this.fullOnus = fullOnus;
  }
 /**
   * 导入时间当前一天新增的弱光ONU 数量
  **/
  
  @JsonProperty("addedWeakOnus")
  public int getAddedWeakOnus() {
    return addedWeakOnus;
  }
  public void setAddedWeakOnus(int addedWeakOnus) {
    // Added and recovered are independent daily counts; setting them does not adjust
    // weakOpticalOnus.
    this.addedWeakOnus = addedWeakOnus;
  }
 /**
   * 导入时间当前一天恢复的弱光ONU 数量
  **/
  
  @JsonProperty("recoveredWeakOnus")
  public int getRecoveredWeakOnus() {
    return recoveredWeakOnus;
  }
  public void setRecoveredWeakOnus(int recoveredWeakOnus) {
    this.recoveredWeakOnus = recoveredWeakOnus;
  }
 /**
   * 弱光ONU占比=弱光用户数/记载用户数*100%
  **/
  
  @JsonProperty("weakOnusRatio")
  public float getWeakOnusRatio() {
    // The ratio is not derived from the counts; it holds whatever was set. Under the field
    // comment's formula, 12 weak ONUs out of 480 gives 12/480*100 = 2.5, so the value is a
    // percentage number, not a fraction such as 0.025.
    return weakOnusRatio;
  }
  public void setWeakOnusRatio(float weakOnusRatio) {
    this.weakOnusRatio = weakOnusRatio;
  }
 
}
