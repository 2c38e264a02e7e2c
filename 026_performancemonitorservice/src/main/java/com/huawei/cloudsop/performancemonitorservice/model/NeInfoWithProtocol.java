/*
 * Adds optional protocol settings and an NeAbility to the NeInfo fields; the inherited base info
 * and resource list keep their constraints, and the two new objects are validated only when
 * present.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@Getter
@Setter
public class NeInfoWithProtocol extends NeInfo {

  @JsonProperty("protocolInfo")
  @Valid
  private NeProtocolInfo protocolInfo = null;

  @JsonProperty("ability")
  @Valid
  private NeAbility ability = null;

}
