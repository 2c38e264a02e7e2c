/*
 * Carries timer settings for a scheduled task: an id string and three Long intervals whose allowed
 * ranges are declared as Bean Validation constraints. The setters accept any value, including 0 or
 * null, so the ranges hold only after a validator has run on the object.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(fieldVisibility=Visibility.ANY, getterVisibility=Visibility.NONE,setterVisibility=Visibility.NONE)
public class TimerAttribute  {
  
@Size(max=36,min=0)@Valid

  /**
   * 定时任务id
   */
  @JsonProperty("uuid")

  private String uuid = null;

@Min(1l)@Max(20000l)@Valid

  /**
   * 定时任务最长执行时长，即定时任务到期之后，通知测量线程的最长时间
   */
  @JsonProperty("maxInterval")

  private Long maxInterval = null;

/**
 * The range 1 to 1000 is narrower than holdInterval's 1 to 5000. For example, 1500 fails
 * validation here but passes for holdInterval.
 */
@Min(1l)@Max(1000l)@Valid

  /**
   * 首次定时任务执行间隔，即定时任务到期之后，再次通知测量线程的时间间隔
   */
  @JsonProperty("startInterval")

  private Long startInterval = null;

@Min(1l)@Max(5000l)@Valid

  /**
   * 每次定时任务执行间隔，即定时任务到期之后，再次通知测量线程的时间间隔
   */
  @JsonProperty("holdInterval")

  private Long holdInterval = null;

  /**
   * 定时任务id
   * @return uuid
   **/
  @JsonProperty("uuid")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }


  /**
   * 定时任务最长执行时长，即定时任务到期之后，通知测量线程的最长时间
   * @return maxInterval
   **/
  @JsonProperty("maxInterval")
  public Long getMaxInterval() {
    return maxInterval;
  }

  public void setMaxInterval(Long maxInterval) {
    this.maxInterval = maxInterval;
  }


  /**
   * 首次定时任务执行间隔，即定时任务到期之后，再次通知测量线程的时间间隔
   * @return startInterval
   **/
  @JsonProperty("startInterval")
  public Long getStartInterval() {
    return startInterval;
  }

  public void setStartInterval(Long startInterval) {
    this.startInterval = startInterval;
  }


  /**
   * 每次定时任务执行间隔，即定时任务到期之后，再次通知测量线程的时间间隔
   * @return holdInterval
   **/
  @JsonProperty("holdInterval")
  public Long getHoldInterval() {
    return holdInterval;
  }

  public void setHoldInterval(Long holdInterval) {
    this.holdInterval = holdInterval;
  }


}
