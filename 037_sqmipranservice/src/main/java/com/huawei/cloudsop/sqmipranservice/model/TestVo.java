package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * The Class TestVo.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TestVo {
  /**
   * Jackson binds the fields directly, not through the setters. The whole string must match: up to
   * 32 characters of letters, digits, space and the listed symbols and ranges. "" and null both
   * pass.
   */
  @Size(max = 32, min = 0)
  @Pattern(regexp = "[\\u4e00-\\u9fa5a-zA-Z0-9\\-\\/\\.\\_\\[\\]\\#\\《\\》\\λ\\+\\ ]{0,32}$")
  @Valid
  @JsonProperty("nickName")
  private String nickName = null;
  
  /**
   * The Enum SenderTypeEnum.
   */
  public enum SenderTypeEnum {
    NA, CONTINUAL, ONDEMAND, THIRDPART
  }
  
  /**
   * Null by default and not validated, so an omitted senderType stays null.
   */
  @JsonProperty("senderType")
  private SenderTypeEnum senderType = null;
  
  /**
   * No limit on entry count or on key or value length.
   */
  @Valid
  @JsonProperty("testExt")
  private Map<String, String> testExt = new HashMap<String, String>();
  
  /**
   * At most 512 device maps. The Strings inside each map carry no constraints.
   */
  @Size(max = 512, min = 0)
  @Valid
  @JsonProperty("srcDevices")
  private List<Map<String, String>> srcDevices = new ArrayList<Map<String, String>>();
  
  /**
   * Same 512-entry cap as srcDevices.
   */
  @Size(max = 512, min = 0)
  @Valid
  @JsonProperty("targetAdds")
  private List<Map<String, String>> targetAdds = new ArrayList<Map<String, String>>();
  
  /**
   * No limit on entry count or content, like testExt.
   */
  @Valid
  @JsonProperty("monitorParams")
  private Map<String, String> monitorParams = new HashMap<String, String>();
  
  @Min(0)
  @Max(9223372036854775807L) // long型取值为-9223372036854775808~9223372036854775807.
  @Valid
  @JsonProperty("cycTpId")
  private long cycTpId = 0L;
  
  /**
   * At most 512 entries.
   */
  @Size(max = 512, min = 0)
  @Valid
  @JsonProperty("cycTpGroupList")
  private List<Integer> cycTpGroupList = new ArrayList<Integer>();
  
  /**
   * At most 512 IDs.
   */
  @Size(max = 512, min = 0)
  @Valid
  @JsonProperty("idArray")
  private List<Long> idArray = new ArrayList<Long>();
  
  /**
   * A single string of at most 255 characters. Its content is not checked.
   */
  @Size(max = 255, min = 0)
  @Valid
  @JsonProperty("urls")
  private String urls = null;
  
  /**
   * Up to 32 characters, with no pattern.
   */
  @Size(max = 32, min = 0)
  @Valid
  @JsonProperty("testFlag")
  private String testFlag = null;
  
  /**
   * Instantiates a new test vo.
   */
  public TestVo() {
    
  }
  
  /**
   * Gets the nick name.
   *
   * @return the nick name
   */
  @JsonProperty("nickName")
  public String getNickName() {
    return nickName;
  }
  
  /**
   * Sets the nick name.
   *
   * @param nickName the new nick name
   */
  public void setNickName(String nickName) {
    this.nickName = nickName;
  }
  
  /**
   * Gets the sender type enum.
   *
   * @return the sender type enum
   */
  @JsonProperty("senderType")
  public SenderTypeEnum getSenderType() {
    return senderType;
  }
  
  /**
   * Sets the sender type enum.
   *
   * @param senderType the new sender type enum
   */
  public void setSenderType(SenderTypeEnum senderType) {
    this.senderType = senderType;
  }
  
  /**
   * Gets the test ext.
   *
   * @return the test ext
   */
  @JsonProperty("testExt")
  public Map<String, String> getTestExt() {
    // Returns the stored map itself, so changes made by the caller show up in this object.
    return testExt;
  }
  
  /**
   * Sets the test ext.
   *
   * @param testExt the test ext
   */
  public void setTestExt(Map<String, String> testExt) {
    this.testExt = testExt;
  }
  
  /**
   * Gets the src devices.
   *
   * @return the src devices
   */
  @JsonProperty("srcDevices")
  public List<Map<String, String>> getSrcDevices() {
    return srcDevices;
  }
  
  /**
   * Sets the src devices.
   *
   * @param srcDevices the new src devices
   */
  public void setSrcDevices(List<Map<String, String>> srcDevices) {
    this.srcDevices = srcDevices;
  }
  
  /**
   * Gets the target adds.
   *
   * @return the target adds
   */
  @JsonProperty("targetAdds")
  public List<Map<String, String>> getTargetAdds() {
    return targetAdds;
  }
  
  /**
   * Sets the target adds.
   *
   * @param targetAdds the new target adds
   */
  public void setTargetAdds(List<Map<String, String>> targetAdds) {
    this.targetAdds = targetAdds;
  }
  
  /**
   * Gets the monitor params.
   *
   * @return the monitor params
   */
  @JsonProperty("monitorParams")
  public Map<String, String> getMonitorParams() {
    return monitorParams;
  }
  
  /**
   * Sets the monitor params.
   *
   * @param monitorParams the monitor params
   */
  public void setMonitorParams(Map<String, String> monitorParams) {
    this.monitorParams = monitorParams;
  }
  
  /**
   * Gets the cyc tp id.
   *
   * @return the cyc tp id
   */
  @JsonProperty("cycTpId")
  public long getCycTpId() {
    return cycTpId;
  }
  
  /**
   * Sets the cyc tp id.
   *
   * @param cycTpId the cyc tp id
   */
  public void setCycTpId(long cycTpId) {
    this.cycTpId = cycTpId;
  }
  
  /**
   * Gets the cyc tp group list.
   *
   * @return the cyc tp group list
   */
  @JsonProperty("cycTpGroupList")
  public List<Integer> getCycTpGroupList() {
    return cycTpGroupList;
  }
  
  /**
   * Sets the cyc tp group list.
   *
   * @param cycTpGroupList the new cyc tp group list
   */
  public void setCycTpGroupList(List<Integer> cycTpGroupList) {
    this.cycTpGroupList = cycTpGroupList;
  }
  
  /**
   * Gets the id array.
   *
   * @return the id array
   */
  @JsonProperty("idArray")
  public List<Long> getIdArray() {
    return idArray;
  }
  
  /**
   * Sets the id array.
   *
   * @param idArray the new id array
   */
  public void setIdArray(List<Long> idArray) {
    this.idArray = idArray;
  }
  
  /**
   * Gets the urls.
   *
   * @return the urls
   */
  @JsonProperty("urls")
  public String getUrls() {
    return urls;
  }
  
  /**
   * Sets the urls.
   *
   * @param urls the new urls
   */
  public void setUrls(String urls) {
    this.urls = urls;
  }
  
  /**
   * Gets the test flag.
   *
   * @return the test flag
   */
  @JsonProperty("testFlag")
  public String getTestFlag() {
    return testFlag;
  }
  
  /**
   * Sets the test flag.
   *
   * @param testFlag the new test flag
   */
  public void setTestFlag(String testFlag) {
    this.testFlag = testFlag;
  }
}
