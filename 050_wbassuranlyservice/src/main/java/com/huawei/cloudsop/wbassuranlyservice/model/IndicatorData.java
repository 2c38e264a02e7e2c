/*
 * Carries indicator series in a map from string keys to lists of IndicatorValue, together with two
 * bounded time stamps, a unit and a threshold. Jackson maps snake_case keys such as current_time
 * to the camel-case fields and ignores unknown keys. Validation bounds both times and the
 * threshold, so a freshly built object fails until both times are set.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class IndicatorData {
    /**
     * By default Jackson matches unit strings to these constants by exact name. "mbps" or any
     * other spelling therefore fails deserialization.
     */
    public enum UnitEnum {
        Mbps, bps, ratio,
    }
    @Min(1577808001000L)@Max(4102416000000L)@Valid
    @JsonProperty("current_time")
    private long currentTime = 0;
    @Min(1577808001000L)@Max(4102416000000L)@Valid
    @JsonProperty("predict_time")
    private long predictTime = 0;
    @JsonProperty("unit")
    private UnitEnum unit = null;
    /**
     * threshold must lie between 0 and 100000000000 inclusive.
     */
    @Min(0L)@Max(100000000000L)@Valid
    @JsonProperty("threshold")
    private double threshold = 0;
    /**
     * Starts as an empty map, so a missing key yields no entries instead of null. The setter can
     * still store null.
     */
    @Valid
    @JsonProperty("indicator_values")
    private Map<String, List<IndicatorValue>> indicatorValues = new HashMap<String, List<IndicatorValue>>();
/**
   *
   * @return currentTime
   */
  @JsonProperty("current_time")
 public long getCurrentTime() {
    return currentTime;
  }
 public void setCurrentTime(long currentTime) {
    this.currentTime = currentTime;
  }
/**
   *
   * @return predictTime
   */
  @JsonProperty("predict_time")
 public long getPredictTime() {
    return predictTime;
  }
 public void setPredictTime(long predictTime) {
    this.predictTime = predictTime;
  }
/**
   *
   * @return unit
   */
  @JsonProperty("unit")
 public UnitEnum getUnit() {
    return unit;
  }
 public void setUnit(UnitEnum unit) {
    this.unit = unit;
  }
/**
   *
   * @return threshold
   */
  @JsonProperty("threshold")
 public double getThreshold() {
    return threshold;
  }
 public void setThreshold(double threshold) {
    this.threshold = threshold;
  }
/**
   *
   * @return indicatorValues
   */
  @JsonProperty("indicator_values")
 public Map<String, List<IndicatorValue>> getIndicatorValues() {
    // Returns the live map, so a caller that adds or removes entries changes this object.
    return indicatorValues;
  }
 public void setIndicatorValues(Map<String, List<IndicatorValue>> indicatorValues) {
    this.indicatorValues = indicatorValues;
  }
}
