/*
 * Combines a required NeBaseInfo with a list of NeResourceInfo entries; @Valid cascades validation
 * into both, and NeInfoWithProtocol inherits these fields and rules.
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
public class NeInfo {

  @JsonProperty("baseInfo")
  @NotNull
  @Valid
  private NeBaseInfo baseInfo = null;

  @JsonProperty("resInfos")
  @Valid
  private List<NeResourceInfo> resInfos = new ArrayList<>();

}
