/*
 * Describes one TWAMP test as returned to clients: a numeric id plus source and target device
 * details, addresses, status text, area and grouping labels and a flag, all held as strings.
 * Jackson maps each key through the matching annotated field and getter and drops unknown
 * properties, so a payload with extra keys still reads. Each accessor only reads or replaces one
 * field, with no checks and no derived values.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
        )
public class TwampResponse   {
  
  /**
   * Reads as 0 when "id" is absent or null. Because it is a long, it can hold values beyond the
   * int range.
   */
  @Valid
  @JsonProperty("id")
  private long id = 0L;
  /**
   * Every string field here starts as null and stays null when its key is missing, so readers must
   * handle null for each of them.
   */
  @Valid
  @JsonProperty("srcDeviceType")
  private String srcDeviceType = null;
  @Valid
  @JsonProperty("srcDeviceId")
  private String srcDeviceId = null;
  @Valid
  @JsonProperty("srcDeviceName")
  private String srcDeviceName = null;
  @Valid
  @JsonProperty("srcDeviceIFName")
  private String srcDeviceIFName = null;
  @Valid
  @JsonProperty("nickName")
  private String nickName = null;
  @Valid
  @JsonProperty("vrfName")
  private String vrfName = null;
  /**
   * The addresses are kept as plain text, and no format check happens on read or write.
   */
  @Valid
  @JsonProperty("sourceAddress")
  private String sourceAddress = null;
  @Valid
  @JsonProperty("targetAddress")
  private String targetAddress = null;
  @Valid
  @JsonProperty("targetName")
  private String targetName = null;
  /**
   * testStatus, detail and detailArgs are free text; the class gives them no fixed vocabulary.
   */
  @Valid
  @JsonProperty("testStatus")
  private String testStatus = null;
  @Valid
  @JsonProperty("detail")
  private String detail = null;
  @Valid
  @JsonProperty("detailArgs")
  private String detailArgs = null;
  /**
   * Held as a string, so any text is accepted here, unlike the enum used for the sender type in
   * TwampNEParams.
   */
  @Valid
  @JsonProperty("senderType")
  private String senderType = null;
  /**
   * srcDevice and targetDevice are separate keys from the other srcDevice and targetDevice fields,
   * and nothing here keeps them consistent with each other.
   */
  @Valid
  @JsonProperty("srcDevice")
  private String srcDevice = null;
  @Valid
  @JsonProperty("targetDevice")
  private String targetDevice = null;
  @Valid
  @JsonProperty("testExt")
  private String testExt = null;
  /**
   * The three area fields are independent, and none is derived from another.
   */
  @Valid
  @JsonProperty("area1")
  private String area1 = null;
  @Valid
  @JsonProperty("area2")
  private String area2 = null;
  @Valid
  @JsonProperty("area3")
  private String area3 = null;
  /**
   * targetDeviceType and targetDeviceId are stored apart from their source counterparts; setting
   * one side never touches the other.
   */
  @Valid
  @JsonProperty("targetDeviceType")
  private String targetDeviceType = null;
  @Valid
  @JsonProperty("targetDeviceId")
  private String targetDeviceId = null;
  @Valid
  @JsonProperty("ownerId")
  private String ownerId = null;
  /**
   * The key keeps the capital "ID", so JSON must spell it "linkServiceID" exactly; with default
   * settings "linkServiceId" would be ignored as unknown.
   */
  @Valid
  @JsonProperty("linkServiceID")
  private String linkServiceID = null;
  /**
   * cycTpId, cycTpName and cycTpGroup are stored separately, so setting one leaves the others
   * untouched.
   */
  @Valid
  @JsonProperty("cycTpId")
  private String cycTpId = null;
  @Valid
  @JsonProperty("cycTpName")
  private String cycTpName = null;
  @Valid
  @JsonProperty("cycTpGroup")
  private String cycTpGroup = null;
  @Valid
  @JsonProperty("testFlag")
  private String testFlag = null;

  @JsonProperty("id")
  public long getId() {
    return id;
  }
  /**
   * Like each setter here, replaces the field with the argument as given, null included, and
   * changes nothing else.
   */
  public void setId(long id) {
    this.id = id;
  }

  @JsonProperty("srcDeviceType")
  public String getSrcDeviceType() {
    return srcDeviceType;
  }
  public void setSrcDeviceType(String srcDeviceType) {
    this.srcDeviceType = srcDeviceType;
  }

  @JsonProperty("srcDeviceId")
  public String getSrcDeviceId() {
    return srcDeviceId;
  }
  public void setSrcDeviceId(String srcDeviceId) {
    this.srcDeviceId = srcDeviceId;
  }

  @JsonProperty("srcDeviceName")
  public String getSrcDeviceName() {
    return srcDeviceName;
  }
  public void setSrcDeviceName(String srcDeviceName) {
    this.srcDeviceName = srcDeviceName;
  }

  /**
   * The key keeps the capital "IF", so "srcDeviceIfName" in a payload would not match.
   */
  @JsonProperty("srcDeviceIFName")
  public String getSrcDeviceIFName() {
    return srcDeviceIFName;
  }
  public void setSrcDeviceIFName(String srcDeviceIFName) {
    this.srcDeviceIFName = srcDeviceIFName;
  }

  @JsonProperty("nickName")
  public String getNickName() {
    return nickName;
  }
  public void setNickName(String nickName) {
    this.nickName = nickName;
  }

  @JsonProperty("vrfName")
  public String getVrfName() {
    return vrfName;
  }
  public void setVrfName(String vrfName) {
    this.vrfName = vrfName;
  }

  @JsonProperty("sourceAddress")
  public String getSourceAddress() {
    return sourceAddress;
  }
  public void setSourceAddress(String sourceAddress) {
    this.sourceAddress = sourceAddress;
  }

  @JsonProperty("targetAddress")
  public String getTargetAddress() {
    return targetAddress;
  }
  public void setTargetAddress(String targetAddress) {
    this.targetAddress = targetAddress;
  }

  @JsonProperty("targetName")
  public String getTargetName() {
    return targetName;
  }
  public void setTargetName(String targetName) {
    this.targetName = targetName;
  }

  @JsonProperty("testStatus")
  public String getTestStatus() {
    return testStatus;
  }
  public void setTestStatus(String testStatus) {
    this.testStatus = testStatus;
  }

  @JsonProperty("detail")
  public String getDetail() {
    return detail;
  }
  public void setDetail(String detail) {
    this.detail = detail;
  }

  /**
   * Returned as one string; the class does not split or parse it.
   */
  @JsonProperty("detailArgs")
  public String getDetailArgs() {
    return detailArgs;
  }
  public void setDetailArgs(String detailArgs) {
    this.detailArgs = detailArgs;
  }

  @JsonProperty("senderType")
  public String getSenderType() {
    return senderType;
  }
  public void setSenderType(String senderType) {
    this.senderType = senderType;
  }

  @JsonProperty("srcDevice")
  public String getSrcDevice() {
    return srcDevice;
  }
  public void setSrcDevice(String srcDevice) {
    this.srcDevice = srcDevice;
  }

  @JsonProperty("targetDevice")
  public String getTargetDevice() {
    return targetDevice;
  }
  public void setTargetDevice(String targetDevice) {
    this.targetDevice = targetDevice;
  }

  /**
   * TWAMP Test Ext
   **/
  @JsonProperty("testExt")
  public String getTestExt() {
    return testExt;
  }
  public void setTestExt(String testExt) {
    this.testExt = testExt;
  }

  /**
   * TWAMP Area 1
   **/
  @JsonProperty("area1")
  public String getArea1() {
    return area1;
  }
  public void setArea1(String area1) {
    this.area1 = area1;
  }

  /**
   * TWAMP Area 2
   **/
  @JsonProperty("area2")
  public String getArea2() {
    return area2;
  }
  public void setArea2(String area2) {
    this.area2 = area2;
  }

  /**
   * TWAMP Area 3
   **/
  @JsonProperty("area3")
  public String getArea3() {
    return area3;
  }
  public void setArea3(String area3) {
    this.area3 = area3;
  }

  @JsonProperty("targetDeviceType")
  public String getTargetDeviceType() {
    return targetDeviceType;
  }
  public void setTargetDeviceType(String targetDeviceType) {
    this.targetDeviceType = targetDeviceType;
  }

  @JsonProperty("targetDeviceId")
  public String getTargetDeviceId() {
    return targetDeviceId;
  }
  public void setTargetDeviceId(String targetDeviceId) {
    this.targetDeviceId = targetDeviceId;
  }

  @JsonProperty("ownerId")
  public String getOwnerId() {
    return ownerId;
  }
  public void setOwnerId(String ownerId) {
    this.ownerId = ownerId;
  }

  @JsonProperty("linkServiceID")
  public String getLinkServiceID() {
    return linkServiceID;
  }
  public void setLinkServiceID(String linkServiceID) {
    this.linkServiceID = linkServiceID;
  }

  /**
   * TWAMP Cyc tp id
   **/
  @JsonProperty("cycTpId")
  public String getCycTpId() {
    return cycTpId;
  }
  public void setCycTpId(String cycTpId) {
    this.cycTpId = cycTpId;
  }

  /**
   * TWAMP Cyc tp name
   **/
  @JsonProperty("cycTpName")
  public String getCycTpName() {
    return cycTpName;
  }
  public void setCycTpName(String cycTpName) {
    this.cycTpName = cycTpName;
  }

  /**
   * TWAMP Cyc tp group
   **/
  @JsonProperty("cycTpGroup")
  public String getCycTpGroup() {
    return cycTpGroup;
  }
  public void setCycTpGroup(String cycTpGroup) {
    this.cycTpGroup = cycTpGroup;
  }

  /**
   * Twamp Test Flag
   **/
  @JsonProperty("testFlag")
  public String getTestFlag() {
    return testFlag;
  }
  /**
   * Accepts null or any text, because the flag is kept as a string rather than a boolean.
   */
  public void setTestFlag(String testFlag) {
    this.testFlag = testFlag;
  }
}
