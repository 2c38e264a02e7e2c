/*
 * Describes a threshold rule for one indicator as a JSON object. It holds integer codes for
 * indicator, resource type, time period, comparison and trigger, plus two maps from a text key to
 * ThresholdValue. Jackson reads keys into the fields directly, writes them through the annotated
 * getters, and skips unknown keys. Missing integer keys default to 0. Both maps start empty, so a
 * fresh instance yields empty maps rather than null until a setter replaces them.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
@JsonAutoDetect(
    fieldVisibility = Visibility.ANY,
    getterVisibility = Visibility.NONE,
    setterVisibility = Visibility.NONE
)
public class IndicatorThreshold {
  @Valid
  @JsonProperty("indicatorId")
  private int indicatorId = 0;

  @Valid
  @JsonProperty("resourceTypeId")
  private int resourceTypeId = 0;

  @Valid
  @JsonProperty("timePeriod")
  private int timePeriod = 0;

  /**
   * The integer codes are stored exactly as given; this class does not check that a value belongs
   * to any particular set.
   */
  @Valid
  @JsonProperty("compareLogic")
  private int compareLogic = 0;

  @Valid
  @JsonProperty("triggerType")
  private int triggerType = 0;

  @Valid
  @JsonProperty("values")
  private Map<String, ThresholdValue> values = new HashMap();

  @Valid
  @JsonProperty("rangeValues")
  private Map<String, ThresholdValue> rangeValues = new HashMap();


  @JsonProperty("indicatorId")
  public int getIndicatorId() {
    return indicatorId;
  }

  public void setIndicatorId(int indicatorId) {
    this.indicatorId = indicatorId;
  }

  @JsonProperty("resourceTypeId")
  public int getResourceTypeId() {
    return resourceTypeId;
  }

  public void setResourceTypeId(int resourceTypeId) {
    this.resourceTypeId = resourceTypeId;
  }

  @JsonProperty("timePeriod")
  public int getTimePeriod() {
    return timePeriod;
  }

  public void setTimePeriod(int timePeriod) {
    this.timePeriod = timePeriod;
  }

  @JsonProperty("compareLogic")
  public int getCompareLogic() {
    return compareLogic;
  }

  public void setCompareLogic(int compareLogic) {
    this.compareLogic = compareLogic;
  }

  @JsonProperty("triggerType")
  public int getTriggerType() {
    return triggerType;
  }

  public void setTriggerType(int triggerType) {
    this.triggerType = triggerType;
  }

  @JsonProperty("values")
  public Map<String, ThresholdValue> getValues() {
    return values;
  }

  public void setValues(Map<String, ThresholdValue> values) {
    this.values = values;
  }

  @JsonProperty("rangeValues")
  public Map<String, ThresholdValue> getRangeValues() {
    return rangeValues;
  }

  public void setRangeValues(Map<String, ThresholdValue> rangeValues) {
    this.rangeValues = rangeValues;
  }
}
