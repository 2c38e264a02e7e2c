package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * The Class TwampDestPTNReflector.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TwampDestPTNReflector {
  
  @Valid
  @JsonProperty("nodebs")
  private List<TwampDestNodeb> nodebs = new ArrayList<TwampDestNodeb>();  
  
  @Valid
  @JsonProperty("rawips")
  private List<TwampDestRawIP> rawips = new ArrayList<TwampDestRawIP>(); 
  
  /**
   * l3ptn79s, l3ptn69s and l3ptn69Lights share TwampDestL3Ne. Only the JSON key separates them.
   */
  @Valid
  @JsonProperty("l3ptn79s")
  private List<TwampDestL3Ne> l3ptn79s = new ArrayList<TwampDestL3Ne>(); 
  
  @Valid
  @JsonProperty("l3ptn69s")
  private List<TwampDestL3Ne> l3ptn69s = new ArrayList<TwampDestL3Ne>(); 
  
  @Valid
  @JsonProperty("l3ptn69Lights")
  private List<TwampDestL3Ne> l3ptn69Lights = new ArrayList<TwampDestL3Ne>(); 
  
  /**
   * ptn99s and l2ptn79s share TwampDestL2Ne. Only the JSON key separates them.
   */
  @Valid
  @JsonProperty("ptn99s")
  private List<TwampDestL2Ne> ptn99s = new ArrayList<TwampDestL2Ne>(); 
  
  @Valid
  @JsonProperty("l2ptn79s")
  private List<TwampDestL2Ne> l2ptn79s = new ArrayList<TwampDestL2Ne>(); 
  
  @Valid
  @JsonProperty("l2VPNs")
  private List<TwampDestL2VPN> l2VPNs = new ArrayList<TwampDestL2VPN>(); 
  
  /**
   * The JSON key has an underscore that the field name lacks. Renaming the field leaves the key
   * unchanged. The getter repeats the same key, so both map to one property.
   */
  @Valid
  @JsonProperty("l3VPN_TMPLSs")
  private List<TwampDestL3VPNTMPLS> l3VPNTMPLSs = new ArrayList<TwampDestL3VPNTMPLS>(); 
  
  /**
   * The key "l3VPN_TMPLS_MPLS_TPs" differs from the field name. The getter carries the same key,
   * so keep the two strings identical.
   */
  @Valid
  @JsonProperty("l3VPN_TMPLS_MPLS_TPs")
  private List<TwampDestL3VPNTMPLSMPLSTP> l3VPNTMPLSMPLSTPs = new ArrayList<TwampDestL3VPNTMPLSMPLSTP>(); 
  
  
  @Valid
  @JsonProperty("rtns")
  private List<TwampDestRTN> rtns = new ArrayList<TwampDestRTN>(); 
  
  /**
   * Gets the Nodebs.
   * 
   * @return the Nodebs
   */
  @JsonProperty("nodebs")
  public List<TwampDestNodeb> getNodebs() {
    // The getters return the stored lists, not copies. Changes made by the caller show up here.
    return nodebs;
  }

  /**
   * Sets the Nodebs.
   * 
   * @param nodebs the Nodebs
   */
  public void setNodebs(List<TwampDestNodeb> nodebs) {
    // The setters store the list as given, including null, which replaces the empty default.
    this.nodebs = nodebs;
  }
  
  /**
   * Gets the Rawips.
   * 
   * @return the Rawips
   */
  @JsonProperty("rawips")
  public List<TwampDestRawIP> getRawips() {
    return rawips;
  }

  /**
   * Sets the Rawips.
   * 
   * @param rawips the Rawips
   */
  public void setRawips(List<TwampDestRawIP> rawips) {
    this.rawips = rawips;
  }

  /**
   * Gets the L3ptn79s.
   * 
   * @return the L3ptn79s
   */
  @JsonProperty("l3ptn79s")
  public List<TwampDestL3Ne> getL3ptn79s() {
    return l3ptn79s;
  }

  /**
   * Sets the L3ptn79s.
   * 
   * @param l3ptn79s the L3ptn79s
   */
  public void setL3ptn79s(List<TwampDestL3Ne> l3ptn79s) {
    this.l3ptn79s = l3ptn79s;
  }
  
  /**
   * Gets the L3ptn69s.
   * 
   * @return the L3ptn69s
   */
  @JsonProperty("l3ptn69s")
  public List<TwampDestL3Ne> getL3ptn69s() {
    return l3ptn69s;
  }

  /**
   * Sets the L3ptn69s.
   * 
   * @param l3ptn69s the L3ptn69s
   */
  public void setL3ptn69s(List<TwampDestL3Ne> l3ptn69s) {
    this.l3ptn69s = l3ptn69s;
  }

  /**
   * Gets the L3ptn69Lights.
   * 
   * @return the L3ptn69Lights
   */
  @JsonProperty("l3ptn69Lights")
  public List<TwampDestL3Ne> getL3ptn69Lights() {
    return l3ptn69Lights;
  }
  
  /**
   * Sets the L3ptn69Lights.
   * 
   * @param l3ptn69Lights the L3ptn69Lights
   */
  public void setL3ptn69Lights(List<TwampDestL3Ne> l3ptn69Lights) {
    this.l3ptn69Lights = l3ptn69Lights;
  }

  /**
   * Gets the Ptn99s.
   * 
   * @return the Ptn99s
   */
  @JsonProperty("ptn99s")
  public List<TwampDestL2Ne> getPtn99s() {
    return ptn99s;
  }

  /**
   * Sets the Ptn99s.
   * 
   * @param ptn99s the Ptn99s
   */
  public void setPtn99s(List<TwampDestL2Ne> ptn99s) {
    this.ptn99s = ptn99s;
  }

  /**
   * Gets the L2ptn79s.
   * 
   * @return the L2ptn79s
   */
  @JsonProperty("l2ptn79s")
  public List<TwampDestL2Ne> getL2ptn79s() {
    return l2ptn79s;
  }

  /**
   * Sets the L2ptn79s.
   * 
   * @param l2ptn79s the L2ptn79s
   */
  public void setL2ptn79s(List<TwampDestL2Ne> l2ptn79s) {
    this.l2ptn79s = l2ptn79s;
  }
  
  /**
   * Gets the L2VPNs.
   * 
   * @return the L2VPNs
   */
  @JsonProperty("l2VPNs")
  public List<TwampDestL2VPN> getL2VPNs() {
    return l2VPNs;
  }

  /**
   * Sets the L2VPNs.
   * 
   * @param l2VPNs the L2VPNs
   */
  public void setL2VPNs(List<TwampDestL2VPN> l2VPNs) {
    this.l2VPNs = l2VPNs;
  }
  
  /**
   * Gets the L3VPNTMPLSs.
   * 
   * @return the L3VPNTMPLSs
   */
  @JsonProperty("l3VPN_TMPLSs")
  public List<TwampDestL3VPNTMPLS> getL3VPNTMPLSs() {
    return l3VPNTMPLSs;
  }

  /**
   * Sets the L3VPNTMPLSs.
   * 
   * @param l3VPNTMPLSs the L3VPNTMPLSs
   */
  public void setL3VPNTMPLSs(List<TwampDestL3VPNTMPLS> l3VPNTMPLSs) {
    this.l3VPNTMPLSs = l3VPNTMPLSs;
  }
  
  /**
   * Gets the L3VPNTMPLSMPLSTPs.
   * 
   * @return the L3VPNTMPLSMPLSTPs
   */
  @JsonProperty("l3VPN_TMPLS_MPLS_TPs")
  public List<TwampDestL3VPNTMPLSMPLSTP> getL3VPNTMPLSMPLSTPs() {
    return l3VPNTMPLSMPLSTPs;
  }

  /**
   * Sets the L3VPNTMPLSMPLSTPs.
   * 
   * @param l3VPNTMPLSMPLSTPs the L3VPNTMPLSMPLSTPs
   */
  public void setL3VPNTMPLSMPLSTPs(
      List<TwampDestL3VPNTMPLSMPLSTP> l3VPNTMPLSMPLSTPs) {
    this.l3VPNTMPLSMPLSTPs = l3VPNTMPLSMPLSTPs;
  }
  
  /**
   * Gets the Rtns.
   * 
   * @return the Rtns
   */
  @JsonProperty("rtns")
  public List<TwampDestRTN> getRtns() {
    return rtns;
  }

  /**
   * Sets the Rtns.
   * 
   * @param rtns the Rtns
   */
  public void setRtns(List<TwampDestRTN> rtns) {
    this.rtns = rtns;
  }
}
