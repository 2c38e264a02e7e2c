/*
 * Holds a threshold setup: an int mode flag plus two lists, the fixed thresholdValues and the
 * multi-level thresholdRange entries, mapped to and from JSON through the fields. @Valid on each
 * list makes validation descend into every element's own constraints.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(fieldVisibility=Visibility.ANY, getterVisibility=Visibility.NONE,setterVisibility=Visibility.NONE)
public class ThresholdInfo  {
  
/**
 * Primitive int, so a missing operator, or with Jackson defaults a JSON null, becomes 0. That
 * selects the reference-value mode, so leaving operator out is not neutral.
 */
@Valid

  /**
   * 0：参考值，其他：基线
   */
  @JsonProperty("operator")

  private int operator = 0;

@Valid

  /**
   * 指标绝对值阈值告警
   */
  @JsonProperty("thresholdValues")

  private List<ThresholdValues> thresholdValues = new ArrayList<ThresholdValues>();

/**
 * An absent thresholdRange leaves an empty list, which means no levels. An explicit JSON null
 * still yields null.
 */
@Valid

  /**
   * 用于多等级告警，可选
   */
  @JsonProperty("thresholdRange")

  private List<ThresholdRange> thresholdRange = new ArrayList<ThresholdRange>();

  /**
   * 0：参考值，其他：基线
   * @return operator
   **/
  @JsonProperty("operator")
  public int getOperator() {
    return operator;
  }

  public void setOperator(int operator) {
    this.operator = operator;
  }


  /**
   * 指标绝对值阈值告警
   * @return thresholdValues
   **/
  @JsonProperty("thresholdValues")
  public List<ThresholdValues> getThresholdValues() {
    return thresholdValues;
  }

  public void setThresholdValues(List<ThresholdValues> thresholdValues) {
    this.thresholdValues = thresholdValues;
  }


  /**
   * 用于多等级告警，可选
   * @return thresholdRange
   **/
  @JsonProperty("thresholdRange")
  public List<ThresholdRange> getThresholdRange() {
    return thresholdRange;
  }

  public void setThresholdRange(List<ThresholdRange> thresholdRange) {
    this.thresholdRange = thresholdRange;
  }


}
