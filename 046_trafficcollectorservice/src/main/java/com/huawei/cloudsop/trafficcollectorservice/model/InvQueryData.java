/*
 * Carries the result of an inventory query: an error code and message, an end-iterator string, a
 * total record count, a last-synchronization time, and four nested maps for added, deleted and
 * modified inventory data and for relation data. Every map has the same shape: String keys map to
 * inner maps, whose String keys map to lists of strings. One entry is therefore reached by outer
 * key, then inner key, then list element. Fields are bound to fixed JSON keys and unknown keys are
 * ignored. All four maps start empty, and no field carries range or size limits.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

/**
 * 清单查询响应数据
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InvQueryData {
    /**
     * 错误码
     */
    @Valid
    @JsonProperty("errorCode")
    private int errorCode = 0;

    /**
     * 错误消息
     */
    @Valid
    @JsonProperty("errorMsg")
    private String errorMsg = null;

    /**
     * 结束迭代器
     */
    @Valid
    @JsonProperty("endItr")
    private String endItr = null;

    /**
     * 总记录数
     */
    @Valid
    @JsonProperty("totalRecords")
    private long totalRecords = 0;

    /**
     * 最后同步时间
     */
    @Valid
    @JsonProperty("lastSynchTime")
    private long lastSynchTime = 0;

    /**
     * 清单新增数据
     */
    @Valid
    @JsonProperty("invAddedData")
    private Map<String, Map<String, List<String>>> invAddedData = new HashMap<>();

    /**
     * 清单删除数据
     */
    @Valid
    @JsonProperty("invDeletedData")
    private Map<String, Map<String, List<String>>> invDeletedData = new HashMap<>();

    /**
     * 清单修改数据
     */
    @Valid
    @JsonProperty("invModifyData")
    private Map<String, Map<String, List<String>>> invModifyData = new HashMap<>();

    /**
     * 关系数据
     */
    @Valid
    @JsonProperty("relData")
    private Map<String, Map<String, List<String>>> relData = new HashMap<>();

    /**
     * Zero by default, which is also the value left when the key is absent from the input.
     */
    @JsonProperty("errorCode")
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @JsonProperty("errorMsg")
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    /**
     * Null unless set or supplied in the input.
     */
    @JsonProperty("endItr")
    public String getEndItr() {
        return endItr;
    }

    public void setEndItr(String endItr) {
        this.endItr = endItr;
    }

    /**
     * Held as a long, so counts above Integer.MAX_VALUE can be represented; the default is zero.
     */
    @JsonProperty("totalRecords")
    public long getTotalRecords() {
        return totalRecords;
    }

    public void setTotalRecords(long totalRecords) {
        this.totalRecords = totalRecords;
    }

    @JsonProperty("lastSynchTime")
    public long getLastSynchTime() {
        return lastSynchTime;
    }

    public void setLastSynchTime(long lastSynchTime) {
        this.lastSynchTime = lastSynchTime;
    }

    /**
     * Returns the live map. Either nesting level may be missing: for example, get("a") yields null
     * when there is no outer key "a", and the inner map's get behaves the same way for an absent
     * inner key.
     */
    @JsonProperty("invAddedData")
    public Map<String, Map<String, List<String>>> getInvAddedData() {
        return invAddedData;
    }

    /**
     * Stores the reference as given, so passing null makes getInvAddedData return null instead of
     * an empty map. The other three map setters in this class behave the same way.
     */
    public void setInvAddedData(Map<String, Map<String, List<String>>> invAddedData) {
        this.invAddedData = invAddedData;
    }

    @JsonProperty("invDeletedData")
    public Map<String, Map<String, List<String>>> getInvDeletedData() {
        return invDeletedData;
    }

    public void setInvDeletedData(Map<String, Map<String, List<String>>> invDeletedData) {
        this.invDeletedData = invDeletedData;
    }

    @JsonProperty("invModifyData")
    public Map<String, Map<String, List<String>>> getInvModifyData() {
        return invModifyData;
    }

    public void setInvModifyData(Map<String, Map<String, List<String>>> invModifyData) {
        this.invModifyData = invModifyData;
    }

    /**
     * Has the same nested shape as the three inventory maps, but holds relation entries separately
     * from them.
     */
    @JsonProperty("relData")
    public Map<String, Map<String, List<String>>> getRelData() {
        return relData;
    }

    public void setRelData(Map<String, Map<String, List<String>>> relData) {
        this.relData = relData;
    }

}
