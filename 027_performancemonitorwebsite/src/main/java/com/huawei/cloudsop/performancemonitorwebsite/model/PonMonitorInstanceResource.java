/*
 * Describes one monitored PON resource with its network-side details as a Jackson-bound JSON
 * object. Those details are element id, name and IP, MIB index, resource ids and names, the
 * indicator list, period, collection type and status. Each field is a scalar with its own Bean
 * Validation bound, and the getters and setters pass values straight through without checks.
 * Unlike PonInstanceRequest, resource type and collection type are held as a string and an integer
 * rather than enums, so any value within the bounds is accepted.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
 * PonMonitorInstanceResource: Pon的资源信息对象，包含监控对象和与其有关系网络侧资源的信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PonMonitorInstanceResource {
    /**
     * resLongID: 资源内部id
     */
    @Min(0L)
    @Max(9223372036854775807L)
    @Valid
    @JsonProperty("resLongID")
    private Long resLongID = null;
    /**
     * status: 监控状态
     */
    @Min(-1L)
    @Max(2147483647L)
    @Valid
    @JsonProperty("status")
    private Integer status = null;
    /**
     * collectType: 采集类型
     */
    @Min(0L)
    @Max(2147483647L)
    @Valid
    @JsonProperty("collectType")
    private Integer collectType = null;
    /**
     * dsrcResId: 网络侧资源Id
     */
    @Size(max = 64,min = 1)
    @Valid
    @JsonProperty("dsrcResId")
    private String dsrcResId = null;
    /**
     * neIP: 网络侧网元IP
     */
    @Size(max = 64,min = 1)
    @Valid
    @JsonProperty("neIP")
    private String neIP = null;
    /**
     * mibIndex: 资源mib索引
     */
    @Size(max = 64,min = 1)
    @Valid
    @JsonProperty("mibIndex")
    private String mibIndex = null;
    /**
     * indicators: 指标列表，","分隔
     */
    @Size(max = 1024,min = 1)
    @Valid
    @JsonProperty("indicators")
    private String indicators = null;
    /**
     * neName: 网元Name
     */
    @Size(max = 64,min = 1)
    @Valid
    @JsonProperty("neName")
    private String neName = null;
    /**
     * resName: 监控资源名称
     */
    @Size(max = 64,min = 1)
    @Valid
    @JsonProperty("resName")
    private String resName = null;
    /**
     * uuid: 监控资源Id
     */
    @Size(max = 64,min = 1)
    @Valid
    @JsonProperty("uuid")
    private String uuid = null;
    /**
     * resType: 资源类型。
     */
    @Size(max = 64,min = 1)
    @Valid
    @JsonProperty("resType")
    private String resType = null;
    /**
     * showName: 指标显示名字，用于前台展示
     */
    @Size(max = 64,min = 1)
    @Valid
    @JsonProperty("showName")
    private String showName = null;
    /**
     * period: 采集周期
     */
    @Min(0L)
    @Max(2147483647L)
    @Valid
    @JsonProperty("period")
    private Integer period = null;
    /**
     * neId: 网元Id
     */
    @Min(0L)
    @Max(9223372036854775807L)
    @Valid
    @JsonProperty("neId")
    private Long neId = null;
    /**
     * resLongID and neId must be 0 or more. Their Long.MAX_VALUE upper bound never rejects
     * anything, and null passes.
     */
    @JsonProperty("resLongID")
    public Long getResLongID() {
        return resLongID;
    }
    public void setResLongID(Long resLongID) {
        this.resLongID = resLongID;
    }
    /**
     * status is the only integer field here whose lowest allowed value is -1; collectType and
     * period require 0 or more.
     */
    @JsonProperty("status")
    public Integer getStatus() {
        return status;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }
    /**
     * collectType is an integer code, not the SNMP/BULK names of the request enums, and this class
     * holds only the number.
     */
    @JsonProperty("collectType")
    public Integer getCollectType() {
        return collectType;
    }
    public void setCollectType(Integer collectType) {
        this.collectType = collectType;
    }
    @JsonProperty("dsrcResId")
    public String getDsrcResId() {
        return dsrcResId;
    }
    public void setDsrcResId(String dsrcResId) {
        this.dsrcResId = dsrcResId;
    }
    /**
     * The JSON key is "neIP" with a capital P, while PonMonitorListData uses "neIp", so the two
     * objects do not share this key.
     */
    @JsonProperty("neIP")
    public String getNeIP() {
        return neIP;
    }
    public void setNeIP(String neIP) {
        this.neIP = neIP;
    }
    @JsonProperty("mibIndex")
    public String getMibIndex() {
        return mibIndex;
    }
    public void setMibIndex(String mibIndex) {
        this.mibIndex = mibIndex;
    }
    /**
     * indicators holds the ids as one comma-separated string of 1 to 1024 characters; "1,2,3", for
     * example, counts as five. It is neither split nor checked for format here.
     */
    @JsonProperty("indicators")
    public String getIndicators() {
        return indicators;
    }
    public void setIndicators(String indicators) {
        this.indicators = indicators;
    }
    @JsonProperty("neName")
    public String getNeName() {
        return neName;
    }
    public void setNeName(String neName) {
        this.neName = neName;
    }
    @JsonProperty("resName")
    public String getResName() {
        return resName;
    }
    public void setResName(String resName) {
        this.resName = resName;
    }
    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    /**
     * resType is free text of up to 64 characters, so a value such as "EthernetPort" is not
     * checked against the request's enum.
     */
    @JsonProperty("resType")
    public String getResType() {
        return resType;
    }
    public void setResType(String resType) {
        this.resType = resType;
    }
    @JsonProperty("showName")
    public String getShowName() {
        return showName;
    }
    public void setShowName(String showName) {
        this.showName = showName;
    }
    /**
     * When validated, period must be non-negative; null passes.
     */
    @JsonProperty("period")
    public Integer getPeriod() {
        return period;
    }
    public void setPeriod(Integer period) {
        this.period = period;
    }
    @JsonProperty("neId")
    public Long getNeId() {
        return neId;
    }
    public void setNeId(Long neId) {
        this.neId = neId;
    }
}
