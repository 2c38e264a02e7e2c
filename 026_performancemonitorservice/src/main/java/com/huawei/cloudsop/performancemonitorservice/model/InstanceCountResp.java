/*
 * Carries a return code and message, a resource type id, a protocol type and a list of
 * TotalInstanceCount entries. Jackson binds the fields directly and ignores unknown properties.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@Getter
@Setter
public class InstanceCountResp {

  @JsonProperty("retCode")
  @Size(min = 0, max = 36)
  @Valid
  private String retCode = null;

  @JsonProperty("retMessage")
  @Size(min = 0, max = 255)
  @Valid
  private String retMessage = null;

  @JsonProperty("resourceTypeId")
  @Size(min = 0, max = 36)
  @Valid
  private String resourceTypeId = null;

  public enum ProtocolTypeEnum {
    @JsonProperty("TELEMETRY") TELEMETRY,

    @JsonProperty("LEGACY") LEGACY,
  }

  @JsonProperty("protocolType")
  private ProtocolTypeEnum protocolType = ProtocolTypeEnum.TELEMETRY;

  @JsonProperty("totalInsCounts")
  @Valid
  private List<TotalInstanceCount> totalInsCounts = new ArrayList<>();

}
