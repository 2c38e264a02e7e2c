/*
 * Holds one batch of LtpInfo objects with a flag for whether the batch was truncated, mapped to
 * JSON through its fields with unknown keys ignored.
 */
package com.huawei.cloudsop.xbotservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
	getterVisibility = JsonAutoDetect.Visibility.NONE,
	setterVisibility = JsonAutoDetect.Visibility.NONE)
public class LtpOutput  {
  
  
  
  /**
   * Defaults to false, so a payload lacking this key reads as not truncated; because the type is
   * boxed, a caller can still set it to null.
   */
  @Valid
  @JsonProperty(value = "isTruncated")
  private Boolean isTruncated = false;
  
  
  /**
   * Empty by default. The 0–1000 size bound is checked only when bean validation runs, not by the
   * setter.
   */
  @Size(max = 1000, min = 0)
  @Valid
  @JsonProperty(value = "objList")
  private List<LtpInfo> objList = new ArrayList<>();
  
  
  /**
   * 是否截断
   **/
  
  @JsonProperty("isTruncated")
  public Boolean getIsTruncated() {
    return isTruncated;
  }

  public void setIsTruncated(Boolean isTruncated) {
    this.isTruncated = isTruncated;
  }
  
  
  /**
   * 对象列表
   **/
  
  @JsonProperty("objList")
  public List<LtpInfo> getObjList() {
    return objList;
  }

  public void setObjList(List<LtpInfo> objList) {
    this.objList = objList;
  }
  
  
}
