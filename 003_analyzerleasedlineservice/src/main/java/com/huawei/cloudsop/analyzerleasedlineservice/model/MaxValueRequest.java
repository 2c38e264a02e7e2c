/*
 * Carries the parameters of a value query: resource type and instance ids, a period, a time
 * window, a min flag, indicator names, a grouping choice and a filter. The annotations only limit
 * each field's text shape or numeric range, and they take effect only when a Bean Validation
 * validator is run. Keys left out of the JSON keep the defaults set here, and each default
 * satisfies its own constraint.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class MaxValueRequest   {

  @Pattern(regexp="[0-9]{0,6}")   
  @Valid
  @JsonProperty("resTypeId")
  private String resTypeId = null;

    
  @Pattern(regexp="[0-9]{0,20}")   
  @Valid
  @JsonProperty("resInsId")
  private String resInsId = null;

    
  /**
   * Only letters and digits are allowed, up to 10 characters; "" and null also pass.
   */
  @Pattern(regexp="[0-9a-zA-Z]{0,10}")   
  @Valid
  @JsonProperty("period")
  private String period = null;

  /**
   * The bounds are inclusive. The default of -1 is the lowest allowed value, so an unset time
   * still passes, while -2 would fail.
   */
  @Min(-1L)
  @Max(4611686018427387904L)
  @Valid
  @JsonProperty("startTime")
  private long startTime = -1L;

  /**
   * Uses the same bounds as startTime. No check here ties endTime to startTime, so an end earlier
   * than the start passes.
   */
  @Min(-1L)
  @Max(4611686018427387904L)
  @Valid
  @JsonProperty("endTime")
  private long endTime = -1L;

  @Valid
  @JsonProperty("isMin")
  private boolean isMin = false;

    
  /**
   * Defaults to an empty list, so an omitted key leaves an empty list rather than null.
   */
  @Valid
  @JsonProperty("indicators")
  private List<String> indicators = new ArrayList<>();

    
  /**
   * Only the exact strings RES or TIME pass, because the whole value must match: "RESX" and "res"
   * fail, and null passes.
   */
  @Pattern(regexp="(RES|TIME)")   
  @Valid
  @JsonProperty("groupByResOrTime")
  private String groupByResOrTime = null;

  @Valid
  @JsonProperty("filter")
  private ReqFilter filter = null;
  
    /**
   * 资源类型ID
   **/
  @JsonProperty("resTypeId")
  public String getResTypeId() {
    return resTypeId;
  }

  public void setResTypeId(String resTypeId) {
    this.resTypeId = resTypeId;
  }

    /**
   * 资源实例ID
   **/
  @JsonProperty("resInsId")
  public String getResInsId() {
    return resInsId;
  }

  public void setResInsId(String resInsId) {
    this.resInsId = resInsId;
  }

    /**
   * 周期参数
   **/
  @JsonProperty("period")
  public String getPeriod() {
    return period;
  }

  public void setPeriod(String period) {
    this.period = period;
  }

    /**
   * 开始时间
   **/
  @JsonProperty("startTime")
  public long getStartTime() {
    return startTime;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

    /**
   * 结束时间
   **/
  @JsonProperty("endTime")
  public long getEndTime() {
    return endTime;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

    /**
   * 是否是最小值
   **/
  @JsonProperty("isMin")
  public boolean getIsMin() {
    return isMin;
  }

  public void setIsMin(boolean isMin) {
    this.isMin = isMin;
  }

    /**
   * 指标名称
   **/
  @JsonProperty("indicators")
  public List<String> getIndicators() {
    return indicators;
  }

  public void setIndicators(List<String> indicators) {
    this.indicators = indicators;
  }

    /**
   * 将资源列表按资源或者按时间进行分组
   **/
  @JsonProperty("groupByResOrTime")
  public String getGroupByResOrTime() {
    return groupByResOrTime;
  }

  public void setGroupByResOrTime(String groupByResOrTime) {
    this.groupByResOrTime = groupByResOrTime;
  }

    /**
   * 监测项内容
   **/
  @JsonProperty("filter")
  public ReqFilter getFilter() {
    return filter;
  }

  public void setFilter(ReqFilter filter) {
    this.filter = filter;
  }

  

}
