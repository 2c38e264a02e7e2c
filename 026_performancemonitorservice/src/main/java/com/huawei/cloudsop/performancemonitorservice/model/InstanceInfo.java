/*
 * Flat JSON model of an instance record: numeric ids, subscriber and group, period, two integer
 * flags, protocol and collection id. No field carries a constraint, so any field may be null and
 * any value is accepted; Jackson binds the fields directly and skips unknown properties.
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
public class InstanceInfo {

  @JsonProperty("instanceId")
  @Valid
  private Long instanceId = null;

  @JsonProperty("neId")
  @Valid
  private Long neId = null;

  @JsonProperty("resInsId")
  @Valid
  private Long resInsId = null;

  @JsonProperty("subscriber")
  @Valid
  private String subscriber = null;

  @JsonProperty("groupId")
  @Valid
  private String groupId = null;

  @JsonProperty("period")
  @Valid
  private Long period = null;

  /**
   * Integer wrappers here and in createSource keep an absent value as null instead of defaulting
   * to 0.
   */
  @JsonProperty("isMonitored")
  @Valid
  private Integer isMonitored = null;

  @JsonProperty("createSource")
  @Valid
  private Integer createSource = null;

  @JsonProperty("protocol")
  @Valid
  private String protocol = null;

  @JsonProperty("collectionInstId")
  @Valid
  private String collectionInstId = null;

}
