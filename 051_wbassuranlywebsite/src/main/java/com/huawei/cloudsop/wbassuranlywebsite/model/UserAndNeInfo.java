/*
 * Links one user to the network elements it is served by: the OLT through neUuid, neIP and uSID,
 * the ONT through ontUuid and ontID, plus the access port, a display name and the element role.
 * Jackson binds it as a flat object; unknown keys are ignored and absent keys leave fields null.
 * No field is computed here, so composite values described in the field comments, such as
 * showName, must be built by whoever fills the object.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 用户和网元关系对象
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class UserAndNeInfo   {
  
  // 拼接形式：oltIP,clusterName,ponPortName,ontId
  @JsonProperty("showName")
  @Valid
  private String showName = null;
  // 设备唯一标识（OLT设备）
  @JsonProperty("neUuid")
  @Valid
  private String neUuid = null;
  // 设备唯一标识（ONT设备）
  @JsonProperty("ontUuid")
  @Valid
  private String ontUuid = null;
  /**
   * Uses the key "ontID" with capital ID, separate from ontUuid; it matches the ontId that the
   * showName comment lists as the last comma-separated part.
   */
  @JsonProperty("ontID")
  @Valid
  private String  ontID = null;
  // 网元上接入端口llllNNstt拼接形式
  @JsonProperty("accessPort")
  @Valid
  private String accessPort = null;
  // 用户唯一标识，使用SN和dsgSlotInfo、dsgPortId和ontId生成，防止SN重新填写，dsgSlotInfo、dsgPortId和ontId重用
  @JsonProperty("userUuid")
  @Valid
  private String userUuid = null;
  // 网元IP地址
  @JsonProperty("neIP")
  @Valid
  private String neIP = null;
  // 云化与资源跟踪协同使用的唯一网ID字符串,使用网元id和网元型号生成
  @JsonProperty("uSID")
  @Valid
  private String uSID = null;
  // 网元中checkEnum中对应的role
  @JsonProperty("neRole")
  @Valid
  private String neRole = null;

  /**
   * 拼接形式：oltIP,clusterName,ponPortName,ontId
  **/
  
  @JsonProperty("showName")
  public String getShowName() {
    return showName;
  }
  /**
   * Stored as given; the setter neither splits nor checks the comma-joined form, so a value with
   * fewer than four parts is accepted.
   */
  public void setShowName(String showName) {
    this.showName = showName;
  }
 /**
   * 设备唯一标识（OLT设备）
  **/
  
  @JsonProperty("neUuid")
  public String getNeUuid() {
    return neUuid;
  }
  public void setNeUuid(String neUuid) {
    this.neUuid = neUuid;
  }
 /**
   * 设备唯一标识（ONT设备）
  **/
  
  @JsonProperty("ontUuid")
  public String getOntUuid() {
    return ontUuid;
  }
  public void setOntUuid(String ontUuid) {
    this.ontUuid = ontUuid;
  }

  @JsonProperty("ontID")
  public String getOntID() {
    return ontID;
  }

  public void setOntID(String ontID) {
    this.ontID = ontID;
  }

  /**
   * 网元上接入端口llllNNstt拼接形式
  **/
  
  @JsonProperty("accessPort")
  public String getAccessPort() {
    return accessPort;
  }
  public void setAccessPort(String accessPort) {
    this.accessPort = accessPort;
  }
 /**
   * 用户唯一标识，使用SN和dsgSlotInfo、dsgPortId和ontId生成，防止SN重新填写，dsgSlotInfo、dsgPortId和ontId重用
  **/
  
  @JsonProperty("userUuid")
  public String getUserUuid() {
    return userUuid;
  }
  public void setUserUuid(String userUuid) {
    this.userUuid = userUuid;
  }
 /**
   * 网元IP地址
  **/
  
  @JsonProperty("neIP")
  public String getNeIP() {
    return neIP;
  }
  public void setNeIP(String neIP) {
    this.neIP = neIP;
  }
 /**
   * 云化与资源跟踪协同使用的唯一网ID字符串,使用网元id和网元型号生成
  **/
  
  @JsonProperty("uSID")
  public String getUSID() {
    // The explicit @JsonProperty keeps the JSON key as "uSID"; Jackson's default naming for a
    // getter called getUSID lower-cases the leading capitals to "usid", so clients expecting the
    // mixed-case key depend on this annotation.
    return uSID;
  }
  public void setUSID(String uSID) {
    this.uSID = uSID;
  }
 /**
   * 网元中checkEnum中对应的role
  **/
  
  @JsonProperty("neRole")
  public String getNeRole() {
    return neRole;
  }
  public void setNeRole(String neRole) {
    this.neRole = neRole;
  }

}
