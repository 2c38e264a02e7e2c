/*
 * Holds an operation mask, a nested SingleResult, a MEPBase block, a status, a MAC address and a
 * port trigger, in addition to what U2AMO carries. Jackson reads and writes the private fields
 * directly and ignores unknown keys, and the annotated getters expose the same names.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility
        .NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class RMEPModel extends U2AMO {

  @JsonProperty("poOperMask")
  @Valid
  private Integer poOperMask = null;
  @JsonProperty("oReturn")
  @Valid
  private SingleResult oReturn = null;
  @JsonProperty("oBase")
  @Valid
  private MEPBase oBase = null;

  /**
   * poStatus and poPortTrigger are primitive ints with defaults 1 and 2. A payload that omits them
   * keeps those defaults, and they can never be null, unlike poOperMask, which stays null until it
   * is set.
   */
  @JsonProperty("poStatus")
  @Valid
  private int poStatus = 1;

  @JsonProperty("poMACAddr")
  @Valid
  private String poMACAddr = null;

  @JsonProperty("poPortTrigger")
  @Valid
  private int poPortTrigger = 2;

  @JsonProperty("poOperMask")
  public Integer getPoOperMask() {
    return poOperMask;
  }

  public void setPoOperMask(Integer poOperMask) {
    this.poOperMask = poOperMask;
  }

  @JsonProperty("oReturn")
  public SingleResult getOReturn() {
    return oReturn;
  }

  public void setOReturn(SingleResult oReturn) {
    this.oReturn = oReturn;
  }

  @JsonProperty("oBase")
  public MEPBase getOBase() {
    return oBase;
  }

  public void setOBase(MEPBase oBase) {
    this.oBase = oBase;
  }

  @JsonProperty("poStatus")
  public int getPoStatus() {
    return poStatus;
  }

  public void setPoStatus(int poStatus) {
    this.poStatus = poStatus;
  }

  public void setPoMACAddr(String poMACAddr) {
    this.poMACAddr = poMACAddr;
  }

  @JsonProperty("poPortTrigger")
  public int getPoPortTrigger() {
    return poPortTrigger;
  }

  public void setPoPortTrigger(int poPortTrigger) {
    this.poPortTrigger = poPortTrigger;
  }

  @JsonProperty("poMACAddr")
  public String getPoMACAddr() {
    return this.poMACAddr;
  }
}
