/*
 * Groups a list of FaultInfo entries with one clear time as a JSON object. Jackson binds the
 * fields directly, and @Valid makes validation cascade into each list element.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
@JsonAutoDetect(
    fieldVisibility = Visibility.ANY,
    getterVisibility = Visibility.NONE,
    setterVisibility = Visibility.NONE
)
public class ManualClearFaultList {
  @Valid
  @JsonProperty("faultList")
  private List<FaultInfo> faultList = new ArrayList();

  /**
   * Both bounds are inclusive. The default 0 equals the minimum, so an instance whose input omits
   * manualClearTime still passes.
   */
  @Min(0L)
  @Max(253402271999000L)
  @Valid
  @JsonProperty("manualClearTime")
  private long manualClearTime = 0;


  @JsonProperty("faultList")
  public List<FaultInfo> getFaultList() {
    return faultList;
  }

  /**
   * Replaces the list reference rather than copying it; null is stored as given.
   */
  public void setFaultList(List<FaultInfo> faultList) {
    this.faultList = faultList;
  }

  @JsonProperty("manualClearTime")
  public long getManualClearTime() {
    return manualClearTime;
  }

  public void setManualClearTime(long manualClearTime) {
    this.manualClearTime = manualClearTime;
  }

}
