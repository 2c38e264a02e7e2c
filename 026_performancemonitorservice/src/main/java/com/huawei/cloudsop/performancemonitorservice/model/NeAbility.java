/*
 * Holds four protocol settings: subscription protocol, data report transport, report
 * authentication and data encoding, each an enum with a default. Jackson binds the fields
 * directly, maps each constant by its @JsonProperty name, and ignores unknown properties.
 */
package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@Getter
@Setter
public class NeAbility {

  public enum SubscribeProtocolEnum {
    @JsonProperty("NETCONF") NETCONF,

    @JsonProperty("QX") QX,

    @JsonProperty("EQX") EQX,

  }

  @JsonProperty("subscribeProtocol")
  @NotNull
  private SubscribeProtocolEnum subscribeProtocol = SubscribeProtocolEnum.NETCONF;

  public enum DataReportProtocolEnum {
    @JsonProperty("UDP") UDP,

    @JsonProperty("GRPC") GRPC,

    @JsonProperty("TCP") TCP,

  }

  @JsonProperty("dataReportProtocol")
  @NotNull
  private DataReportProtocolEnum dataReportProtocol = DataReportProtocolEnum.GRPC;

  public enum DataReportAuthTypeEnum {
    @JsonProperty("NONE") NONE,

    @JsonProperty("TWO_WAY_SSL") TWO_WAY_SSL,

  }

  @JsonProperty("dataReportAuthType")
  @NotNull
  private DataReportAuthTypeEnum dataReportAuthType = DataReportAuthTypeEnum.NONE;

  /**
   * GPB is the only constant, so any other encoding string in JSON fails deserialization by
   * default.
   */
  public enum DataEncodingEnum {
    @JsonProperty("GPB") GPB,

  }

  @JsonProperty("dataEncoding")
  @NotNull
  private DataEncodingEnum dataEncoding = DataEncodingEnum.GPB;

}
