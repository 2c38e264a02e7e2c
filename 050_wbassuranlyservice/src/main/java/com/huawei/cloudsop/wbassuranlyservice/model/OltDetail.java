/*
 * Describes one OLT for JSON exchange: identifiers, BRAS and area references, display name,
 * address, version, two integer indicators, the protShowNames list and three area strings. Jackson
 * binds each property through its annotated field on input and its annotated getter on output, and
 * drops unknown keys. The plain setters are for Java code and perform no checks, so any value,
 * including null, is stored as given.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * olt详情
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OltDetail {
    
    @Valid
    @JsonProperty("uuid")
    private String uuid = null;

    /*
     * BRAS节点
     */
    @Valid
    @JsonProperty("brasUuids")
    private String brasUuids = null;

    /*
     * 所属区域
     */
    @Valid
    @JsonProperty("zendUuids")
    private String zendUuids = null;

    @Valid
    @JsonProperty("idx")
    private String idx = null;

    /**
     * A long that stays 0 when the key is absent; this class enforces no unit.
     */
    @Valid
    @JsonProperty("updateTime")
    private long updateTime = 0L;

    /*
     * OLT名称
     */
    @Valid
    @JsonProperty("showName")
    private String showName = null;

    /**
     * Stored as a plain string with no format check.
     */
    @Valid
    @JsonProperty("ipAddr")
    private String ipAddr = null;

    /*
     * 设备版本号
     */
    @Valid
    @JsonProperty("productVersion")
    private String productVersion = null;

    /**
     * isDoubleConn and isBlanced are ints, not booleans, and default to 0 when the key is missing;
     * this class puts no limit on their values.
     */
    @Valid
    @JsonProperty("isDoubleConn")
    private int isDoubleConn = 0;

    @Valid
    @JsonProperty("isBlanced")
    private int isBlanced = 0;

    /**
     * Initialised empty, so a missing key yields an empty list rather than null.
     */
    @Valid
    @JsonProperty("protShowNames")
    private List<String> protShowNames = new ArrayList<>();

    /*
     * 所属区域
     */
    @Valid
    @JsonProperty("oltArea1")
    private String oltArea1 = null;

    /**
     * A free string like oltArea1 and oltArea3, null until it is set or read from JSON.
     */
    @Valid
    @JsonProperty("oltArea2")
    private String oltArea2 = null;

    /*
     * 区域ID
     */
    @Valid
    @JsonProperty("oltArea3")
    private String oltArea3 = null;

    
    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    
    /**
     * 获取BRAS节点
     *
     */
    @JsonProperty("brasUuids")
    public String getBrasUuids() {
        return brasUuids;
    }

    public void setBrasUuids(String brasUuids) {
        this.brasUuids = brasUuids;
    }

    
    /**
     * 获取所属区域
     *
     */
    @JsonProperty("zendUuids")
    public String getZendUuids() {
        return zendUuids;
    }

    public void setZendUuids(String zendUuids) {
        this.zendUuids = zendUuids;
    }

    
    @JsonProperty("idx")
    public String getIdx() {
        return idx;
    }

    public void setIdx(String idx) {
        this.idx = idx;
    }

    
    @JsonProperty("updateTime")
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    
    /**
     * 获取OLT名称
     *
     */
    @JsonProperty("showName")
    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    
    @JsonProperty("ipAddr")
    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    
    /**
     * 获取设备版本号
     *
     */
    @JsonProperty("productVersion")
    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    
    @JsonProperty("isDoubleConn")
    public int getIsDoubleConn() {
        return isDoubleConn;
    }

    public void setIsDoubleConn(int isDoubleConn) {
        this.isDoubleConn = isDoubleConn;
    }

    
    @JsonProperty("isBlanced")
    public int getIsBlanced() {
        return isBlanced;
    }

    public void setIsBlanced(int isBlanced) {
        this.isBlanced = isBlanced;
    }

    
    @JsonProperty("protShowNames")
    public List<String> getProtShowNames() {
        // Hands out the internal list itself, so a caller's edits show up when this object is
        // later serialized.
        return protShowNames;
    }

    /**
     * Null is accepted and replaces the default empty list.
     */
    public void setProtShowNames(List<String> protShowNames) {
        this.protShowNames = protShowNames;
    }

    
    /**
     * 获取所属区域
     *
     */
    @JsonProperty("oltArea1")
    public String getOltArea1() {
        return oltArea1;
    }

    public void setOltArea1(String oltArea1) {
        this.oltArea1 = oltArea1;
    }

    
    @JsonProperty("oltArea2")
    public String getOltArea2() {
        return oltArea2;
    }

    public void setOltArea2(String oltArea2) {
        this.oltArea2 = oltArea2;
    }

    
    /**
     * 获取区域ID
     *
     */
    @JsonProperty("oltArea3")
    public String getOltArea3() {
        return oltArea3;
    }

    public void setOltArea3(String oltArea3) {
        this.oltArea3 = oltArea3;
    }
}
