/*
 * Holds a threshold definition for one indicator and resource type: integer codes for time period,
 * comparison logic and trigger type, and two maps from string keys to ThresholdValue. Jackson
 * fills the fields straight from JSON, reading each map from a nested object whose keys become the
 * map keys.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class IndicatorThreshold{
    @Valid
    @JsonProperty("indicatorId")
    private int indicatorId = 0;
    
    @Valid
    @JsonProperty("resourceTypeId")
    private int resourceTypeId = 0;
    
    /**
     * timePeriod, compareLogic and triggerType are plain ints defaulting to 0. The class gives
     * them no meaning or range, so any integer is accepted.
     */
    @Valid
    @JsonProperty("timePeriod")
    private int timePeriod = 0;
    
    @Valid
    @JsonProperty("compareLogic")
    private int compareLogic = 0;
    
    @Valid
    @JsonProperty("triggerType")
    private int triggerType = 0;
    
    @Valid
    @JsonProperty("values")
    private Map<String, ThresholdValue> values = new HashMap<String, ThresholdValue>();
    
    /**
     * Kept apart from values: the two maps are filled and read independently, and a key may appear
     * in either, both or neither.
     */
    @Valid
    @JsonProperty("rangeValues")
    private Map<String, ThresholdValue> rangeValues = new HashMap<String, ThresholdValue>();
    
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
