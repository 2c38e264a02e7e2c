/*
 * One exception record for a resource on a device, with identity, protocol, error type, code,
 * level, time, period and application id. Jackson and fastjson both serialise devId and resTypeId
 * as "devID" and "resTypeID"; every other property keeps its Java name. The @JsonProperty
 * annotations on the matching setters make Jackson read those same names back into these fields.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 异常信息对象
 *
 */
public class ExceptionDataBean {
    /* 设备ID */
    @JsonProperty("devID")
    @JSONField(name = "devID")
    private String devId;

    /* 设备FDN */
    private String devFDN;

    /* 设备类型ID */
    private String devTypeID;

    /* 设备名称 */
    private String devName;

    /* 资源类型ID */
    @JsonProperty("resTypeID")
    @JSONField(name = "resTypeID")
    private String resTypeId;

    /* 资源类型名称 */
    private String resTypeName;

    /* 资源ID */
    private String resID;

    /* 资源名称 */
    private String resName;

    /* 协议 */
    private String protocol;

    /* 异常类型 */
    private String errorType;

    /* 错误码 */
    private Integer errorCode;

    /* 创建时间 */
    private String createTime;

    /* 表项周期 */
    private Integer period;

    /* 应用ID */
    private Integer appId;

    /* 错误等级 */
    private Integer errorLevel;

    public String getDevId() {
        return devId;
    }

    public String getDevFDN() {
        return devFDN;
    }

    public String getDevTypeID() {
        return devTypeID;
    }

    public String getDevName() {
        return devName;
    }

    /**
     * The resource type id is kept as a String here, while CollectorInsInfo holds it as an
     * Integer.
     */
    public String getResTypeId() {
        return resTypeId;
    }

    public String getResTypeName() {
        return resTypeName;
    }

    public String getResID() {
        return resID;
    }

    public String getResName() {
        return resName;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getErrorType() {
        return errorType;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    /**
     * The creation time is kept as text, so its format is whatever the producer wrote.
     */
    public String getCreateTime() {
        return createTime;
    }

    public Integer getPeriod() {
        return period;
    }

    public Integer getAppId() {
        return appId;
    }

    /**
     * Returns the raw Integer level, or null if it was never set.
     */
    public Integer getErrorLevel() {
        return errorLevel;
    }

    /**
     * This annotation binds incoming Jackson JSON key "devID" to this setter. It matches the name
     * used when writing.
     */
    @JsonProperty("devID")
    public void setDevId(String devId) {
        this.devId = devId;
    }

    public void setDevFDN(String devFDN) {
        this.devFDN = devFDN;
    }

    public void setDevTypeID(String devTypeID) {
        this.devTypeID = devTypeID;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    /**
     * Binds the Jackson key "resTypeID" to this setter, so the field reads and writes under one
     * name.
     */
    @JsonProperty("resTypeID")
    public void setResTypeId(String resTypeId) {
        this.resTypeId = resTypeId;
    }

    public void setResTypeName(String resTypeName) {
        this.resTypeName = resTypeName;
    }

    public void setResID(String resID) {
        this.resID = resID;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    /**
     * Stores the value with no range check.
     */
    public void setErrorLevel(Integer errorLevel) {
        this.errorLevel = errorLevel;
    }
}
