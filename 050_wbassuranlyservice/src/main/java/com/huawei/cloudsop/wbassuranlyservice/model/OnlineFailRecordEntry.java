/*
 * Records one failed online attempt of a user as a JSON-bound entry: failure index, user
 * identifier and access type, account-opening and deactivation timestamps, deactivation and
 * failure reasons, the remote BRAS node, the time the data was fetched, a current value and the
 * ONT MAC. Timestamps are longs and reasons and identifiers are strings. Jackson fills the fields
 * directly, leaves 0 or null for any key the input lacks, and ignores keys it does not know.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * onu上线失败记录
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OnlineFailRecordEntry {
    
    /*
     * 失败记录索引
     */
    @Valid
    @JsonProperty("hwAAAOnlineFailIndex")
    private int hwAAAOnlineFailIndex = 0;

    /*
     * 用户标识
     */
    @Valid
    @JsonProperty("hwUserName")
    private String hwUserName = null;

    /*
     * 用户接入形式
     */
    @Valid
    @JsonProperty("hwUserAccessType")
    private String hwUserAccessType = null;

    /*
     * 开户时间（时间戳）
     */
    @Valid
    @JsonProperty("hwUserLoginTime")
    private long hwUserLoginTime = 0L;

    /*
     * 去活时间（时间戳）
     */
    @Valid
    @JsonProperty("hwUserOfflineTime")
    private long hwUserOfflineTime = 0L;

    /*
     * 去活原因
     */
    @Valid
    @JsonProperty("hwOfflineReason")
    private String hwOfflineReason = null;

    /*
     * 上线失败原因
     */
    @Valid
    @JsonProperty("hwOnlineFailReason")
    private String hwOnlineFailReason = null;

    /*
     * 远端节点BRAS
     */
    @Valid
    @JsonProperty("brasUuid")
    private String brasUuid = null;

    /*
     * 数据获取时间
     */
    @Valid
    @JsonProperty("createTime")
    private long createTime = 0L;

    /**
     * Defaults to 0, so an absent key and a real 0 read the same; no range is imposed.
     */
    @Valid
    @JsonProperty("currentValue")
    private int currentValue = 0;

    /*
     * ont的mac
     */
    @Valid
    @JsonProperty("ontMac")
    private String ontMac = null;

    
    /**
     * 获取失败记录索引
     *
     */
    @JsonProperty("hwAAAOnlineFailIndex")
    public int getHwAAAOnlineFailIndex() {
        // An int defaulting to 0; nothing here enforces uniqueness across entries.
        return hwAAAOnlineFailIndex;
    }

    public void setHwAAAOnlineFailIndex(int hwAAAOnlineFailIndex) {
        this.hwAAAOnlineFailIndex = hwAAAOnlineFailIndex;
    }

    
    /**
     * 获取用户标识
     *
     */
    @JsonProperty("hwUserName")
    public String getHwUserName() {
        return hwUserName;
    }

    public void setHwUserName(String hwUserName) {
        this.hwUserName = hwUserName;
    }

    
    /**
     * 获取用户接入形式
     *
     */
    @JsonProperty("hwUserAccessType")
    public String getHwUserAccessType() {
        return hwUserAccessType;
    }

    public void setHwUserAccessType(String hwUserAccessType) {
        this.hwUserAccessType = hwUserAccessType;
    }

    
    /**
     * 获取开户时间（时间戳）
     *
     */
    @JsonProperty("hwUserLoginTime")
    public long getHwUserLoginTime() {
        // Both user time values are longs with default 0, so a 0 means either the key was missing
        // or the source sent 0; the class does not fix the unit.
        return hwUserLoginTime;
    }

    public void setHwUserLoginTime(long hwUserLoginTime) {
        this.hwUserLoginTime = hwUserLoginTime;
    }

    
    /**
     * 获取去活时间（时间戳）
     *
     */
    @JsonProperty("hwUserOfflineTime")
    public long getHwUserOfflineTime() {
        return hwUserOfflineTime;
    }

    public void setHwUserOfflineTime(long hwUserOfflineTime) {
        this.hwUserOfflineTime = hwUserOfflineTime;
    }

    
    /**
     * 获取去活原因
     *
     */
    @JsonProperty("hwOfflineReason")
    public String getHwOfflineReason() {
        return hwOfflineReason;
    }

    public void setHwOfflineReason(String hwOfflineReason) {
        this.hwOfflineReason = hwOfflineReason;
    }

    
    /**
     * 获取上线失败原因
     *
     */
    @JsonProperty("hwOnlineFailReason")
    public String getHwOnlineFailReason() {
        return hwOnlineFailReason;
    }

    public void setHwOnlineFailReason(String hwOnlineFailReason) {
        this.hwOnlineFailReason = hwOnlineFailReason;
    }

    
    /**
     * 获取远端节点BRAS
     *
     */
    @JsonProperty("brasUuid")
    public String getBrasUuid() {
        // Holds the BRAS reference as an opaque string; no lookup or validation happens here.
        return brasUuid;
    }

    public void setBrasUuid(String brasUuid) {
        this.brasUuid = brasUuid;
    }

    
    /**
     * 获取数据获取时间
     *
     */
    @JsonProperty("createTime")
    public long getCreateTime() {
        // Distinct from the login and offline times: this is when the data was fetched, and it is
        // also 0 when absent.
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    
    @JsonProperty("currentValue")
    public int getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
    }

    
    /**
     * 获取ont的mac
     *
     */
    @JsonProperty("ontMac")
    public String getOntMac() {
        return ontMac;
    }

    /**
     * Stored as given with no MAC format check; Jackson bypasses this setter and writes the field
     * directly.
     */
    public void setOntMac(String ontMac) {
        this.ontMac = ontMac;
    }
}
