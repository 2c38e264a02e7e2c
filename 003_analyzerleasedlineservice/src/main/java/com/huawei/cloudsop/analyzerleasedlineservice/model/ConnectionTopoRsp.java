/*
 * Answers a connection-topology query as JSON with the cache key, a list of threshold-crossing
 * entries and topology data held in a two-level map. Jackson binds the fields directly and ignores
 * unknown properties.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        setterVisibility = JsonAutoDetect.Visibility.NONE,
        getterVisibility = JsonAutoDetect.Visibility.NONE
)
@JsonIgnoreProperties(ignoreUnknown = true)

public class ConnectionTopoRsp {
  /**
   * Validated to 1 to 128 characters when present, the same limit the cacheKey of
   * ConnectionTopoReq carries.
   */
  @Size(max=128,min=1)
  @Valid
  @JsonProperty("cacheKey")
  private String cacheKey = null;

  @Valid
  @JsonProperty("thresholdCrossing")
  private List<ThresholdCrossingData> thresholdCrossing = new ArrayList<ThresholdCrossingData>();

  /**
   * The outer string key maps to an inner map whose string key maps to one TopoData; both levels
   * are HashMaps, so key order in the JSON output is not fixed.
   */
  @Valid
  @JsonProperty("levelTopo")
  private Map<String, Map<String, TopoData> > levelTopo = new HashMap<String, Map<String, TopoData> >();

  @JsonProperty("cacheKey")
  public String getCacheKey() {
    return cacheKey;
  }

  public void setCacheKey(String cacheKey) {
    this.cacheKey = cacheKey;
  }

  @JsonProperty("thresholdCrossing")
  public List<ThresholdCrossingData> getThresholdCrossing() {
    return thresholdCrossing;
  }

  public void setThresholdCrossing(List<ThresholdCrossingData> thresholdCrossing) {
    this.thresholdCrossing = thresholdCrossing;
  }

  @JsonProperty("levelTopo")
  public Map<String, Map<String, TopoData> > getLevelTopo() {
    return levelTopo;
  }

  public void setLevelTopo(Map<String, Map<String, TopoData> > levelTopo) {
    this.levelTopo = levelTopo;
  }

}
