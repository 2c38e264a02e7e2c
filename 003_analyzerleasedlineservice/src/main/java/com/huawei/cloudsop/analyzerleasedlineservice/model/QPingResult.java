/*
 * Holds a ping outcome as a list of per-ping entries plus one summary. Jackson maps the fields
 * directly and drops unknown keys, and @Valid carries validation into each entry and into the
 * summary.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * ping结果
 **/
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility
        .NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class QPingResult {

  @Valid
  @JsonProperty("pingList")
  private List<PingInfo> pingList = new ArrayList<PingInfo>();

  @Valid
  @JsonProperty("pingStatistic")
  private PingStatistic pingStatistic = null;

  @JsonProperty("pingList")
  public List<PingInfo> getPingList() {
    return pingList;
  }

  public void setPingList(List<PingInfo> pingList) {
    this.pingList = pingList;
  }

  @JsonProperty("pingStatistic")
  public PingStatistic getPingStatistic() {
    return pingStatistic;
  }

  public void setPingStatistic(PingStatistic pingStatistic) {
    this.pingStatistic = pingStatistic;
  }

}
