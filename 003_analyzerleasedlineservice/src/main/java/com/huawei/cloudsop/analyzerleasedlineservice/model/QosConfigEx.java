/*
 * Describes QoS settings for one TP branch: profile and policy identifiers, an adjust mode, a
 * bandwidth and a nested TP-to-TP node. Jackson fills the private fields directly and skips
 * unknown keys, and the explicitly annotated getters bind to the same JSON names. The constraints
 * are checked only when the object goes through bean validation, and @Valid on tpQosNode carries
 * that check into the nested node.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;

/**
 * SDH scene QoS configuration TP branch
 **/
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility
        .NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class QosConfigEx {

  @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
  @Valid
  @JsonProperty("uuid")
  private String uuid = null;

  @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
  @Valid
  @JsonProperty("qosAdjustPolicyId")
  private String qosAdjustPolicyId = null;

  /**
   * Only the exact strings QosAdjustPolicy or Directly pass. Case matters, so "directly" fails.
   */
  @Pattern(regexp = "QosAdjustPolicy|Directly")
  @Valid
  @JsonProperty("qosAdjustMode")
  private String qosAdjustMode = null;

  @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
  @Valid
  @JsonProperty("regionQosAdjustRulesId")
  private String regionQosAdjustRulesId = null;

  /**
   * The upper bound 4294967295 is 2^32 - 1, so any unsigned 32-bit value is allowed; a Long can
   * hold it where an Integer could not. A null value also passes.
   */
  @Min(0)
  @Max(4294967295L)
  @Valid
  @JsonProperty("qosBandWidth")
  private Long qosBandWidth = null;

  @Valid
  @JsonProperty("tpQosNode")
  private TPQosNode tpQosNode = null;

  /**
   * QoS profile UUID when QosAdjustMode is set to QosAdjustPolicy or Directly.
   */
  @JsonProperty("uuid")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * Aggregated position UUID of QoS scaling policy
   */
  @JsonProperty("qosAdjustPolicyId")
  public String getQosAdjustPolicyId() {
    return qosAdjustPolicyId;
  }

  public void setQosAdjustPolicyId(String qosAdjustPolicyId) {
    this.qosAdjustPolicyId = qosAdjustPolicyId;
  }

  /**
   * QoS adjusting rules mode.
   */
  @JsonProperty("qosAdjustMode")
  public String getQosAdjustMode() {
    return qosAdjustMode;
  }

  public void setQosAdjustMode(String qosAdjustMode) {
    this.qosAdjustMode = qosAdjustMode;
  }

  /**
   * Rule UUID of region QoS adjusting.
   */
  @JsonProperty("regionQosAdjustRulesId")
  public String getRegionQosAdjustRulesId() {
    return regionQosAdjustRulesId;
  }

  public void setRegionQosAdjustRulesId(String regionQosAdjustRulesId) {
    this.regionQosAdjustRulesId = regionQosAdjustRulesId;
  }

  /**
   * QoS bandwidth.
   */
  @JsonProperty("qosBandWidth")
  public Long getQosBandWidth() {
    return qosBandWidth;
  }

  public void setQosBandWidth(Long qosBandWidth) {
    this.qosBandWidth = qosBandWidth;
  }

  /**
   * QoS information between tps.
   */
  @JsonProperty("tpQosNode")
  public TPQosNode getTpQosNode() {
    return tpQosNode;
  }

  public void setTpQosNode(TPQosNode tpQosNode) {
    this.tpQosNode = tpQosNode;
  }

}
