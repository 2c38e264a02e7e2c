/*
 * Carries one restriction as a type string and a list of reason strings. Jackson binds them
 * through the fields and ignores unknown keys, and neither field has a format constraint.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 限制条件
 **/
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility
        .NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class Restriction {

  @Valid
  @JsonProperty("restrictionType")
  private String restrictionType = null;

  /**
   * Starts empty, so absent reasons read as an empty list. The getter returns this live list, and
   * setRestrictionReasons(null) would make it null.
   */
  @Valid
  @JsonProperty("restrictionReasons")
  private List<String> restrictionReasons = new ArrayList<String>();

  /**
   * 限制类型.
   */
  @JsonProperty("restrictionType")
  public String getRestrictionType() {
    return restrictionType;
  }

  public void setRestrictionType(String restrictionType) {
    this.restrictionType = restrictionType;
  }

  /**
   * 限制原因
   */
  @JsonProperty("restrictionReasons")
  public List<String> getRestrictionReasons() {
    return restrictionReasons;
  }

  public void setRestrictionReasons(List<String> restrictionReasons) {
    this.restrictionReasons = restrictionReasons;
  }

}
