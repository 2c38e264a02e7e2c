/*
 * Holds one home network record as a JSON-mapped bean, with Bean Validation limits on most of its
 * text fields. Jackson reads and writes the private fields directly. Each getter is annotated with
 * its field's JSON name, so it maps to the same key, and JSON keys with no matching field are
 * skipped. A field missing from the input keeps its initializer. So most strings come back empty,
 * but sn, mac, tenantId, issueIds and modelType come back null.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * With setter visibility NONE and no annotation on any setter, Jackson fills the fields directly
 * during deserialization. Logic added to a setter would therefore not run when JSON is read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class HomeNetwork {
    
    @Valid
    @JsonProperty("id")
    private long id = 0;
    /**
     * Size and Pattern treat null as valid, so these limits apply only once a value is present.
     * min = 0 adds no lower bound.
     */
    @Size(max = 128,min = 0)@Valid
    @JsonProperty("homeNetworkName")
    private String homeNetworkName = "";
    /**
     * reversedSn has no constraint, unlike sn. Nothing in this class derives it from sn, so each
     * value is set on its own.
     */
    @Valid
    @JsonProperty("reversedSn")
    private String reversedSn = "";
    /**
     * The null default passes both constraints, but an empty string fails min = 1. Each
     * four-backslash run in the literal gives the regex an escaped backslash, so the allowed
     * characters are letters, digits, backslash, @ and hyphen. For example "AB-12@x" matches,
     * while "AB 12" fails on the space.
     */
    @Size(max = 128,min = 1)
        @Pattern(regexp = "^[A-Za-z0-9\\\\@\\\\-]{0,128}$")@Valid
    @JsonProperty("sn")
    private String sn = null;
    @Size(max = 128,min = 0)@Valid
    @JsonProperty("loid")
    private String loid = "";
    @Size(max = 32,min = 0)@Valid
    @JsonProperty("deviceType")
    private String deviceType = "";
    /**
     * Accepts a comma-separated value such as "A1,B2". The empty default matches because the count
     * may be zero, but spaces or other punctuation fail.
     */
    @Pattern(regexp = "^[A-Za-z0-9,]{0,128}$")@Valid
    @JsonProperty("protocol")
    private String protocol = "";
    /**
     * Pattern is checked against the whole value, so either alternative must cover all of it.
     * Twelve hex digits such as "001122AABBCC" pass, as do six colon-separated pairs such as
     * "00:11:22:AA:BB:CC". The null default is not checked.
     */
    @Pattern(regexp = "^([0-9a-fA-F]{12})|([0-9a-fA-F]{2}(:[0-9a-fA-F]{2}){5})$")@Valid
    @JsonProperty("mac")
    private String mac = null;
    @Size(max = 128,min = 0)@Valid
    @JsonProperty("broadbandAccount")
    private String broadbandAccount = "";
    @Size(max = 128,min = 0)@Valid
    @JsonProperty("registeredAccount")
    private String registeredAccount = "";
    @Size(max = 32,min = 0)@Valid
    @JsonProperty("bindPhone")
    private String bindPhone = "";
    /**
     * The counts carry no range constraint, so negative values pass validation. A missing key
     * leaves 0, which cannot be told apart from a real zero.
     */
    @Valid
    @JsonProperty("stbCount")
    private int stbCount = 0;
    @Valid
    @JsonProperty("ontCount")
    private int ontCount = 0;
    @Valid
    @JsonProperty("apCount")
    private int apCount = 0;
    /**
     * Accepts a blank value (empty or whitespace only) or sixteen hex digits, optionally preceded
     * by six hex digits and a hyphen. For example "0123456789ABCDEF" passes, and so does
     * "ABCDEF-0123456789ABCDEF" (6 + 1 + 16 = 23 characters, inside the 128 limit).
     */
    @Size(max = 128,min = 0)
        @Pattern(regexp = "^\\s*$|^([0-9A-Fa-f]{6}-)?[0-9A-Fa-f]{16}$")@Valid
    @JsonProperty("customizedSn")
    private String customizedSn = "";
    /**
     * tenantId starts null, which the size check accepts, whereas most other optional text fields
     * start empty.
     */
    @Size(max = 128,min = 0)@Valid
    @JsonProperty("tenantId")
    private String tenantId = null;
    @Valid
    @JsonProperty("zoneId")
    private long zoneId = 0;
    @Size(max = 128,min = 0)@Valid
    @JsonProperty("memoName")
    private String memoName = "";
    /**
     * reversedMemoName has the same 128 limit as memoName but is not derived from it here.
     */
    @Size(max = 128,min = 0)@Valid
    @JsonProperty("reversedMemoName")
    private String reversedMemoName = "";
    @Valid
    @JsonProperty("wifiGrade")
    private int wifiGrade = 0;
    /**
     * timePoint has no range check, unlike the time fields in IndicatorData, so the 0 default is
     * accepted.
     */
    @Valid
    @JsonProperty("timePoint")
    private long timePoint = 0;
    /**
     * issueIds is one string rather than a list, capped at 1024 characters. Its internal
     * separators are not checked here.
     */
    @Size(max = 1024,min = 0)@Valid
    @JsonProperty("issueIds")
    private String issueIds = null;
    @Size(max = 128,min = 0)@Valid
    @JsonProperty("modelType")
    private String modelType = null;
