/*
 * Holds a flat record of account, user, port, terminal identity and optical-module attributes,
 * exchanged as JSON through Jackson. Every property is a private field with a matching getter and
 * setter that only read or assign, with no checks or conversions, so values pass through exactly
 * as received or set. Keys not declared here are skipped on input because of ignoreUnknown. Most
 * fields start as null; createTime starts at 0 and the two FEC switch fields at "-1", and those
 * defaults are what serialise when nothing sets them.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 接入用户相关信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class UserAccessInfo {

    @JsonProperty("bandAccount")
    @Valid
    private String bandAccount = null;
    /**
     * Kept apart from bandAccount; no code links or derives one from the other.
     */
    @JsonProperty("userUuid")
    @Valid
    private String userUuid = null;
    @JsonProperty("userType")
    @Valid
    private String userType = null;
    @JsonProperty("ponPortName")
    @Valid
    private String ponPortName = null;
    /**
     * Identifiers are kept as plain strings with no format check.
     */
    @JsonProperty("ontUuid")
    @Valid
    private String ontUuid = null;
    @JsonProperty("ontName")
    @Valid
    private String ontName = null;
    @JsonProperty("oltName")
    @Valid
    private String oltName = null;
    /**
     * Set independently of oltName and oltNeIP; no code keeps the three consistent.
     */
    @JsonProperty("oltUuid")
    @Valid
    private String oltUuid = null;
    // ONT设备序列号
    @JsonProperty("sn")
    @Valid
    private String sn = null;
    // ONT的MAC地址
    @JsonProperty("ontMac")
    @Valid
    private String ontMac = null;
    // ONT的别名
    @JsonProperty("ontAlias")
    @Valid
    private String ontAlias = null;
    // 所属OLT的ip
    @JsonProperty("oltNeIP")
    @Valid
    private String oltNeIP = null;
    
    // 设备类型
    @JsonProperty("onuType")
    @Valid
    private String onuType = null;
    
    // 软件版本
    @JsonProperty("softwareVersion")
    @Valid
    private String softwareVersion = null;
    
    // 供应商
    @JsonProperty("manufacturer")
    @Valid
    private String manufacturer = null;
    
    // 光模块类型
    @JsonProperty("onuOpModuleType")
    @Valid
    private String onuOpModuleType = null;
    
    // 业务端口索引
    @JsonProperty("ifIndex")
    @Valid
    private String ifIndex = null;
    
    // mos创建时间
    @JsonProperty("createTime")
    @Valid
    private long createTime = 0L;
    
    // 光模块二级类型
    @JsonProperty("opticsModuleSubType")
    @Valid
    private String opticsModuleSubType = null;
    
    // 距离
    @JsonProperty("ranging")
    @Valid
    private String ranging = null;
    
    // onu密码
    @JsonProperty("onuPwd")
    @Valid
    private String onuPwd = null;
    
    // loid
    @JsonProperty("loid")
    @Valid
    private String loid = null;
    
    /**
     * Text with no format check, stored separately from ontMac.
     */
    @JsonProperty("smartMac")
    @Valid
    private String smartMac = null;
    
    // 上行向前纠错开关
    @JsonProperty("upFECSwitch")
    @Valid
    private String upFECSwitch = "-1";
    
    // 下行向前纠错开关
    @JsonProperty("downFECSwitch")
    @Valid
    private String downFECSwitch = "-1";

    @JsonProperty("bandAccount")
    public String getBandAccount() {
        return bandAccount;
    }

    /**
     * @param bandAccount
     *            the bandAccount to set
     */
    public void setBandAccount(String bandAccount) {
        // Assigns as given, null included; no trimming or validation happens here.
        this.bandAccount = bandAccount;
    }

    @JsonProperty("userUuid")
    public String getUserUuid() {
        return userUuid;
    }

    /**
     * @param userUuid
     *            the userUuid to set
     */
    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    @JsonProperty("userType")
    public String getUserType() {
        return userType;
    }

    /**
     * @param userType
     *            the userType to set
     */
    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Returns null until a setter call or JSON input supplies a value.
     */
    @JsonProperty("ponPortName")
    public String getPonPortName() {
        return ponPortName;
    }

    /**
     * @param ponPortName
     *            the ponPortName to set
     */
    public void setPonPortName(String ponPortName) {
        this.ponPortName = ponPortName;
    }

    /**
     * Returns the stored identifier unchanged; null until assigned.
     */
    @JsonProperty("ontUuid")
    public String getOntUuid() {
        return ontUuid;
    }

    /**
     * @param ontUuid
     *            the ontUuid to set
     */
    public void setOntUuid(String ontUuid) {
        // Each setter is a bare assignment, so the last call or JSON value wins.
        this.ontUuid = ontUuid;
    }

    @JsonProperty("ontName")
    public String getOntName() {
        return ontName;
    }

    /**
     * @param ontName
     *            the ontName to set
     */
    public void setOntName(String ontName) {
        this.ontName = ontName;
    }

    @JsonProperty("oltName")
    public String getOltName() {
        return oltName;
    }

    /**
     * @param oltName
     *            the oltName to set
     */
    public void setOltName(String oltName) {
        this.oltName = oltName;
    }

    @JsonProperty("oltUuid")
    public String getOltUuid() {
        return oltUuid;
    }

    /**
     * @param oltUuid
     *            the oltUuid to set
     */
    public void setOltUuid(String oltUuid) {
        this.oltUuid = oltUuid;
    }

    /**
     * Returned as stored, in whatever case and format the source used.
     */
    @JsonProperty("sn")
    public String getSn() {
        return sn;
    }

    /**
     * @param sn
     *            the sn to set
     */
    public void setSn(String sn) {
        this.sn = sn;
    }

    @JsonProperty("ontMac")
    public String getOntMac() {
        return ontMac;
    }

    /**
     * @param ontMac
     *            the ontMac to set
     */
    public void setOntMac(String ontMac) {
        this.ontMac = ontMac;
    }

    @JsonProperty("ontAlias")
    public String getOntAlias() {
        return ontAlias;
    }

    /**
     * @param ontAlias
     *            the ontAlias to set
     */
    public void setOntAlias(String ontAlias) {
        this.ontAlias = ontAlias;
    }

    /**
     * The address is held as text; nothing parses or validates it.
     */
    @JsonProperty("oltNeIP")
    public String getOltNeIP() {
        return oltNeIP;
    }

    /**
     * @param oltNeIP
     *            the oltNeIP to set
     */
    public void setOltNeIP(String oltNeIP) {
        this.oltNeIP = oltNeIP;
    }

    @JsonProperty("onuType")
    public String getOnuType() {
        return onuType;
    }

    /**
     * Like the setters above, a plain assignment without checks.
     */
    public void setOnuType(String onuType) {
        this.onuType = onuType;
    }

    @JsonProperty("softwareVersion")
    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    @JsonProperty("manufacturer")
    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    @JsonProperty("onuOpModuleType")
    public String getOnuOpModuleType() {
        return onuOpModuleType;
    }

    /**
     * No link to opticsModuleSubType is enforced; each is set on its own.
     */
    public void setOnuOpModuleType(String onuOpModuleType) {
        this.onuOpModuleType = onuOpModuleType;
    }

    /**
     * Being a String, a numeric-looking index keeps any leading zeros and is never parsed.
     */
    @JsonProperty("ifIndex")
    public String getIfIndex() {
        return ifIndex;
    }

    public void setIfIndex(String ifIndex) {
        this.ifIndex = ifIndex;
    }

    /**
     * Returns 0 when nothing set it: a primitive long cannot be null, so an absent createTime key
     * and an explicit 0 read the same.
     */
    @JsonProperty("createTime")
    public long getCreateTime() {
        return createTime;
    }

    /**
     * Accepts any long, negative included; no range is enforced.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @JsonProperty("opticsModuleSubType")
    public String getOpticsModuleSubType() {
        return opticsModuleSubType;
    }

    public void setOpticsModuleSubType(String opticsModuleSubType) {
        this.opticsModuleSubType = opticsModuleSubType;
    }

    @JsonProperty("ranging")
    public String getRanging() {
        return ranging;
    }

    public void setRanging(String ranging) {
        this.ranging = ranging;
    }

    @JsonProperty("onuPwd")
    public String getOnuPwd() {
        return onuPwd;
    }

    public void setOnuPwd(String onuPwd) {
        this.onuPwd = onuPwd;
    }

    @JsonProperty("loid")
    public String getLoid() {
        return loid;
    }

    public void setLoid(String loid) {
        this.loid = loid;
    }

    @JsonProperty("smartMac")
    public String getSmartMac() {
        return smartMac;
    }

    public void setSmartMac(String smartMac) {
        this.smartMac = smartMac;
    }

    /**
     * Returns "-1" until set; a JSON null or a setter call with null replaces that default with
     * null.
     */
    @JsonProperty("upFECSwitch")
    public String getUpFECSwitch() {
        return upFECSwitch;
    }

    public void setUpFECSwitch(String upFECSwitch) {
        // Stores any string; no set of allowed values is enforced.
        this.upFECSwitch = upFECSwitch;
    }

    @JsonProperty("downFECSwitch")
    public String getDownFECSwitch() {
        // Defaults to "-1" like upFECSwitch; the two switches are independent fields.
        return downFECSwitch;
    }

    public void setDownFECSwitch(String downFECSwitch) {
        // Plain assignment, no check.
        this.downFECSwitch = downFECSwitch;
    }

}
