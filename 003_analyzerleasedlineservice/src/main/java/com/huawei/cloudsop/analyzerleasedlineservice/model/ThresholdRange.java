/*
 * Describes one alarm band: a level, raise bounds lowValue and highValue, and optional clear
 * bounds. All are BigDecimal and all stay null until set. Nothing here checks that low is below
 * high or that a clear bound lies inside the raise band, so any such rule must be applied by the
 * code that reads these values.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(fieldVisibility=Visibility.ANY, getterVisibility=Visibility.NONE,setterVisibility=Visibility.NONE)
public class ThresholdRange  {
  
/**
 * Held as BigDecimal, so JSON 1 and 1.0 both bind but are unequal under equals; new
 * BigDecimal("1").equals(new BigDecimal("1.0")) is false. Use compareTo when matching levels.
 */
@Valid

  /**
   * 告警级别，从0到3是严重程度从严重到提示，没有填-1，上报给用户
   */
  @JsonProperty("level")

  private BigDecimal level = null;

/**
 * BigDecimal keeps the exact decimal written in the JSON; for example, 0.10 stays at scale 2.
 * Threshold comparisons therefore avoid binary floating-point rounding.
 */
@Valid

  /**
   * 指标值范围触发告警下限值
   */
  @JsonProperty("lowValue")

  private BigDecimal lowValue = null;

@Valid

  /**
   * 指标值范围触发告警上限值
   */
  @JsonProperty("highValue")

  private BigDecimal highValue = null;

/**
 * Null means no clear bound was sent, and both clear bounds default to it, so callers must handle
 * null before comparing.
 */
@Valid

  /**
   * 恢复告警下限值,可选
   */
  @JsonProperty("lowClearValue")

  private BigDecimal lowClearValue = null;

@Valid

  /**
   * 恢复告警上限值,可选
   */
  @JsonProperty("highClearValue")

  private BigDecimal highClearValue = null;

  /**
   * 告警级别，从0到3是严重程度从严重到提示，没有填-1，上报给用户
   * @return level
   **/
  @JsonProperty("level")
  public BigDecimal getLevel() {
    return level;
  }

  public void setLevel(BigDecimal level) {
    this.level = level;
  }


  /**
   * 指标值范围触发告警下限值
   * @return lowValue
   **/
  @JsonProperty("lowValue")
  public BigDecimal getLowValue() {
    return lowValue;
  }

  public void setLowValue(BigDecimal lowValue) {
    this.lowValue = lowValue;
  }


  /**
   * 指标值范围触发告警上限值
   * @return highValue
   **/
  @JsonProperty("highValue")
  public BigDecimal getHighValue() {
    return highValue;
  }

  public void setHighValue(BigDecimal highValue) {
    this.highValue = highValue;
  }


  /**
   * 恢复告警下限值,可选
   * @return lowClearValue
   **/
  @JsonProperty("lowClearValue")
  public BigDecimal getLowClearValue() {
    return lowClearValue;
  }

  public void setLowClearValue(BigDecimal lowClearValue) {
    this.lowClearValue = lowClearValue;
  }


  /**
   * 恢复告警上限值,可选
   * @return highClearValue
   **/
  @JsonProperty("highClearValue")
  public BigDecimal getHighClearValue() {
    return highClearValue;
  }

  public void setHighClearValue(BigDecimal highClearValue) {
    this.highClearValue = highClearValue;
  }


}
