/*
 * Groups InterfaceMonitorInstanceVo items under a measurable type that may only be the literal
 * Interface; Jackson binds the fields directly and ignores unknown properties.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@Getter
@Setter
public class InterfaceResourceVo {

  /**
   * The pattern accepts exactly "Interface", case-sensitive, so "interface" fails while null
   * passes.
   */
  @JsonProperty("measurableType")
  @Pattern(regexp = "(^Interface$)")
  @Valid
  private String measurableType = null;

  @JsonProperty("monitorItems")
  @Size(min = 0, max = 2147483647)
  @Valid
  private List<InterfaceMonitorInstanceVo> monitorItems = new ArrayList<>();

}
