package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Communication-parameter record for one NE, bound through its fields. Unknown keys are ignored on
 * read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NECommuParamsDTO   {
  
  @Valid
    @JsonProperty("neResId")
  private String neResId = null;

    @Valid
    @JsonProperty("neNativeId")
  private String neNativeId = null;

    /**
     * This is a primitive int, so an absent key reads as 0. A 0 cannot be told apart from a value
     * that was never set.
     */
    @Valid
    @JsonProperty("commuParamType")
  private int commuParamType = 0;

    @Valid
    @JsonProperty("commuParamRemark")
  private String commuParamRemark = null;

    @Valid
    @JsonProperty("paramContent")
  private NeCommuParamsDetailDto paramContent = null;

    /**
   * @return the neResId
   */
  @JsonProperty("neResId")
  public String getNeResId() {
    return neResId;
  }

  /**
   * @param neResId the neResId to set
   */
  public void setNeResId(String neResId) {
    this.neResId = neResId;
  }

    /**
   * @return the neNativeId
   */
  @JsonProperty("neNativeId")
  public String getNeNativeId() {
    return neNativeId;
  }

  /**
   * @param neNativeId the neNativeId to set
   */
  public void setNeNativeId(String neNativeId) {
    this.neNativeId = neNativeId;
  }

    /**
   * @return the commuParamType
   */
  @JsonProperty("commuParamType")
  public int getCommuParamType() {
    return commuParamType;
  }

  /**
   * @param commuParamType the commuParamType to set
   */
  public void setCommuParamType(int commuParamType) {
    this.commuParamType = commuParamType;
  }

    /**
   * @return the commuParamRemark
   */
  @JsonProperty("commuParamRemark")
  public String getCommuParamRemark() {
    return commuParamRemark;
  }

  /**
   * @param commuParamRemark the commuParamRemark to set
   */
  public void setCommuParamRemark(String commuParamRemark) {
    this.commuParamRemark = commuParamRemark;
  }

    /**
   * @return the paramContent
   */
  @JsonProperty("paramContent")
  public NeCommuParamsDetailDto getParamContent() {
    return paramContent;
  }

  /**
   * @param paramContent the paramContent to set
   */
  public void setParamContent(NeCommuParamsDetailDto paramContent) {
    this.paramContent = paramContent;
  }

  
}
