/*
 * Extends InstaceStatus with a list of DetailStatus entries and its own instanceId. Both are bound
 * to JSON by their @JsonProperty names and both are marked @NotNull.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InstanceAndRequestStatus extends InstaceStatus {
  @NotNull
  @Valid
  @JsonProperty("list")
  private List<DetailStatus> list = new ArrayList<DetailStatus>();

  @NotNull
  @Valid
  @JsonProperty("instanceId")
  private String instanceId = null;

  @JsonProperty("list")
  public List<DetailStatus> getList() {
    return list;
  }
  public void setList(List<DetailStatus> list) {
    this.list = list;
  }

  /**
   * Overrides the parent accessor, so reads and writes go to the instanceId field declared in this
   * class.
   */
  @Override
  @JsonProperty("instanceId")
  public String getInstanceId() {
    return instanceId;
  }
  @Override
  public void setInstanceId(String instanceId) {
    this.instanceId = instanceId;
  }


}
