/*
 * Describes, with three enums, how an element subscribes, reports and encodes data; each field
 * falls back to one default constant when the JSON omits it.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NeAbility {
  /**
   * Jackson matches enum values by constant name, so a string outside these three constants fails
   * the parse; ignoreUnknown covers unknown keys, not unknown values.
   */
  public enum SubscribeProtocolEnum {
    

    NETCONF,

    QX, EQX
  }
  @NotNull
  @JsonProperty("subscribeProtocol")
  private SubscribeProtocolEnum subscribeProtocol = SubscribeProtocolEnum.NETCONF;
  public enum DataReportProtocolEnum {
    

    UDP,

    GRPC, TCP
  }
  @NotNull
  @JsonProperty("dataReportProtocol")
  private DataReportProtocolEnum dataReportProtocol = DataReportProtocolEnum.GRPC;
  /**
   * This enum has a single constant, so the default GPB is also the only non-null value the field
   * can take.
   */
  public enum DataEncodingEnum {
    

    GPB
  }
  @NotNull
  @JsonProperty("dataEncoding")
  private DataEncodingEnum dataEncoding = DataEncodingEnum.GPB;

  /**
   * @return the subscribeProtocol
   */
  @JsonProperty("subscribeProtocol")
  public SubscribeProtocolEnum getSubscribeProtocol() {
    return subscribeProtocol;
  }

  /**
   * @param subscribeProtocol the subscribeProtocol to set
   */
  public void setSubscribeProtocol(SubscribeProtocolEnum subscribeProtocol) {
    this.subscribeProtocol = subscribeProtocol;
  }

  /**
   * @return the dataReportProtocol
   */
  @JsonProperty("dataReportProtocol")
  public DataReportProtocolEnum getDataReportProtocol() {
    return dataReportProtocol;
  }

  /**
   * @param dataReportProtocol the dataReportProtocol to set
   */
  public void setDataReportProtocol(DataReportProtocolEnum dataReportProtocol) {
    this.dataReportProtocol = dataReportProtocol;
  }

  /**
   * @return the dataEncoding
   */
  @JsonProperty("dataEncoding")
  public DataEncodingEnum getDataEncoding() {
    return dataEncoding;
  }

  /**
   * @param dataEncoding the dataEncoding to set
   */
  public void setDataEncoding(DataEncodingEnum dataEncoding) {
    // The setter accepts null without a check; the @NotNull rule catches it only at validation
    // time.
    this.dataEncoding = dataEncoding;
  }

  
}
