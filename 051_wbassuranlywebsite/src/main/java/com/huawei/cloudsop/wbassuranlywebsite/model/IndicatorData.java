/*
 * Carries indicator series for one request as JSON: two timestamps, a unit, a threshold, and a map
 * from a text key to lists of IndicatorValue. Jackson binds the fields directly and writes them
 * through the annotated getters. @Valid on the map asks validation to cascade into its contents.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
@JsonAutoDetect(
    fieldVisibility = Visibility.ANY,
    getterVisibility = Visibility.NONE,
    setterVisibility = Visibility.NONE
)
public class IndicatorData {
  /**
   * Both bounds are inclusive, and the default 0 lies below the minimum. An instance whose input
   * omits current_time or predict_time therefore fails validation.
   */
  @Min(1577808001000L)
  @Max(4102416000000L)
  @Valid
  @JsonProperty("current_time")
  private long currentTime = 0;

  @Min(1577808001000L)
  @Max(4102416000000L)
  @Valid
  @JsonProperty("predict_time")
  private long predictTime = 0;

  @JsonProperty("unit")
  public IndicatorData.UnitEnum getUnit() {
    return unit;
  }

  public void setUnit(IndicatorData.UnitEnum unit) {
    this.unit = unit;
  }

  /**
   * Under Jackson's default settings, input text must match these constant names exactly, case
   * included. Mbps, bps or ratio are read; any other text fails deserialization instead of being
   * skipped.
   */
  public static enum UnitEnum {
    Mbps,
    bps,
    ratio
  }

  @JsonProperty("unit")
  private UnitEnum unit = null;

  @Min(0)
  @Max(100000000000L)
  @Valid
  @JsonProperty("threshold")
  private double threshold = 0.0D;

  @Valid
  @JsonProperty("indicator_values")
  private Map<String, List<IndicatorValue>> indicatorValues = new HashMap();


  @JsonProperty("current_time")
  public long getCurrentTime() {
    return currentTime;
  }

  public void setCurrentTime(long currentTime) {
    this.currentTime = currentTime;
  }

  @JsonProperty("predict_time")
  public long getPredictTime() {
    return predictTime;
  }

  public void setPredictTime(long predictTime) {
    this.predictTime = predictTime;
  }

  @JsonProperty("threshold")
  public double getThreshold() {
    return threshold;
  }

  public void setThreshold(double threshold) {
    this.threshold = threshold;
  }

  @JsonProperty("indicator_values")
  public Map<String, List<IndicatorValue>> getIndicatorValues() {
    return indicatorValues;
  }

  /**
   * Replaces the map reference without copying it; passing null makes getIndicatorValues return
   * null.
   */
  public void setIndicatorValues(Map<String, List<IndicatorValue>> indicatorValues) {
    this.indicatorValues = indicatorValues;
  }
}
