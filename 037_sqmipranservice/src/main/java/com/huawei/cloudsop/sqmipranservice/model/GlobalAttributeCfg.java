/*
 * Holds one element's global forwarding and load-balancing switches, keyed by neUuid, as a
 * JSON-bound bean. Jackson reads and writes each property under the hyphenated name given on both
 * field and getter, so "global-ucmp-en" maps to globalUcmpEn, and unknown keys are dropped. Every
 * flag is a primitive boolean defaulting to false. Each getter and setter pair only reads or
 * writes its own field, with no checks or links between flags.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class GlobalAttributeCfg  {
  /**
   * The only nullable property; it stays null unless the JSON carries neUuid or setNeUuid is
   * called.
   */
  @Valid
  @JsonProperty("neUuid")
  private String neUuid = null;

  /**
   * Primitive boolean, so a missing key leaves false, and under Jackson's default settings a JSON
   * null is also read as false; the same holds for every flag below.
   */
  @Valid
  @JsonProperty("global-ucmp-en")
  private boolean globalUcmpEn = false;

  @Valid
  @JsonProperty("global-mpls-ucmp-en")
  private boolean globalMplsUcmpEn = false;

  @Valid
  @JsonProperty("mpls-segm-routing-transit-en")
  private boolean mplsSegmRoutingTransitEn = false;

  @Valid
  @JsonProperty("mpls-trunk-enhance-fwd")
  private boolean mplsTrunkEnhanceFwd = false;

  @Valid
  @JsonProperty("vxlanl2vni-load-blc-en")
  private boolean vxlanl2vniLoadBlcEn = false;

  @Valid
  @JsonProperty("vxlanl3vni-load-blc-en")
  private boolean vxlanl3vniLoadBlcEn = false;

  @Valid
  @JsonProperty("vxlanl2-load-blc-dp-hsh-en")
  private boolean vxlanl2LoadBlcDpHshEn = false;

  /**
   * The JSON key is all lowercase with no hyphens, unlike its neighbours, so any rename must keep
   * "trunkhashenable" exactly or the value will no longer bind.
   */
  @Valid
  @JsonProperty("trunkhashenable")
  private boolean trunkhashenable = false;

  @Valid
  @JsonProperty("mpls-te-convergence-en")
  private boolean mplsTeConvergenceEn = false;

  @Valid
  @JsonProperty("mpls-load-blc-wtr")
  private boolean mplsLoadBlcWtr = false;

  @Valid
  @JsonProperty("global-load-blc-tnl-gtp-en")
  private boolean globalLoadBlcTnlGtpEn = false;

  @JsonProperty("neUuid")
  public String getNeUuid() {
    return neUuid;
  }
  /**
   * Setters carry no annotation and setter detection is off, so on deserialization Jackson writes
   * the field directly rather than calling this setter.
   */
  public void setNeUuid(String neUuid) {
    this.neUuid = neUuid;
  }

  @JsonProperty("global-ucmp-en")
  public boolean getGlobalUcmpEn() {
    return globalUcmpEn;
  }
  public void setGlobalUcmpEn(boolean globalUcmpEn) {
    this.globalUcmpEn = globalUcmpEn;
  }

  @JsonProperty("global-mpls-ucmp-en")
  public boolean getGlobalMplsUcmpEn() {
    return globalMplsUcmpEn;
  }
  public void setGlobalMplsUcmpEn(boolean globalMplsUcmpEn) {
    this.globalMplsUcmpEn = globalMplsUcmpEn;
  }

  @JsonProperty("mpls-segm-routing-transit-en")
  public boolean getMplsSegmRoutingTransitEn() {
    return mplsSegmRoutingTransitEn;
  }
  public void setMplsSegmRoutingTransitEn(boolean mplsSegmRoutingTransitEn) {
    this.mplsSegmRoutingTransitEn = mplsSegmRoutingTransitEn;
  }

  @JsonProperty("mpls-trunk-enhance-fwd")
  public boolean getMplsTrunkEnhanceFwd() {
    return mplsTrunkEnhanceFwd;
  }
  public void setMplsTrunkEnhanceFwd(boolean mplsTrunkEnhanceFwd) {
    this.mplsTrunkEnhanceFwd = mplsTrunkEnhanceFwd;
  }

  @JsonProperty("vxlanl2vni-load-blc-en")
  public boolean getVxlanl2vniLoadBlcEn() {
    return vxlanl2vniLoadBlcEn;
  }
  public void setVxlanl2vniLoadBlcEn(boolean vxlanl2vniLoadBlcEn) {
    this.vxlanl2vniLoadBlcEn = vxlanl2vniLoadBlcEn;
  }

  @JsonProperty("vxlanl3vni-load-blc-en")
  public boolean getVxlanl3vniLoadBlcEn() {
    return vxlanl3vniLoadBlcEn;
  }
  public void setVxlanl3vniLoadBlcEn(boolean vxlanl3vniLoadBlcEn) {
    this.vxlanl3vniLoadBlcEn = vxlanl3vniLoadBlcEn;
  }

  @JsonProperty("vxlanl2-load-blc-dp-hsh-en")
  public boolean getVxlanl2LoadBlcDpHshEn() {
    return vxlanl2LoadBlcDpHshEn;
  }
  public void setVxlanl2LoadBlcDpHshEn(boolean vxlanl2LoadBlcDpHshEn) {
    this.vxlanl2LoadBlcDpHshEn = vxlanl2LoadBlcDpHshEn;
  }

  @JsonProperty("trunkhashenable")
  public boolean getTrunkhashenable() {
    return trunkhashenable;
  }
  public void setTrunkhashenable(boolean trunkhashenable) {
    this.trunkhashenable = trunkhashenable;
  }

  @JsonProperty("mpls-te-convergence-en")
  public boolean getMplsTeConvergenceEn() {
    return mplsTeConvergenceEn;
  }
  public void setMplsTeConvergenceEn(boolean mplsTeConvergenceEn) {
    this.mplsTeConvergenceEn = mplsTeConvergenceEn;
  }

  @JsonProperty("mpls-load-blc-wtr")
  public boolean getMplsLoadBlcWtr() {
    return mplsLoadBlcWtr;
  }
  public void setMplsLoadBlcWtr(boolean mplsLoadBlcWtr) {
    this.mplsLoadBlcWtr = mplsLoadBlcWtr;
  }

  @JsonProperty("global-load-blc-tnl-gtp-en")
  public boolean getGlobalLoadBlcTnlGtpEn() {
    return globalLoadBlcTnlGtpEn;
  }
  /**
   * Accepts either value with no check against the other flags.
   */
  public void setGlobalLoadBlcTnlGtpEn(boolean globalLoadBlcTnlGtpEn) {
    this.globalLoadBlcTnlGtpEn = globalLoadBlcTnlGtpEn;
  }



}
