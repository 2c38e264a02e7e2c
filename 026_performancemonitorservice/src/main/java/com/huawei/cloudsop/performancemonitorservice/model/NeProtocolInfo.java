/*
 * Holds optional SNMP and CLI parameter objects; either may be null, and @Valid checks whichever
 * one is set.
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
public class NeProtocolInfo {

  /**
   * No rule requires at least one of the two, so an object with both null passes validation.
   */
  @JsonProperty("snmp")
  @Valid
  private SnmpProtocolParam snmp = null;

  @JsonProperty("cli")
  @Valid
  private CliProtocolParam cli = null;

}
