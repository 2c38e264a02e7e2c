/*
 * Carries one row of a VPN query result as a plain JSON bean, with an id plus nine text columns,
 * counts and times included, all held as Strings. Jackson binds the fields directly under the
 * names in their JsonProperty annotations and ignores unknown keys, and no field carries a
 * constraint. Each getter returns its field and each setter overwrites it with no check, so null
 * is stored as given.
 */
package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * VPN查询结果项
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
       setterVisibility = JsonAutoDetect.Visibility.NONE)
public class VpnRsp {

    /** id **/
    @Valid
    @JsonProperty("id")
    private long id=0L;

    /** vpn名称 **/
    @Valid
    @JsonProperty("vpnName")
    private String vpnName=null;

    /** VPN类型 **/
    @Valid
    @JsonProperty("vpnType")
    private String vpnType=null;

    /** 源设备名 **/
    @Valid
    @JsonProperty("srcDeviceName")
    private String srcDeviceName=null;

    /** 目的设备名 **/
    @Valid
    @JsonProperty("dstDeviceName")
    private String dstDeviceName=null;

    /** 下发配置时间 **/
    @Valid
    @JsonProperty("configureTime")
    private String configureTime=null;

    /** 监控状态 **/
    @Valid
    @JsonProperty("monitorStatus")
    private String monitorStatus=null;

    /** 监控协议 **/
    @Valid
    @JsonProperty("monitorProtocal")
    private String monitorProtocal=null;

    /** 监控协议ID **/
    @Valid
    @JsonProperty("protocalId")
    private String protocalId=null;

    /** 告警条数 **/
    @Valid
    @JsonProperty("instanceNum")
    private String instanceNum=null;

    /**
     * id
     * @return id
     **/
    @JsonProperty("id")
    public long getId() {
        // A primitive long, so an absent id stays 0 rather than null.
        return id;
    }

    /**
     * id
     * @param id id
     **/
    public void setId(long id) {
        this.id = id;
    }

    /**
     * vpn名称
     * @return vpnName
     **/
    @JsonProperty("vpnName")
    public String getVpnName() {
        // String fields default to null, so a key missing from the JSON leaves the getter
        // returning null.
        return vpnName;
    }

    /**
     * vpn名称
     * @param vpnName vpn名称
     **/
    public void setVpnName(String vpnName) {
        this.vpnName = vpnName;
    }

    /**
     * VPN类型
     * @return vpnType
     **/
    @JsonProperty("vpnType")
    public String getVpnType() {
        // vpnType is free text, and no enum restricts its values here.
        return vpnType;
    }

    /**
     * VPN类型
     * @param vpnType VPN类型
     **/
    public void setVpnType(String vpnType) {
        this.vpnType = vpnType;
    }

    /**
     * 源设备名
     * @return srcDeviceName
     **/
    @JsonProperty("srcDeviceName")
    public String getSrcDeviceName() {
        // Unlike srcDeviceName in TwampSrcProbe, this copy has no length or pattern rule.
        return srcDeviceName;
    }

    /**
     * 源设备名
     * @param srcDeviceName 源设备名
     **/
    public void setSrcDeviceName(String srcDeviceName) {
        this.srcDeviceName = srcDeviceName;
    }

    /**
     * 目的设备名
     * @return dstDeviceName
     **/
    @JsonProperty("dstDeviceName")
    public String getDstDeviceName() {
        return dstDeviceName;
    }

    /**
     * 目的设备名
     * @param dstDeviceName 目的设备名
     **/
    public void setDstDeviceName(String dstDeviceName) {
        this.dstDeviceName = dstDeviceName;
    }

    /**
     * 下发配置时间
     * @return configureTime
     **/
    @JsonProperty("configureTime")
    public String getConfigureTime() {
        // The time is an unparsed String, and this class applies no format to it.
        return configureTime;
    }

    /**
     * 下发配置时间
     * @param configureTime 下发配置时间
     **/
    public void setConfigureTime(String configureTime) {
        this.configureTime = configureTime;
    }

    /**
     * 监控状态
     * @return monitorStatus
     **/
    @JsonProperty("monitorStatus")
    public String getMonitorStatus() {
        return monitorStatus;
    }

    /**
     * 监控状态
     * @param monitorStatus 监控状态
     **/
    public void setMonitorStatus(String monitorStatus) {
        this.monitorStatus = monitorStatus;
    }

    /**
     * 监控协议
     * @return monitorProtocal
     **/
    @JsonProperty("monitorProtocal")
    public String getMonitorProtocal() {
        // The JSON key is spelled monitorProtocal, so changing the annotation renames the key that
        // clients send and receive.
        return monitorProtocal;
    }

    /**
     * 监控协议
     * @param monitorProtocal 监控协议
     **/
    public void setMonitorProtocal(String monitorProtocal) {
        this.monitorProtocal = monitorProtocal;
    }

    /**
     * 监控协议ID
     * @return protocalId
     **/
    @JsonProperty("protocalId")
    public String getProtocalId() {
        // protocalId uses the same spelling, which is also part of the wire name.
        return protocalId;
    }

    /**
     * 监控协议ID
     * @param protocalId 监控协议ID
     **/
    public void setProtocalId(String protocalId) {
        this.protocalId = protocalId;
    }

    /**
     * 告警条数
     * @return instanceNum
     **/
    @JsonProperty("instanceNum")
    public String getInstanceNum() {
        // Holds the alarm count as text, so callers must parse it before arithmetic and handle
        // null.
        return instanceNum;
    }

    /**
     * 告警条数
     * @param instanceNum 告警条数
     **/
    public void setInstanceNum(String instanceNum) {
        this.instanceNum = instanceNum;
    }

}