/**
   *
   * @return id
   */
  @JsonProperty("id")
 public long getId() {
    return id;
  }
 /**
  * Setters store values without checking them. The constraints above are enforced only when a
  * validator runs on the whole object, so a value set here can break them until then.
  */
 public void setId(long id) {
    this.id = id;
  }
/**
   *
   * @return homeNetworkName
   */
  @JsonProperty("homeNetworkName")
 public String getHomeNetworkName() {
    return homeNetworkName;
  }
 public void setHomeNetworkName(String homeNetworkName) {
    this.homeNetworkName = homeNetworkName;
  }
/**
   *
   * @return reversedSn
   */
  @JsonProperty("reversedSn")
 public String getReversedSn() {
    return reversedSn;
  }
 public void setReversedSn(String reversedSn) {
    this.reversedSn = reversedSn;
  }
/**
   *
   * @return sn
   */
  @JsonProperty("sn")
 public String getSn() {
    return sn;
  }
 public void setSn(String sn) {
    this.sn = sn;
  }
/**
   *
   * @return loid
   */
  @JsonProperty("loid")
 public String getLoid() {
    return loid;
  }
 public void setLoid(String loid) {
    this.loid = loid;
  }
/**
   *
   * @return deviceType
   */
  @JsonProperty("deviceType")
 public String getDeviceType() {
    return deviceType;
  }
 public void setDeviceType(String deviceType) {
    this.deviceType = deviceType;
  }
/**
   *
   * @return protocol
   */
  @JsonProperty("protocol")
 public String getProtocol() {
    return protocol;
  }
 public void setProtocol(String protocol) {
    this.protocol = protocol;
  }
/**
   *
   * @return mac
   */
  @JsonProperty("mac")
 public String getMac() {
    return mac;
  }
 public void setMac(String mac) {
    this.mac = mac;
  }
/**
   *
   * @return broadbandAccount
   */
  @JsonProperty("broadbandAccount")
 public String getBroadbandAccount() {
    return broadbandAccount;
  }
 public void setBroadbandAccount(String broadbandAccount) {
    this.broadbandAccount = broadbandAccount;
  }
/**
   *
   * @return registeredAccount
   */
  @JsonProperty("registeredAccount")
 public String getRegisteredAccount() {
    return registeredAccount;
  }
 public void setRegisteredAccount(String registeredAccount) {
    this.registeredAccount = registeredAccount;
  }
/**
   *
   * @return bindPhone
   */
  @JsonProperty("bindPhone")
 public String getBindPhone() {
    return bindPhone;
  }
 public void setBindPhone(String bindPhone) {
    this.bindPhone = bindPhone;
  }
/**
   *
   * @return stbCount
   */
  @JsonProperty("stbCount")
 public int getStbCount() {
    return stbCount;
  }
 public void setStbCount(int stbCount) {
    this.stbCount = stbCount;
  }
/**
   *
   * @return ontCount
   */
  @JsonProperty("ontCount")
 public int getOntCount() {
    return ontCount;
  }
 public void setOntCount(int ontCount) {
    this.ontCount = ontCount;
  }
/**
   *
   * @return apCount
   */
  @JsonProperty("apCount")
 public int getApCount() {
    return apCount;
  }
 public void setApCount(int apCount) {
    this.apCount = apCount;
  }
/**
   *
   * @return customizedSn
   */
  @JsonProperty("customizedSn")
 public String getCustomizedSn() {
    return customizedSn;
  }
 public void setCustomizedSn(String customizedSn) {
    this.customizedSn = customizedSn;
  }
/**
   *
   * @return tenantId
   */
  @JsonProperty("tenantId")
 public String getTenantId() {
    return tenantId;
  }
 public void setTenantId(String tenantId) {
    this.tenantId = tenantId;
  }
/**
   *
   * @return zoneId
   */
  @JsonProperty("zoneId")
 public long getZoneId() {
    return zoneId;
  }
 public void setZoneId(long zoneId) {
    this.zoneId = zoneId;
  }
/**
   *
   * @return memoName
   */
  @JsonProperty("memoName")
 public String getMemoName() {
    return memoName;
  }
 public void setMemoName(String memoName) {
    this.memoName = memoName;
  }
/**
   *
   * @return reversedMemoName
   */
  @JsonProperty("reversedMemoName")
 public String getReversedMemoName() {
    return reversedMemoName;
  }
 public void setReversedMemoName(String reversedMemoName) {
    this.reversedMemoName = reversedMemoName;
  }
/**
   *
   * @return wifiGrade
   */
  @JsonProperty("wifiGrade")
 public int getWifiGrade() {
    return wifiGrade;
  }
 public void setWifiGrade(int wifiGrade) {
    this.wifiGrade = wifiGrade;
  }
/**
   *
   * @return timePoint
   */
  @JsonProperty("timePoint")
 public long getTimePoint() {
    return timePoint;
  }
 public void setTimePoint(long timePoint) {
    this.timePoint = timePoint;
  }
/**
   *
   * @return issueIds
   */
  @JsonProperty("issueIds")
 public String getIssueIds() {
    return issueIds;
  }
 public void setIssueIds(String issueIds) {
    this.issueIds = issueIds;
  }
/**
   *
   * @return modelType
   */
  @JsonProperty("modelType")
 public String getModelType() {
    return modelType;
  }
 public void setModelType(String modelType) {
    this.modelType = modelType;
  }
}
