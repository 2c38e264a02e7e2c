/*
 * Wraps one map from string keys to lists of OnuStatusDataSet, so several status series travel in
 * a single JSON object under ontStatusMap. Unknown keys are ignored.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MultiOntStatusDataSet {
    
    /**
     * Initialized empty, so a missing key gives an empty map rather than null. The getter hands
     * out this live map, and the setter replaces it, possibly with null.
     */
    @Valid
    @JsonProperty("ontStatusMap")
    private Map<String, List<OnuStatusDataSet>> ontStatusMap = new HashMap<String, List<OnuStatusDataSet>>();
/**
   *
   * @return ontStatusMap
   */
  @JsonProperty("ontStatusMap")
 public Map<String, List<OnuStatusDataSet>> getOntStatusMap() {
    return ontStatusMap;
  }
 public void setOntStatusMap(Map<String, List<OnuStatusDataSet>> ontStatusMap) {
    this.ontStatusMap = ontStatusMap;
  }
}
