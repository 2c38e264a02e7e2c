/*
 * Pairs a list of InsFilterInfo conditions with an InstanceFilterPage; @Valid cascades Bean
 * Validation into each list element and into the page object.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@Getter
@Setter
public class InstanceFilter {

  /**
   * Starts empty rather than null, so iteration needs no null check unless a JSON null or a setter
   * replaces the list.
   */
  @JsonProperty("filters")
  @Valid
  private List<InsFilterInfo> filters = new ArrayList<>();

  @JsonProperty("page")
  @Valid
  private InstanceFilterPage page = null;

}
