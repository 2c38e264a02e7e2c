/*
 * Carries the parameters of a value query over one resource type and instance within a time
 * window, bound from JSON straight into the fields. It lists the indicators to read, how to group
 * the results and an optional nested filter, with isMin as a boolean switch. Bean-validation
 * constraints on the fields bound each string's characters and length and each time value's range.
 * Nothing relates one field to another.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
         fieldVisibility = JsonAutoDetect.Visibility.ANY,
         getterVisibility= JsonAutoDetect.Visibility.NONE,
         setterVisibility= JsonAutoDetect.Visibility.NONE
         )
public class MaxValueRequest {

    /**
     * Digits only, at most 6. The {0,6} quantifier lets the empty string match, and null skips the
     * check.
     */
    @Pattern(regexp = "[0-9]{0,6}")
    @Valid
    @JsonProperty("resTypeId")
    private String resTypeId = null;

    /**
     * Up to 20 digits, e.g. "12345" passes and "12a" fails. Kept as a String, so a 20-digit value
     * beyond long's range still validates.
     */
    @Pattern(regexp = "[0-9]{0,20}")
    @Valid
    @JsonProperty("resInsId")
    private String resInsId = null;

    /**
     * Letters and digits only, at most 10; no further format is checked.
     */
    @Pattern(regexp = "[0-9a-zA-Z]{0,10}")
    @Valid
    @JsonProperty("period")
    private String period = null;

    @Min(1262275200000L)
    @Max(4765104000000L)
    @Valid
    @JsonProperty("startTime")
    private long startTime = 1262275200000L;

    /**
     * Same bounds and default as startTime, so an untouched request has equal start and end; no
     * constraint requires endTime to follow startTime.
     */
    @Min(1262275200000L)
    @Max(4765104000000L)
    @Valid
    @JsonProperty("endTime")
    private long endTime = 1262275200000L;

    @Valid
    @JsonProperty("isMin")
    private boolean isMin = false;

    @Valid
    @JsonProperty("indicators")
    private List<String> indicators = new ArrayList<String>();

    @Pattern(regexp = "(RES|TIME)")
    @Valid
    @JsonProperty("groupByResOrTime")
    private String groupByResOrTime = null;

    @Valid
    @JsonProperty("filter")
    private ReqFilter filter = null;

      
/**
   * Get resTypeId
   * @return resTypeId
  **/
  @JsonProperty("resTypeId")
  public String getResTypeId() {
    return resTypeId;
  }

  public void setResTypeId(String resTypeId) {
    this.resTypeId = resTypeId;
  }

/**
   * Get resInsId
   * @return resInsId
  **/
  @JsonProperty("resInsId")
  public String getResInsId() {
    return resInsId;
  }

  public void setResInsId(String resInsId) {
    this.resInsId = resInsId;
  }

/**
   * Get period
   * @return period
  **/
  @JsonProperty("period")
  public String getPeriod() {
    return period;
  }

  public void setPeriod(String period) {
    this.period = period;
  }

/**
   * Get startTime
   * @return startTime
  **/
  @JsonProperty("startTime")
  public long getStartTime() {
    return startTime;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

/**
   * Get endTime
   * @return endTime
  **/
  @JsonProperty("endTime")
  public long getEndTime() {
    return endTime;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

/**
   * Get isMin
   * @return isMin
  **/
  @JsonProperty("isMin")
  public boolean getIsMin() {
    return isMin;
  }

  public void setIsMin(boolean isMin) {
    this.isMin = isMin;
  }

/**
   * Get indicators
   * @return indicators
  **/
  @JsonProperty("indicators")
  public List<String> getIndicators() {
    return indicators;
  }

  public void setIndicators(List<String> indicators) {
    this.indicators = indicators;
  }

/**
   * Get groupByResOrTime
   * @return groupByResOrTime
  **/
  @JsonProperty("groupByResOrTime")
  public String getGroupByResOrTime() {
    return groupByResOrTime;
  }

  public void setGroupByResOrTime(String groupByResOrTime) {
    this.groupByResOrTime = groupByResOrTime;
  }

/**
   * Get filter
   * @return filter
  **/
  @JsonProperty("filter")
  public ReqFilter getFilter() {
    return filter;
  }

  public void setFilter(ReqFilter filter) {
    this.filter = filter;
  }

}
