/*
 * Jackson-bound statistics result with a list of result points and a version string; unknown JSON
 * properties are ignored. Without "resultPoints" the list stays empty, and without "version" the
 * version stays null. setResultPoints stores the given list reference.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.alarm;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 统计结果
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StatisticResult {
  
  @JsonProperty("resultPoints")
  private List<StatisticResultPoint> resultPoints = new ArrayList<>();
  
  public List<StatisticResultPoint> getResultPoints() {
    return resultPoints;
  }
  
  public void setResultPoints(List<StatisticResultPoint> resultPoints) {
    this.resultPoints = resultPoints;
  }
  
  @JsonProperty("version")
  private String version = null;
  
  public String getVersion() {
    return version;
  }
  
  public void setVersion(String version) {
    this.version = version;
  }
  
}
