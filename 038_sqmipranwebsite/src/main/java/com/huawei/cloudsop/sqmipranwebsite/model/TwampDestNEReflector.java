package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * The Class TwampDestNEReflector.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TwampDestNEReflector {
  
  @Valid
  @JsonProperty("nodebs")
  private List<TwampDestNodeb> nodebs = new ArrayList<TwampDestNodeb>();  
  
  @Valid
  @JsonProperty("rawips")
  private List<TwampDestRawIP> rawips = new ArrayList<TwampDestRawIP>(); 
  
  /**
   * atns and thirdPartys hold the same element type, TwampDestL3Ne. Only the JSON key tells them
   * apart.
   */
  @Valid
  @JsonProperty("atns")
  private List<TwampDestL3Ne> atns = new ArrayList<TwampDestL3Ne>(); 
  
  @Valid
  @JsonProperty("rtns")
  private List<TwampDestRTN> rtns = new ArrayList<TwampDestRTN>(); 
  
  @Valid
  @JsonProperty("thirdPartys")
  private List<TwampDestL3Ne> thirdPartys = new ArrayList<TwampDestL3Ne>(); 
  
  
  /**
   * Gets the Nodebs.
   * 
   * @return the Nodebs
   */
  @JsonProperty("nodebs")
  public List<TwampDestNodeb> getNodebs() {
    // Returns the stored list itself. Adding to it changes this object.
    return nodebs;
  }

  /**
   * Sets the Nodebs.
   * 
   * @param nodebs the Nodebs
   */
  public void setNodebs(List<TwampDestNodeb> nodebs) {
    // Stores the given list as is. A null replaces the empty default.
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
   * Gets the Atns.
   * 
   * @return the Atns
   */
  @JsonProperty("atns")
  public List<TwampDestL3Ne> getAtns() {
    return atns;
  }

  /**
   * Sets the Atns.
   * 
   * @param atns the Atns
   */
  public void setAtns(List<TwampDestL3Ne> atns) {
    this.atns = atns;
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
  
  
  /**
   * Gets the thirdPartys.
   * 
   * @return the thirdPartys
   */
  @JsonProperty("thirdPartys")
  public List<TwampDestL3Ne> getThirdPartys() {
    return thirdPartys;
  }

  /**
   * Sets the thirdPartys.
   * 
   * @param thirdPartys the thirdPartys
   */
  public void setThirdPartys(List<TwampDestL3Ne> thirdPartys) {
    this.thirdPartys = thirdPartys;
  }
  
}
