/*
 * Binds a JSON result under the key "globe-ifit" to a list of IFitInfo objects; the Java names
 * keep that spelling, and unrecognised keys are skipped.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, 
  getterVisibility = JsonAutoDetect.Visibility.NONE, 
  setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InquireIFitGlobalResult  {
  /**
   * An empty list by default, so serializing a fresh result writes an empty array under
   * "globe-ifit" rather than null.
   */
  @Valid
  @JsonProperty("globe-ifit")
  private List<IFitInfo> globeIfit = new ArrayList<IFitInfo>();

  @JsonProperty("globe-ifit")
  public List<IFitInfo> getGlobeIfit() {
    return globeIfit;
  }
  public void setGlobeIfit(List<IFitInfo> globeIfit) {
    this.globeIfit = globeIfit;
  }
}
