/*
 * Represents one row of a PON monitoring list as a JSON object that Jackson binds through its
 * fields, skipping unknown keys. It carries the same resource details as
 * PonMonitorInstanceResource, with three differences in shape. The element id and resource long id
 * are strings. The resource id key is "resUuid" and the IP key is "neIp". No field has a range or
 * size constraint, because @Valid on a scalar sets no bound, so null and empty values all pass
 * validation.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * PonMonitorListData: Pon设备列表
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PonMonitorListData {
    /**
     * neId: 所属网元Id
     */
    @Valid
    @JsonProperty("neId")
    private String neId = null;
    /**
     * period: 采集周期
     */
    @Valid
    @JsonProperty("period")
    private Integer period = null;
    /**
     * showName: 指标显示名字，用于前台展示
     */
    @Valid
    @JsonProperty("showName")
    private String showName = null;
    /**
     * resType: 资源类型
     */
    @Valid
    @JsonProperty("resType")
    private String resType = null;
    /**
     * resUuid: 资源唯一Id
     */
    @Valid
    @JsonProperty("resUuid")
    private String resUuid = null;
    /**
     * neName: 所属网元名称
     */
    @Valid
    @JsonProperty("neName")
    private String neName = null;
    /**
     * resLongID: 资源内部长Id
     */
    @Valid
    @JsonProperty("resLongID")
    private String resLongID = null;
    /**
     * indicators: 指标列表，以逗号分割
     */
    @Valid
    @JsonProperty("indicators")
    private String indicators = null;
    /**
     * mibIndex: 资源mib索引
     */
    @Valid
    @JsonProperty("mibIndex")
    private String mibIndex = null;
    /**
     * neIp: 网元Ip
     */
    @Valid
    @JsonProperty("neIp")
    private String neIp = null;
    /**
     * dsrcResId: 网络侧资源id
     */
    @Valid
    @JsonProperty("dsrcResId")
    private String dsrcResId = null;
    /**
     * collectType: 采集类型
     */
    @Valid
    @JsonProperty("collectType")
    private Integer collectType = null;
    /**
     * status: 状态
     */
    @Valid
    @JsonProperty("status")
    private Integer status = null;
    /**
     * neId is text here, while PonMonitorInstanceResource keeps it as a Long, so a value copied
     * between the two must be converted.
     */
    @JsonProperty("neId")
    public String getNeId() {
        return neId;
    }
    public void setNeId(String neId) {
        this.neId = neId;
    }
    @JsonProperty("period")
    public Integer getPeriod() {
        return period;
    }
    public void setPeriod(Integer period) {
        this.period = period;
    }
    @JsonProperty("showName")
    public String getShowName() {
        return showName;
    }
    public void setShowName(String showName) {
        this.showName = showName;
    }
    @JsonProperty("resType")
    public String getResType() {
        return resType;
    }
    public void setResType(String resType) {
        this.resType = resType;
    }
    /**
     * The JSON key is "resUuid". A payload using PonMonitorInstanceResource's "uuid" key leaves
     * this field null, and that key is skipped as unknown.
     */
    @JsonProperty("resUuid")
    public String getResUuid() {
        return resUuid;
    }
    public void setResUuid(String resUuid) {
        this.resUuid = resUuid;
    }
    @JsonProperty("neName")
    public String getNeName() {
        return neName;
    }
    public void setNeName(String neName) {
        this.neName = neName;
    }
    /**
     * resLongID is kept as a string, so the value passes through unchanged and is not checked to
     * be numeric.
     */
    @JsonProperty("resLongID")
    public String getResLongID() {
        return resLongID;
    }
    public void setResLongID(String resLongID) {
        this.resLongID = resLongID;
    }
    /**
     * indicators is one comma-separated string, for example "1,2,3". It has no length limit here,
     * unlike the 1024-character cap in PonMonitorInstanceResource.
     */
    @JsonProperty("indicators")
    public String getIndicators() {
        return indicators;
    }
    public void setIndicators(String indicators) {
        this.indicators = indicators;
    }
    @JsonProperty("mibIndex")
    public String getMibIndex() {
        return mibIndex;
    }
    public void setMibIndex(String mibIndex) {
        this.mibIndex = mibIndex;
    }
    /**
     * The key "neIp" differs in case from "neIP" in PonMonitorInstanceResource. Jackson matches
     * keys case-sensitively by default, so a value sent under "neIP" is dropped here.
     */
    @JsonProperty("neIp")
    public String getNeIp() {
        return neIp;
    }
    public void setNeIp(String neIp) {
        this.neIp = neIp;
    }
    @JsonProperty("dsrcResId")
    public String getDsrcResId() {
        return dsrcResId;
    }
    public void setDsrcResId(String dsrcResId) {
        this.dsrcResId = dsrcResId;
    }
    @JsonProperty("collectType")
    public Integer getCollectType() {
        return collectType;
    }
    public void setCollectType(Integer collectType) {
        this.collectType = collectType;
    }
    /**
     * status has no lower bound in this class, so values below -1 are accepted.
     */
    @JsonProperty("status")
    public Integer getStatus() {
        return status;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }
}
