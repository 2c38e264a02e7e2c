/*
 * Holds one imported access-user record as a flat Jackson-bound bean: identifiers for the user,
 * ONT and OLT, the PON port, and a tail of device-specific optical and ONU settings that stay
 * unset for devices they do not apply to. Field auto-detection is on while getter and setter
 * auto-detection is off, so each property is reached through its field and a getter carrying an
 * explicit @JsonProperty of the same name, and the JSON key is exactly that annotation value.
 * Unknown keys in incoming JSON are skipped. Any key left out keeps the field initializer: null
 * for strings, 0 for createTime and "-1" for the two FEC switches.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 用户接入数据
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class UserAccessInfo  {

  // 住宛业务用户的给BAS配置的宽带账号
  @JsonProperty("bandAccount")
  @Valid
  private String bandAccount = null;
  // 用户唯一标识，使用SN和dsgSlotInfo、dsgPortId和ontId生成，防止SN重新填写，dsgSlotInfo、dsgPortId和ontId重用
  @JsonProperty("userUuid")
  @Valid
  private String userUuid = null;
  // 用户类型，定义为住宛业务用户
  @JsonProperty("userType")
  @Valid
  private String userType = null;
  // PON口名
  @JsonProperty("ponPortName")
  @Valid
  private String ponPortName = null;
  // ONT唯一标识，使用SN生成
  @JsonProperty("ontUuid")
  @Valid
  private String ontUuid = null;
  // ONT名称，使用ID/Slot/Port/Onu
  @JsonProperty("ontName")
  @Valid
  private String ontName = null;
  // OLT网元名称
  @JsonProperty("oltName")
  @Valid
  private String oltName = null;
  // OLT网元唯一标识，使用oltIp/clusterName生成
  @JsonProperty("oltUuid")
  @Valid
  private String oltUuid = null;
  // ONT序列号
  @JsonProperty("sn")
  @Valid
  private String sn = null;
  // ONT MAC地址
  @JsonProperty("ontMac")
  @Valid
  private String ontMac = null;
  // 用户填写的只会包中文名字
  @JsonProperty("ontAlias")
  @Valid
  private String ontAlias = null;
  // OLT网元IP地址
  @JsonProperty("oltNeIP")
  @Valid
  private String oltNeIP = null;
  // ONT设备型号，仅适用于CX600,MA5800
  @JsonProperty("onuType")
  @Valid
  private String onuType = null;
  // ONT软件版本，仅适用于CX600,MA5600
  @JsonProperty("softwareVersion")
  @Valid
  private String softwareVersion = null;
  // onu的厂商，仅适用于MA5600/MA5800/MA5608
  @JsonProperty("manufacturer")
  @Valid
  private String manufacturer = null;
  // 仅适用于MA5600/MA5800
  @JsonProperty("onuOpModuleType")
  @Valid
  private String onuOpModuleType = null;
  // 仅适用于MA5600/MA5800
  @JsonProperty("ifIndex")
  @Valid
  private String ifIndex = null;
  // 用户导入时间
  @JsonProperty("createTime")
  @Valid
  private long createTime = 0;
  // 仅适用于CX600
  @JsonProperty("opticsModuleSubType")
  @Valid
  private String opticsModuleSubType = null;
  // 仅适用于CX600
  @JsonProperty("ranging")
  @Valid
  private String ranging = null;
  // 仅适用于CX600
  @JsonProperty("onuPwd")
  @Valid
  private String onuPwd = null;
  // 仅适用于CX600
  @JsonProperty("loid")
  @Valid
  private String loid = null;
  // 仅适用于CX600
  @JsonProperty("smartMac")
  @Valid
  private String smartMac = null;
   // 仅适用于CX600
  @JsonProperty("upFECSwitch")
  @Valid
  private String upFECSwitch = "-1";
    // 仅适用于CX600
  @JsonProperty("downFECSwitch")
  @Valid
  private String downFECSwitch = "-1";

  /**
   * 住宛业务用户的给BAS配置的宽带账号
  **/
  
  @JsonProperty("bandAccount")
  public String getBandAccount() {
    // The JSON key comes from this annotation and the field's, not from the method name, so
    // renaming the key means changing both annotations together.
    return bandAccount;
  }
  /**
   * Stores the value as given with no trimming or check, so null or an empty account is accepted
   * and replaces the previous one.
   */
  public void setBandAccount(String bandAccount) {
    this.bandAccount = bandAccount;
  }
 /**
   * 用户唯一标识，使用SN和dsgSlotInfo、dsgPortId和ontId生成，防止SN重新填写，dsgSlotInfo、dsgPortId和ontId重用
  **/
  
  @JsonProperty("userUuid")
  public String getUserUuid() {
    // The value is carried, not built: nothing here composes it from sn and the slot, port and ONT
    // ids, so it need not match getSn().
    return userUuid;
  }
  public void setUserUuid(String userUuid) {
    this.userUuid = userUuid;
  }
 /**
   * 用户类型，定义为住宛业务用户
  **/
  
  @JsonProperty("userType")
  public String getUserType() {
    return userType;
  }
  public void setUserType(String userType) {
    this.userType = userType;
  }
 /**
   * PON口名
  **/
  
  @JsonProperty("ponPortName")
  public String getPonPortName() {
    return ponPortName;
  }
  public void setPonPortName(String ponPortName) {
    this.ponPortName = ponPortName;
  }
 /**
   * ONT唯一标识，使用SN生成
  **/
  
  @JsonProperty("ontUuid")
  public String getOntUuid() {
    // Like userUuid, this is only stored; changing sn through setSn() does not update it.
    return ontUuid;
  }
  public void setOntUuid(String ontUuid) {
    this.ontUuid = ontUuid;
  }
 /**
   * ONT名称，使用ID/Slot/Port/Onu
  **/
  
  @JsonProperty("ontName")
  public String getOntName() {
    // Per the field comment the name joins ID, slot, port and ONU; the class stores it without
    // parsing, so a malformed name is kept as is.
    return ontName;
  }
  public void setOntName(String ontName) {
    this.ontName = ontName;
  }
 /**
   * OLT网元名称
  **/
  
  @JsonProperty("oltName")
  public String getOltName() {
    return oltName;
  }
  public void setOltName(String oltName) {
    this.oltName = oltName;
  }
 /**
   * OLT网元唯一标识，使用oltIp/clusterName生成
  **/
  
  @JsonProperty("oltUuid")
  public String getOltUuid() {
    // Not derived from oltNeIP here; the two are set independently and may disagree.
    return oltUuid;
  }
  public void setOltUuid(String oltUuid) {
    this.oltUuid = oltUuid;
  }
 /**
   * ONT序列号
  **/
  
  @JsonProperty("sn")
  public String getSn() {
    return sn;
  }
  public void setSn(String sn) {
    this.sn = sn;
  }
 /**
   * ONT MAC地址
  **/
  
  @JsonProperty("ontMac")
  public String getOntMac() {
    return ontMac;
  }
  public void setOntMac(String ontMac) {
    this.ontMac = ontMac;
  }
 /**
   * 用户填写的只会包中文名字
  **/
  
  @JsonProperty("ontAlias")
  public String getOntAlias() {
    return ontAlias;
  }
  public void setOntAlias(String ontAlias) {
    this.ontAlias = ontAlias;
  }
 /**
   * OLT网元IP地址
  **/
  
  @JsonProperty("oltNeIP")
  public String getOltNeIP() {
    return oltNeIP;
  }
  public void setOltNeIP(String oltNeIP) {
    this.oltNeIP = oltNeIP;
  }
 /**
   * ONT设备型号，仅适用于CX600,MA5800
  **/
  
  @JsonProperty("onuType")
  public String getOnuType() {
    // Device-specific like the fields after it: for devices the field comment does not list, it
    // stays null when the JSON omits it.
    return onuType;
  }
  public void setOnuType(String onuType) {
    this.onuType = onuType;
  }
 /**
   * ONT软件版本，仅适用于CX600,MA5600
  **/
  
  @JsonProperty("softwareVersion")
  public String getSoftwareVersion() {
    return softwareVersion;
  }
  public void setSoftwareVersion(String softwareVersion) {
    this.softwareVersion = softwareVersion;
  }
 /**
   * onu的厂商，仅适用于MA5600/MA5800/MA5608
  **/
  
  @JsonProperty("manufacturer")
  public String getManufacturer() {
    return manufacturer;
  }
  public void setManufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
  }
 /**
   * 仅适用于MA5600/MA5800
  **/
  
  @JsonProperty("onuOpModuleType")
  public String getOnuOpModuleType() {
    return onuOpModuleType;
  }
  public void setOnuOpModuleType(String onuOpModuleType) {
    this.onuOpModuleType = onuOpModuleType;
  }
 /**
   * 仅适用于MA5600/MA5800
  **/
  
  @JsonProperty("ifIndex")
  public String getIfIndex() {
    return ifIndex;
  }
  public void setIfIndex(String ifIndex) {
    this.ifIndex = ifIndex;
  }
 /**
   * 用户导入时间
  **/
  
  @JsonProperty("createTime")
  public long getCreateTime() {
    // A primitive long defaulting to 0, so an omitted createTime cannot be told apart from an
    // explicit 0; its unit is whatever the importer writes.
    return createTime;
  }
  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }
 /**
   * 仅适用于CX600
  **/
  
  @JsonProperty("opticsModuleSubType")
  public String getOpticsModuleSubType() {
    return opticsModuleSubType;
  }
  public void setOpticsModuleSubType(String opticsModuleSubType) {
    this.opticsModuleSubType = opticsModuleSubType;
  }
 /**
   * 仅适用于CX600
  **/
  
  @JsonProperty("ranging")
  public String getRanging() {
    return ranging;
  }
  public void setRanging(String ranging) {
    this.ranging = ranging;
  }
 /**
   * 仅适用于CX600
  **/
  
  @JsonProperty("onuPwd")
  public String getOnuPwd() {
    return onuPwd;
  }
  public void setOnuPwd(String onuPwd) {
    this.onuPwd = onuPwd;
  }
 /**
   * 仅适用于CX600
  **/
  
  @JsonProperty("loid")
  public String getLoid() {
    return loid;
  }
  public void setLoid(String loid) {
    this.loid = loid;
  }
 /**
   * 仅适用于CX600
  **/
  
  @JsonProperty("smartMac")
  public String getSmartMac() {
    return smartMac;
  }
  public void setSmartMac(String smartMac) {
    this.smartMac = smartMac;
  }

  /**
   * Defaults to the string "-1", not null, so a record whose JSON has no upFECSwitch still returns
   * "-1"; a caller testing for null to detect a missing value will not see one.
   */
  @JsonProperty("upFECSwitch")
  public String getUpFECSwitch() {
    return upFECSwitch;
  }

  public void setUpFECSwitch(String upFECSwitch) {
    // Passing null here replaces the "-1" default, so the getter then returns null.
    this.upFECSwitch = upFECSwitch;
  }

  /**
   * Same "-1" default as upFECSwitch; the two switches are independent and nothing keeps them
   * equal.
   */
  @JsonProperty("downFECSwitch")
  public String getDownFECSwitch() {
    return downFECSwitch;
  }

  public void setDownFECSwitch(String downFECSwitch) {
    this.downFECSwitch = downFECSwitch;
  }


}
