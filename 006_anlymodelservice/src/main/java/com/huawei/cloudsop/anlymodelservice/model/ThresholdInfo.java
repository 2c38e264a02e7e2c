/*
 * Holds one threshold rule: a severity level, a trigger type, low and high limits with separate
 * clear values, and a reach count, all as nullable wrappers. Jackson binds the annotated fields,
 * and unknown keys are ignored. Only severity has a range constraint, and it is checked only when
 * a Bean Validation validator runs. No relation between the limits, such as low below high, is
 * enforced here.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * ThresholdInfo
 **/

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)


public class ThresholdInfo {
    
    @JsonProperty("severity")
    @Min(1) @Max(5) @Valid
    private Integer severity = null;
    
    /**
     * An unbounded Integer: this class gives no meaning to its values and accepts any of them.
     */
    @JsonProperty("triggerType")
    @Valid
    private Integer triggerType = null;
    
    /**
     * Nothing here requires lowValue to be at most highValue; a pair such as 10.0 and 5.0 is
     * stored as given.
     */
    @JsonProperty("lowValue")
    @Valid
    private Double lowValue = null;
    
    @JsonProperty("highValue")
    @Valid
    private Double highValue = null;
    
    /**
     * The clear values are independent of the trigger limits; no ordering between them is checked.
     */
    @JsonProperty("lowClearValue")
    @Valid
    private Double lowClearValue = null;
    
    @JsonProperty("highClearValue")
    @Valid
    private Double highClearValue = null;
    
    /**
     * No bound applies, so zero or negative counts are accepted.
     */
    @JsonProperty("thresholdReachCount")
    @Valid
    private Integer thresholdReachCount = null;
    
    /**
     * severity level
     * 
     * @return severity
     **/
    @JsonProperty("severity")
    public Integer getSeverity() {
        return severity;
    }
    
    /**
     * severity level
     * 
     * @param severity severity level
     */
    public void setSeverity(Integer severity) {
        // Stores any value, for example 9; the 1–5 range fails only when a validator runs.
        this.severity = severity;
    }
    
    /**
     * get triggerType
     *
     * @return triggerType
     */
    @JsonProperty("triggerType")
    public Integer getTriggerType() {
        return triggerType;
    }
    
    /**
     * set triggerType
     * 
     * @param triggerType triggerType
     */
    public void setTriggerType(Integer triggerType) {
        this.triggerType = triggerType;
    }
    
    /**
     * low threshold
     * 
     * @return lowValue
     **/
    @JsonProperty("lowValue")
    public Double getLowValue() {
        return lowValue;
    }
    
    /**
     * low threshold
     * 
     * @param lowValue low threshold
     */
    public void setLowValue(Double lowValue) {
        this.lowValue = lowValue;
    }
    
    /**
     * high threshold
     * 
     * @return highValue
     **/
    @JsonProperty("highValue")
    public Double getHighValue() {
        return highValue;
    }
    
    /**
     * high threshold
     * 
     * @param highValue high threshold
     */
    public void setHighValue(Double highValue) {
        this.highValue = highValue;
    }
    
    /**
     * get lowClearValue
     *
     * @return lowClearValue
     */
    @JsonProperty("lowClearValue")
    public Double getLowClearValue() {
        return lowClearValue;
    }
    
    /**
     * set lowClearValue
     * 
     * @param lowClearValue lowClearValue
     */
    public void setLowClearValue(Double lowClearValue) {
        this.lowClearValue = lowClearValue;
    }
    
    /**
     * get highClearValue
     *
     * @return highClearValue
     */
    @JsonProperty("highClearValue")
    public Double getHighClearValue() {
        return highClearValue;
    }
    
    /**
     * set highClearValue
     * 
     * @param highClearValue highClearValue
     */
    public void setHighClearValue(Double highClearValue) {
        this.highClearValue = highClearValue;
    }
    
    /**
     * get thresholdReachCount
     *
     * @return thresholdReachCount
     */
    @JsonProperty("thresholdReachCount")
    public Integer getThresholdReachCount() {
        return thresholdReachCount;
    }
    
    /**
     * set thresholdReachCount
     * 
     * @param thresholdReachCount thresholdReachCount
     */
    public void setThresholdReachCount(Integer thresholdReachCount) {
        this.thresholdReachCount = thresholdReachCount;
    }
}
