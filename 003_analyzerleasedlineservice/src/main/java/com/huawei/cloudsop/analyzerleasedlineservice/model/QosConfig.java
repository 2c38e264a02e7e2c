package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;

/**
 * 服务层通道中QoS特有属性
 **/
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility
        .NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class QosConfig {

  /**
   * Up to 36 letters, digits, hyphens or underscores, matched against the whole value. Null and
   * the empty string both pass.
   */
  @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
  @Valid
  @JsonProperty("uuid")
  private String uuid = null;

  /**
   * Exactly one of three lower-case values, so Inbound fails.
   */
  @Pattern(regexp = "inbound|outbound|bidirectional")
  @Valid
  @JsonProperty("direction")
  private String direction = null;

  /**
   * These flags are strings, not booleans, and only lower-case true or false match. Null is also
   * allowed, so compare with "true".equals(...) rather than parsing.
   */
  @Pattern(regexp = "true|false")
  @Valid
  @JsonProperty("trust8021pEnable")
  private String trust8021pEnable = null;

  @Pattern(regexp = "true|false")
  @Valid
  @JsonProperty("upstreamEnable")
  private String upstreamEnable = null;

  @Pattern(regexp = "true|false")
  @Valid
  @JsonProperty("phbEnable")
  private String phbEnable = null;

  @Pattern(regexp = "true|false")
  @Valid
  @JsonProperty("trustDscpEnable")
  private String trustDscpEnable = null;

  /**
   * recover qos profile uuid
   */
  @JsonProperty("uuid")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * Flow direction
   */
  @JsonProperty("direction")
  public String getDirection() {
    return direction;
  }

  /**
   * Jackson bypasses setters and fills the fields directly. Values set in code are only checked
   * when the bean is validated.
   */
  public void setDirection(String direction) {
    this.direction = direction;
  }

  /**
   * Indicates whether to enable QINQ VLAN tag 802.1p trust.
   */
  @JsonProperty("trust8021pEnable")
  public String getTrust8021pEnable() {
    return trust8021pEnable;
  }

  public void setTrust8021pEnable(String trust8021pEnable) {
    this.trust8021pEnable = trust8021pEnable;
  }

  /**
   * QoS remapping is performed for the inbound or bidirectional service
   * packets based on the inner VLAN tag priority (8021P) or the EXP. QosAdjustPolicyId,
   * UpSRRMode and UpSRRRate are mandatory when inner VLAN tag priority or EXP remapping is required.
   */
  @JsonProperty("upstreamEnable")
  public String getUpstreamEnable() {
    return upstreamEnable;
  }

  public void setUpstreamEnable(String upstreamEnable) {
    this.upstreamEnable = upstreamEnable;
  }

  /**
   * Indicates whether to enable trust the queue value that the packet mark.
   */
  @JsonProperty("phbEnable")
  public String getPhbEnable() {
    return phbEnable;
  }

  public void setPhbEnable(String phbEnable) {
    this.phbEnable = phbEnable;
  }

  /**
   * Indicates whether to enable DSCP trust.
   */
  @JsonProperty("trustDscpEnable")
  public String getTrustDscpEnable() {
    return trustDscpEnable;
  }

  public void setTrustDscpEnable(String trustDscpEnable) {
    this.trustDscpEnable = trustDscpEnable;
  }

}
