/*
 * Describes a connection-topology query as JSON: a period, a query time range, the bounds of a
 * time axis, a cache key and a list of topology levels. Every timestamp is a long defaulting to 0,
 * both strings default to null and the level list to empty, so a field missing from the JSON keeps
 * that default. Jackson binds the fields directly and skips unknown properties.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        setterVisibility = JsonAutoDetect.Visibility.NONE,
        getterVisibility = JsonAutoDetect.Visibility.NONE
)
@JsonIgnoreProperties(ignoreUnknown = true)

public class ConnectionTopoReq {
  /**
   * When validated, a present period must hold 1 to 128 characters; an empty string fails, but
   * null passes.
   */
  @Size(max=128,min=1)
  @Valid
  @JsonProperty("period")
  private String period = null;

  /**
   * Primitive long, so it cannot be absent: missing JSON leaves 0, and this class enforces no
   * order between startTime and endTime or between the two time-axis bounds.
   */
  @Valid
  @JsonProperty("startTime")
  private long startTime = 0;

  @Valid
  @JsonProperty("endTime")
  private long endTime = 0;

  @Valid
  @JsonProperty("timeAxisBeginTime")
  private long timeAxisBeginTime = 0;

  @Valid
  @JsonProperty("timeAxisEndTime")
  private long timeAxisEndTime = 0;

  /**
   * Same 1-to-128 length rule as period; null passes validation.
   */
  @Size(max=128,min=1)
  @Valid
  @JsonProperty("cacheKey")
  private String cacheKey = null;

  @Valid
  @JsonProperty("topoLevel")
  private List<String> topoLevel = new ArrayList<String>();

  @JsonProperty("period")
  public String getPeriod() {
    return period;
  }

  public void setPeriod(String period) {
    this.period = period;
  }

  @JsonProperty("startTime")
  public long getStartTime() {
    return startTime;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  @JsonProperty("endTime")
  public long getEndTime() {
    return endTime;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  @JsonProperty("timeAxisBeginTime")
  public long getTimeAxisBeginTime() {
    return timeAxisBeginTime;
  }

  public void setTimeAxisBeginTime(long timeAxisBeginTime) {
    this.timeAxisBeginTime = timeAxisBeginTime;
  }

  @JsonProperty("timeAxisEndTime")
  public long getTimeAxisEndTime() {
    return timeAxisEndTime;
  }

  public void setTimeAxisEndTime(long timeAxisEndTime) {
    this.timeAxisEndTime = timeAxisEndTime;
  }

  @JsonProperty("cacheKey")
  public String getCacheKey() {
    return cacheKey;
  }

  public void setCacheKey(String cacheKey) {
    this.cacheKey = cacheKey;
  }

  @JsonProperty("topoLevel")
  public List<String> getTopoLevel() {
    return topoLevel;
  }

  public void setTopoLevel(List<String> topoLevel) {
    this.topoLevel = topoLevel;
  }

}
