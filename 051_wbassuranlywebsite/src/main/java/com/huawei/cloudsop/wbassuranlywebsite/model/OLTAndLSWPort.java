/*
 * Describes one link from a node port to another node port as a JSON object. It holds string
 * identifiers and a role for the source, identifiers for the target, and three integer fields.
 * Jackson reads each key into its field and writes through the annotated getters, skipping unknown
 * input keys. Missing strings stay null and missing integers stay 0.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(
    ignoreUnknown = true
)
@JsonAutoDetect(
    fieldVisibility = Visibility.ANY,
    getterVisibility = Visibility.NONE,
    setterVisibility = Visibility.NONE
)
public class OLTAndLSWPort {
  @Valid
  @JsonProperty("fromNodeUuid")
  private String fromNodeUuid = null;

  @Valid
  @JsonProperty("fromPortUuid")
  private String fromPortUuid = null;

  @Valid
  @JsonProperty("fromNodeRole")
  private String fromNodeRole = null;

  @Valid
  @JsonProperty("toNodeUuid")
  private String toNodeUuid = null;

  @Valid
  @JsonProperty("toNodePortUuid")
  private String toNodePortUuid = null;

  /**
   * totalUserNumber and badUserNumber are stored independently, and nothing here relates one to
   * the other. A ratio of bad to total is undefined when the total is 0, which is the default.
   */
  @Valid
  @JsonProperty("totalUserNumber")
  private int totalUserNumber = 0;

  @Valid
  @JsonProperty("badUserNumber")
  private int badUserNumber = 0;

  /**
   * qualityType is stored as a plain int; this class does not check its values.
   */
  @Valid
  @JsonProperty("qualityType")
  private int qualityType = 0;


  @JsonProperty("fromNodeUuid")
  public String getFromNodeUuid() {
    return fromNodeUuid;
  }

  /**
   * Setters are not seen by Jackson, which writes input into the fields directly, so these serve
   * Java callers only.
   */
  public void setFromNodeUuid(String fromNodeUuid) {
    this.fromNodeUuid = fromNodeUuid;
  }

  @JsonProperty("fromPortUuid")
  public String getFromPortUuid() {
    return fromPortUuid;
  }

  public void setFromPortUuid(String fromPortUuid) {
    this.fromPortUuid = fromPortUuid;
  }

  @JsonProperty("fromNodeRole")
  public String getFromNodeRole() {
    return fromNodeRole;
  }

  public void setFromNodeRole(String fromNodeRole) {
    this.fromNodeRole = fromNodeRole;
  }

  @JsonProperty("toNodeUuid")
  public String getToNodeUuid() {
    return toNodeUuid;
  }

  public void setToNodeUuid(String toNodeUuid) {
    this.toNodeUuid = toNodeUuid;
  }

  @JsonProperty("toNodePortUuid")
  public String getToNodePortUuid() {
    return toNodePortUuid;
  }

  public void setToNodePortUuid(String toNodePortUuid) {
    this.toNodePortUuid = toNodePortUuid;
  }

  @JsonProperty("totalUserNumber")
  public int getTotalUserNumber() {
    return totalUserNumber;
  }

  public void setTotalUserNumber(int totalUserNumber) {
    this.totalUserNumber = totalUserNumber;
  }

  @JsonProperty("badUserNumber")
  public int getBadUserNumber() {
    return badUserNumber;
  }

  public void setBadUserNumber(int badUserNumber) {
    this.badUserNumber = badUserNumber;
  }

  @JsonProperty("qualityType")
  public int getQualityType() {
    return qualityType;
  }

  public void setQualityType(int qualityType) {
    this.qualityType = qualityType;
  }

}
