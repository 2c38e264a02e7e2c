/*
 * Extends InstaceStatus with a list of DetailStatus entries and its own instanceId field, which
 * the overridden accessors read and write, so callers going through the parent type see this
 * value.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@Getter
@Setter
public class InstanceAndRequestStatus extends InstaceStatus {

  @JsonProperty("list")
  @NotNull
  @Valid
  private List<DetailStatus> list = new ArrayList<>();

  @JsonProperty("instanceId")
  @NotNull
  @Valid
  private String instanceId = null;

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
