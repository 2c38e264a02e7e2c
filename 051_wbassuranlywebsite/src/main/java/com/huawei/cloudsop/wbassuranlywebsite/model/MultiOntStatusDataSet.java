/*
 * Maps a text key to a list of OnuStatusDataSet entries, bound to and from the single JSON key
 * ontStatusMap. The map starts empty, and the getter hands out that same map, so callers can fill
 * it in place. setOntStatusMap replaces the map, null included.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
@JsonAutoDetect(
    fieldVisibility = Visibility.ANY,
    getterVisibility = Visibility.NONE,
    setterVisibility = Visibility.NONE
)
public class MultiOntStatusDataSet {
  @Valid
  @JsonProperty("ontStatusMap")
  private Map<String, List<OnuStatusDataSet>> ontStatusMap = new HashMap();


  @JsonProperty("ontStatusMap")
  public Map<String, List<OnuStatusDataSet>> getOntStatusMap() {
    return ontStatusMap;
  }

  public void setOntStatusMap(Map<String, List<OnuStatusDataSet>> ontStatusMap) {
    this.ontStatusMap = ontStatusMap;
  }
}
