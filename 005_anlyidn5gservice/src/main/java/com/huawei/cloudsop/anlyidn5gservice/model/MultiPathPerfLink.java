/*
 * Describes one path element for performance display: whether it is a node or a link, its source
 * and destination endpoints, the worst delay and packet-loss values as text, and a flag per value
 * telling whether it exceeded a threshold. Jackson reads and writes the fields directly and
 * ignores unknown input properties. All text fields are capped at 64 characters when validated.
 * The three flags are independent booleans with no tie to the text values enforced here, so
 * whoever fills the object must set each flag to match its value.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MultiPathPerfLink   {
  

  /**
   * Primitive boolean defaulting to false, so an absent property is read as a non-virtual element.
   */
  @Valid
  @JsonProperty("isVirtual")
  private boolean isVirtual = false;
  
  /**
   * NODE and LINK are the only accepted strings; with default Jackson settings any other value
   * fails deserialization, and an absent linkType leaves null.
   */
  public enum LinkTypeEnum {

    @JsonProperty("NODE") NODE,

    @JsonProperty("LINK") LINK, };
  @JsonProperty("linkType")
  private LinkTypeEnum linkType = null;
  

  /**
   * The source and destination ids and names all share the same 64-character cap, which only a
   * bean validator checks; the setters accept any string.
   */
  @Size(max=64,min=0)
  @Valid
  @JsonProperty("srcNodeId")
  private String srcNodeId = null;
  

  @Size(max=64,min=0)
  @Valid
  @JsonProperty("srcIfId")
  private String srcIfId = null;
  

  @Size(max=64,min=0)
  @Valid
  @JsonProperty("srcIfName")
  private String srcIfName = null;
  

  @Size(max=64,min=0)
  @Valid
  @JsonProperty("dstNodeId")
  private String dstNodeId = null;
  

  @Size(max=64,min=0)
  @Valid
  @JsonProperty("dstIfId")
  private String dstIfId = null;
  

  @Size(max=64,min=0)
  @Valid
  @JsonProperty("dstIfName")
  private String dstIfName = null;
  

  /**
   * Delay and loss figures are kept as strings, so numeric comparison or sorting must parse them
   * first, and text such as "12.5" keeps whatever formatting it arrived with.
   */
  @Size(max=64,min=0)
  @Valid
  @JsonProperty("maxDelay")
  private String maxDelay = null;
  

  @Size(max=64,min=0)
  @Valid
  @JsonProperty("maxPktLossNum")
  private String maxPktLossNum = null;
  

  @Size(max=64,min=0)
  @Valid
  @JsonProperty("maxPktLossRate")
  private String maxPktLossRate = null;
  

  /**
   * Defaults to false, so an absent flag reports the delay as within threshold; it is not derived
   * from maxDelay, so the two can disagree if only one is set.
   */
  @Valid
  @JsonProperty("maxDelayOverThreshold")
  private boolean maxDelayOverThreshold = false;
  

  /**
   * Like the delay flag, false when absent and set independently of maxPktLossNum.
   */
  @Valid
  @JsonProperty("maxPktLossNumOverThreshold")
  private boolean maxPktLossNumOverThreshold = false;
  

  /**
   * Set independently of maxPktLossRate, so a consumer must read both to show a rate alongside its
   * threshold state.
   */
  @Valid
  @JsonProperty("maxPktLossRateOverThreshold")
  private boolean maxPktLossRateOverThreshold = false;
  
  /**
   * Get isVirtual
   * @return isVirtual
  **/
  @JsonProperty("isVirtual")
  public boolean getIsVirtual() {
    return isVirtual;
  }

  public void setIsVirtual(boolean isVirtual) {
    this.isVirtual = isVirtual;
  }

  /**
   * Get linkType
   * @return linkType
  **/
  @JsonProperty("linkType")
  public LinkTypeEnum getLinkType() {
    return linkType;
  }

  public void setLinkType(LinkTypeEnum linkType) {
    this.linkType = linkType;
  }

  /**
   * Get srcNodeId
   * @return srcNodeId
  **/
  @JsonProperty("srcNodeId")
  public String getSrcNodeId() {
    return srcNodeId;
  }

  public void setSrcNodeId(String srcNodeId) {
    this.srcNodeId = srcNodeId;
  }

  /**
   * Get srcIfId
   * @return srcIfId
  **/
  @JsonProperty("srcIfId")
  public String getSrcIfId() {
    return srcIfId;
  }

  public void setSrcIfId(String srcIfId) {
    this.srcIfId = srcIfId;
  }

  /**
   * Get srcIfName
   * @return srcIfName
  **/
  @JsonProperty("srcIfName")
  public String getSrcIfName() {
    return srcIfName;
  }

  public void setSrcIfName(String srcIfName) {
    this.srcIfName = srcIfName;
  }

  /**
   * Get dstNodeId
   * @return dstNodeId
  **/
  @JsonProperty("dstNodeId")
  public String getDstNodeId() {
    return dstNodeId;
  }

  public void setDstNodeId(String dstNodeId) {
    this.dstNodeId = dstNodeId;
  }

  /**
   * Get dstIfId
   * @return dstIfId
  **/
  @JsonProperty("dstIfId")
  public String getDstIfId() {
    return dstIfId;
  }

  public void setDstIfId(String dstIfId) {
    this.dstIfId = dstIfId;
  }

  /**
   * Get dstIfName
   * @return dstIfName
  **/
  @JsonProperty("dstIfName")
  public String getDstIfName() {
    return dstIfName;
  }

  public void setDstIfName(String dstIfName) {
    this.dstIfName = dstIfName;
  }

  /**
   * Get maxDelay
   * @return maxDelay
  **/
  @JsonProperty("maxDelay")
  public String getMaxDelay() {
    return maxDelay;
  }

  public void setMaxDelay(String maxDelay) {
    this.maxDelay = maxDelay;
  }

  /**
   * Get maxPktLossNum
   * @return maxPktLossNum
  **/
  @JsonProperty("maxPktLossNum")
  public String getMaxPktLossNum() {
    return maxPktLossNum;
  }

  public void setMaxPktLossNum(String maxPktLossNum) {
    this.maxPktLossNum = maxPktLossNum;
  }

  /**
   * Get maxPktLossRate
   * @return maxPktLossRate
  **/
  @JsonProperty("maxPktLossRate")
  public String getMaxPktLossRate() {
    return maxPktLossRate;
  }

  public void setMaxPktLossRate(String maxPktLossRate) {
    this.maxPktLossRate = maxPktLossRate;
  }

  /**
   * Get maxDelayOverThreshold
   * @return maxDelayOverThreshold
  **/
  @JsonProperty("maxDelayOverThreshold")
  public boolean getMaxDelayOverThreshold() {
    return maxDelayOverThreshold;
  }

  public void setMaxDelayOverThreshold(boolean maxDelayOverThreshold) {
    this.maxDelayOverThreshold = maxDelayOverThreshold;
  }

  /**
   * Get maxPktLossNumOverThreshold
   * @return maxPktLossNumOverThreshold
  **/
  @JsonProperty("maxPktLossNumOverThreshold")
  public boolean getMaxPktLossNumOverThreshold() {
    return maxPktLossNumOverThreshold;
  }

  public void setMaxPktLossNumOverThreshold(boolean maxPktLossNumOverThreshold) {
    this.maxPktLossNumOverThreshold = maxPktLossNumOverThreshold;
  }

  /**
   * Get maxPktLossRateOverThreshold
   * @return maxPktLossRateOverThreshold
  **/
  @JsonProperty("maxPktLossRateOverThreshold")
  public boolean getMaxPktLossRateOverThreshold() {
    return maxPktLossRateOverThreshold;
  }

  public void setMaxPktLossRateOverThreshold(boolean maxPktLossRateOverThreshold) {
    this.maxPktLossRateOverThreshold = maxPktLossRateOverThreshold;
  }

    
}
