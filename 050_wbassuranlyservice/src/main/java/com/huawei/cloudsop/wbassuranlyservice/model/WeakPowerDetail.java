/*
 * Holds a fault record (terminal name and address, port, fault point, cause, times and status)
 * plus ONU counts and lists split into affected, online, broken and recovered groups, for JSON
 * exchange. Every field has a getter and setter that only read or assign, so counts and lists are
 * never reconciled by this class. Bean Validation @Size rules bound each string's length and each
 * list's entry count, but they take effect only when a validator runs; assignment itself accepts
 * anything. Null fields pass @Size, and JSON keys not declared here are ignored.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class WeakPowerDetail {

    @Size(max = 255, min = 1)
    @JsonProperty("oltName")
    @Valid
    private String oltName = null;

    /**
     * Must be 1 to 128 characters; the text is not parsed as an address.
     */
    @Size(max = 128, min = 1)
    @JsonProperty("oltIp")
    @Valid
    private String oltIp = null;

    /**
     * A port name longer than 10 characters fails validation, the same limit WeakPowerFilter puts
     * on ponName.
     */
    @Size(max = 10, min = 1)
    @JsonProperty("ponPortName")
    @Valid
    private String ponPortName = null;

    @Size(max = 32, min = 1)
    @JsonProperty("faultPoint")
    @Valid
    private String faultPoint = null;

    @Size(max = 128, min = 1)
    @JsonProperty("rootCause")
    @Valid
    private String rootCause = null;

    /**
     * Times are text of at most 32 characters; no date format is parsed or enforced, and nothing
     * orders faultTime before faultRecoveryTime.
     */
    @Size(max = 32, min = 1)
    @JsonProperty("faultTime")
    @Valid
    private String faultTime = null;

    @Size(max = 32, min = 1)
    @JsonProperty("faultRecoveryTime")
    @Valid
    private String faultRecoveryTime = null;

    /**
     * Also text, not a number; nothing computes it from faultTime and faultRecoveryTime.
     */
    @Size(max = 32, min = 1)
    @JsonProperty("existTime")
    @Valid
    private String existTime = null;

    /**
     * Free text up to 36 characters; no fixed set of values is enforced.
     */
    @Size(max = 36, min = 1)
    @JsonProperty("status")
    @Valid
    private String status = null;

    /**
     * Held as text up to 64 characters; no numeric reading or unit is applied.
     */
    @Size(max = 64, min = 1)
    @JsonProperty("weakOpticalPower")
    @Valid
    private String weakOpticalPower = null;

    @Size(max = 64, min = 1)
    @JsonProperty("existAffected")
    @Valid
    private String existAffected = null;

    @Size(max = 64, min = 1)
    @JsonProperty("oltOpticalType")
    @Valid
    private String oltOpticalType = null;

    @Size(max = 64, min = 1)
    @JsonProperty("onuCount")
    @Valid
    private String onuCount = null;

    /**
     * Set independently of affectedOnuList; nothing keeps this count equal to the list's size.
     */
    @Size(max = 64, min = 1)
    @JsonProperty("affectedOnuCount")
    @Valid
    private String affectedOnuCount = null;

    @Size(max = 128, min = 1)
    @JsonProperty("affectedOnuList")
    @Valid
    private List<String> affectedOnuList = new ArrayList<String>();

    @Size(max = 64, min = 1)
    @JsonProperty("onlineOnuCount")
    @Valid
    private String onlineOnuCount = null;

    /**
     * Same entry-count rule as affectedOnuList; this list and onlineOnuCount are not reconciled.
     */
    @Size(max = 128, min = 1)
    @JsonProperty("onlineOnuList")
    @Valid
    private List<String> onlineOnuList = new ArrayList<String>();

    @Size(max = 64, min = 1)
    @JsonProperty("brokenOnuCount")
    @Valid
    private String brokenOnuCount = null;

    @Size(max = 128, min = 1)
    @JsonProperty("brokenOnuList")
    @Valid
    private List<String> brokenOnuList = new ArrayList<String>();

    /**
     * Parallel in name to brokenOnuList and brokenOnuSnList, but no code aligns their order or
     * lengths; each is its own list.
     */
    @Size(max = 128, min = 1)
    @JsonProperty("brokenOnuLoidList")
    @Valid
    private List<String> brokenOnuLoidList = new ArrayList<String>();

    @Size(max = 128, min = 1)
    @JsonProperty("brokenOnuSnList")
    @Valid
    private List<String> brokenOnuSnList = new ArrayList<String>();

    /**
     * Another string count, 1 to 64 characters, unrelated in code to the size of recoveryOnuList.
     */
    @Size(max = 64, min = 1)
    @JsonProperty("recoveryOnuCount")
    @Valid
    private String recoveryOnuCount = null;

    @Size(max = 128, min = 1)
    @JsonProperty("recoveryOnuList")
    @Valid
    private List<String> recoveryOnuList = new ArrayList<String>();

    /**
     * The longest text bound in this class, 1 to 256 characters.
     */
    @Size(max = 256, min = 1)
    @JsonProperty("recoveryDetail")
    @Valid
    private String recoveryDetail = null;

    /**
     * 光交名称
     * 
     * @return 光交名称
     */
    @JsonProperty("oltName")
    public String getOltName() {
        return oltName;
    }

    /**
     * 光交名称
     * 
     * @param oltName 光交名称
     */
    public void setOltName(String oltName) {
        // Assigns as given; a string longer than 255 is stored and only rejected if the object is
        // later validated.
        this.oltName = oltName;
    }

    /**
     * 光交ip
     * 
     * @return 光交ip
     */
    @JsonProperty("oltIp")
    public String getOltIp() {
        return oltIp;
    }

    /**
     * 光交ip
     * 
     * @param oltIp 光交ip
     */
    public void setOltIp(String oltIp) {
        this.oltIp = oltIp;
    }

    /**
     * pon口名称
     * 
     * @return pon口名称
     */
    @JsonProperty("ponPortName")
    public String getPonPortName() {
        return ponPortName;
    }

    /**
     * pon口名称
     * 
     * @param ponPortName pon口名称
     */
    public void setPonPortName(String ponPortName) {
        this.ponPortName = ponPortName;
    }

    /**
     * 故障点
     * 
     * @return 故障点
     */
    @JsonProperty("faultPoint")
    public String getFaultPoint() {
        return faultPoint;
    }

    /**
     * 故障点
     * 
     * @param faultPoint 故障点
     */
    public void setFaultPoint(String faultPoint) {
        this.faultPoint = faultPoint;
    }

    /**
     * 故障原因
     * 
     * @return 故障原因
     */
    @JsonProperty("rootCause")
    public String getRootCause() {
        return rootCause;
    }

    /**
     * 故障原因
     * 
     * @param rootCause 故障原因
     */
    public void setRootCause(String rootCause) {
        this.rootCause = rootCause;
    }

    /**
     * 故障时间
     * 
     * @return 故障时间
     */
    @JsonProperty("faultTime")
    public String getFaultTime() {
        return faultTime;
    }

    /**
     * 故障时间
     * 
     * @param faultTime 故障时间
     */
    public void setFaultTime(String faultTime) {
        this.faultTime = faultTime;
    }

    /**
     * 故障恢复时间
     * 
     * @return 故障恢复时间
     */
    @JsonProperty("faultRecoveryTime")
    public String getFaultRecoveryTime() {
        return faultRecoveryTime;
    }

    /**
     * 故障恢复时间
     * 
     * @param faultRecoveryTime 故障恢复时间
     */
    public void setFaultRecoveryTime(String faultRecoveryTime) {
        this.faultRecoveryTime = faultRecoveryTime;
    }

    /**
     * 存在时间
     * 
     * @return 存在时间
     */
    @JsonProperty("existTime")
    public String getExistTime() {
        return existTime;
    }

    /**
     * @param existTime 存在时间
     */
    public void setExistTime(String existTime) {
        // Accepts any string; the 32-character bound is checked only by a validator.
        this.existTime = existTime;
    }

    /**
     * 状态
     * 
     * @return 状态
     */
    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    /**
     * 状态
     * 
     * @param status 状态
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 弱光告警原因
     * 
     * @return 弱光告警原因
     */
    @JsonProperty("weakOpticalPower")
    public String getWeakOpticalPower() {
        return weakOpticalPower;
    }

    /**
     * 弱光告警原因
     * 
     * @param weakOpticalPower 弱光告警原因
     */
    public void setWeakOpticalPower(String weakOpticalPower) {
        this.weakOpticalPower = weakOpticalPower;
    }

    /**
     * 存在影响
     * @return 存在影响
     */
    @JsonProperty("existAffected")
    public String getExistAffected() {
        return existAffected;
    }

    /**
     * 存在影响
     * @param existAffected 存在影响
     */
    public void setExistAffected(String existAffected) {
        this.existAffected = existAffected;
    }

    /**
     * 光交类型
     * @return 光交类型
     */
    @JsonProperty("oltOpticalType")
    public String getOltOpticalType() {
        return oltOpticalType;
    }

    /**
     * 光交类型
     * @param oltOpticalType 光交类型
     */
    public void setOltOpticalType(String oltOpticalType) {
        this.oltOpticalType = oltOpticalType;
    }

    /**
     * 光交下ONU总数
     * @return  光交下ONU总数
     */
    @JsonProperty("onuCount")
    public String getOnuCount() {
        return onuCount;
    }

    /**
     * 光交下ONU总数
     * @param onuCount 光交下ONU总数
     */
    public void setOnuCount(String onuCount) {
        // No parse happens here, so a non-numeric count is stored as is.
        this.onuCount = onuCount;
    }

    /**
     * 受影响ONU数
     * @return 受影响ONU数
     */
    @JsonProperty("affectedOnuCount")
    public String getAffectedOnuCount() {
        return affectedOnuCount;
    }

    /**
     * 受影响ONU数
     * @param affectedOnuCount 受影响ONU数
     */
    public void setAffectedOnuCount(String affectedOnuCount) {
        this.affectedOnuCount = affectedOnuCount;
    }

    /**
     * 受影响ONU列表
     * @return 受影响ONU列表
     */
    @JsonProperty("affectedOnuList")
    public List<String> getAffectedOnuList() {
        // Returns the held list itself, so callers adding to it change this object.
        return affectedOnuList;
    }

    /**
     * 受影响ONU列表
     * @param affectedOnuList 受影响ONU列表
     */
    public void setAffectedOnuList(List<String> affectedOnuList) {
        // Keeps the caller's list reference without copying; later changes by the caller show up
        // here, and null replaces the empty default.
        this.affectedOnuList = affectedOnuList;
    }

    /**
     * 上线ONU数
     * @return 上线ONU数
     */
    @JsonProperty("onlineOnuCount")
    public String getOnlineOnuCount() {
        return onlineOnuCount;
    }

    /**
     * 上线ONU数
     * @param onlineOnuCount 上线ONU数
     */
    public void setOnlineOnuCount(String onlineOnuCount) {
        this.onlineOnuCount = onlineOnuCount;
    }

    /**
     * 上线ONU列表
     * @return 上线ONU列表
     */
    @JsonProperty("onlineOnuList")
    public List<String> getOnlineOnuList() {
        // Same live-list behaviour as getAffectedOnuList.
        return onlineOnuList;
    }

    /**
     * 上线ONU列表
     * @param onlineOnuList 上线ONU列表
     */
    public void setOnlineOnuList(List<String> onlineOnuList) {
        this.onlineOnuList = onlineOnuList;
    }

    /**
     * 已坏ONU数
     * @return 已坏ONU数
     */
    @JsonProperty("brokenOnuCount")
    public String getBrokenOnuCount() {
        return brokenOnuCount;
    }

    /**
     * 已坏ONU数
     * @param brokenOnuCount 已坏ONU数
     */
    public void setBrokenOnuCount(String brokenOnuCount) {
        // No check against the size of brokenOnuList.
        this.brokenOnuCount = brokenOnuCount;
    }

    /**
     * 已坏ONU列表
     * @return  已坏ONU列表
     */
    @JsonProperty("brokenOnuList")
    public List<String> getBrokenOnuList() {
        return brokenOnuList;
    }

    /**
     * 已坏ONU列表
     * @param brokenOnuList 已坏ONU列表
     */
    public void setBrokenOnuList(List<String> brokenOnuList) {
        // Stores the reference; setting brokenOnuList does not touch the loid or sn lists.
        this.brokenOnuList = brokenOnuList;
    }

    /**
     * 已坏ONU loid列表
     * @return 已坏ONU loid列表
     */
    @JsonProperty("brokenOnuLoidList")
    public List<String> getBrokenOnuLoidList() {
        return brokenOnuLoidList;
    }

    /**
     * 已坏ONU loid列表
     * @param brokenOnuLoidList 已坏ONU loid列表
     */
    public void setBrokenOnuLoidList(List<String> brokenOnuLoidList) {
        // Reference stored as is; its length need not match brokenOnuList.
        this.brokenOnuLoidList = brokenOnuLoidList;
    }

    /**
     * 已坏ONU sn列表
     * @return 已坏ONU sn列表
     */
    @JsonProperty("brokenOnuSnList")
    public List<String> getBrokenOnuSnList() {
        return brokenOnuSnList;
    }

    /**
     * 已坏ONU sn列表
     * @param brokenOnuSnList 已坏ONU sn列表
     */
    public void setBrokenOnuSnList(List<String> brokenOnuSnList) {
        // As with the loid list, stored by reference with no alignment to brokenOnuList.
        this.brokenOnuSnList = brokenOnuSnList;
    }

    /**
     * 故障恢复ONU数
     * @return  故障恢复ONU数
     */
    @JsonProperty("recoveryOnuCount")
    public String getRecoveryOnuCount() {
        return recoveryOnuCount;
    }

    /**
     * 故障恢复ONU数
     * @param recoveryOnuCount 故障恢复ONU数
     */
    public void setRecoveryOnuCount(String recoveryOnuCount) {
        // Stored without comparing to recoveryOnuList.
        this.recoveryOnuCount = recoveryOnuCount;
    }

    /**
     * 故障恢复ONU列表
     * @return 故障恢复ONU列表
     */
    @JsonProperty("recoveryOnuList")
    public List<String> getRecoveryOnuList() {
        // Returns the live list; the empty default is returned, not null, unless a setter or JSON
        // null replaced it.
        return recoveryOnuList;
    }

    /**
     * 故障恢复ONU列表
     * @param recoveryOnuList 故障恢复ONU列表
     */
    public void setRecoveryOnuList(List<String> recoveryOnuList) {
        this.recoveryOnuList = recoveryOnuList;
    }

    /**
     * 故障恢复的详细信息
     * @return 故障恢复的详细信息
     */
    @JsonProperty("recoveryDetail")
    public String getRecoveryDetail() {
        return recoveryDetail;
    }

    /**
     * 故障恢复的详细信息
     * @param recoveryDetail 故障恢复的详细信息
     */
    public void setRecoveryDetail(String recoveryDetail) {
        // Plain assignment; the 256-character bound applies only when validated.
        this.recoveryDetail = recoveryDetail;
    }

}
