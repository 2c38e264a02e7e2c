/*
 * One indicator reading for a resource on a device. It holds device and resource identity,
 * protocol, timestamp, indicator id and name, an indicator error code and a period. It uses the
 * same JSON naming as ExceptionDataBean: devId and resTypeId appear as "devID" and "resTypeID" in
 * Jackson and fastjson, and the annotated setters read those names back.
 */
package com.huawei.cloudsop.perfselfoamservice.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 指标信息实例对象
 *
 */
public class IndiExceptionBean {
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

    /* 时间戳 */
    private String timestamp;

    /* 指标名称 */
    private String indicatorName;

    /* 指标ID */
    private Integer indicatorId;

    /* 指标错误码 */
    private Integer indiErrorCode;

    /* 周期 */
    private Integer period;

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

    /**
     * The timestamp is kept as text, so its format is whatever the producer wrote.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public String getIndicatorName() {
        return indicatorName;
    }

    /**
     * indicatorId is an Integer here and in IndiMsgDataBean, but IndicatorStatus keeps indicator
     * ids as Strings.
     */
    public Integer getIndicatorId() {
        return indicatorId;
    }

    /**
     * Returns the raw error code for this indicator, or null if it was never set.
     */
    public Integer getIndiErrorCode() {
        return indiErrorCode;
    }

    public Integer getPeriod() {
        return period;
    }

    /**
     * Makes Jackson read the key "devID" into this setter, matching the name it writes.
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
     * Binds the Jackson key "resTypeID" to this setter.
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

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setIndicatorName(String indicatorName) {
        this.indicatorName = indicatorName;
    }

    public void setIndicatorId(Integer indicatorId) {
        this.indicatorId = indicatorId;
    }

    public void setIndiErrorCode(Integer indiErrorCode) {
        this.indiErrorCode = indiErrorCode;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }
}
