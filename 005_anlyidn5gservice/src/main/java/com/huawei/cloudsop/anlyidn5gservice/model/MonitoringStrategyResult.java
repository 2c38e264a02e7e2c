/*
 * Holds a monitoring strategy as three JSON string properties, bound field by field by Jackson,
 * with unknown input properties ignored.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MonitoringStrategyResult   {
  
  @Valid
  @JsonProperty("autoMonitor")
  private String autoMonitor = null;
  

  /**
   * The count arrives as a string, so a numeric value like "3" must be parsed by the caller; a
   * missing property leaves null rather than zero, and clearLimitCount behaves the same way.
   */
  @Valid
  @JsonProperty("overLimitCount")
  private String overLimitCount = null;
  

  @Valid
  @JsonProperty("clearLimitCount")
  private String clearLimitCount = null;
  
  /**
   * Get autoMonitor
   * @return autoMonitor
  **/
  @JsonProperty("autoMonitor")
  public String getAutoMonitor() {
    return autoMonitor;
  }

  public void setAutoMonitor(String autoMonitor) {
    this.autoMonitor = autoMonitor;
  }

  /**
   * Get overLimitCount
   * @return overLimitCount
  **/
  @JsonProperty("overLimitCount")
  public String getOverLimitCount() {
    return overLimitCount;
  }

  public void setOverLimitCount(String overLimitCount) {
    this.overLimitCount = overLimitCount;
  }

  /**
   * Get clearLimitCount
   * @return clearLimitCount
  **/
  @JsonProperty("clearLimitCount")
  public String getClearLimitCount() {
    return clearLimitCount;
  }

  public void setClearLimitCount(String clearLimitCount) {
    this.clearLimitCount = clearLimitCount;
  }

    
}
