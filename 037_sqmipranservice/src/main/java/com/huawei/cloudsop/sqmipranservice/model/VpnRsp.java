/*
 * Flat record for one VPN: a numeric id and nine text attributes, including the VPN name and type,
 * the source and destination device names, the configure time and monitoring values. It is the
 * element type of the page list in VpnTest, and Jackson maps it to JSON field by field, skipping
 * unknown keys.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(
    fieldVisibility= JsonAutoDetect.Visibility.ANY,
    getterVisibility=JsonAutoDetect.Visibility.NONE,
    setterVisibility= JsonAutoDetect.Visibility.NONE)
public class VpnRsp
{

    /**
     * Primitive long defaulting to 0, so a payload missing id reads as 0 and cannot be told apart
     * from a real id of 0.
     */
    @Valid
    @JsonProperty("id")
    private long id = 0;

    @Valid
    @JsonProperty("vpnName")
    private String vpnName = null;

    @Valid
    @JsonProperty("vpnType")
    private String vpnType = null;

    @Valid
    @JsonProperty("srcDeviceName")
    private String srcDeviceName = null;

    @Valid
    @JsonProperty("dstDeviceName")
    private String dstDeviceName = null;

    /**
     * Kept as a String, so the time passes through exactly as received, with no parsing or format
     * check here.
     */
    @Valid
    @JsonProperty("configureTime")
    private String configureTime = null;

    @Valid
    @JsonProperty("monitorStatus")
    private String monitorStatus = null;

    /**
     * The JSON keys monitorProtocal and protocalId are the exact strings matched on input and
     * written on output, so changing these annotations changes the wire format.
     */
    @Valid
    @JsonProperty("monitorProtocal")
    private String monitorProtocal = null;

    @Valid
    @JsonProperty("protocalId")
    private String protocalId = null;

    /**
     * instanceNum is carried as text rather than a number, so any arithmetic on it needs parsing
     * by the caller.
     */
    @Valid
    @JsonProperty("instanceNum")
    private String instanceNum = null;

    /**
     * The field and the getter both name this property id. Each such pair in this class has to
     * keep one shared name, or Jackson would see two separate properties.
     */
    @JsonProperty("id")
    public long getId()
    {
        return id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    @JsonProperty("vpnName")
    public String getVpnName()
    {
        return vpnName;
    }

    public void setVpnName(String vpnName)
    {
        this.vpnName = vpnName;
    }

    @JsonProperty("vpnType")
    public String getVpnType()
    {
        return vpnType;
    }

    public void setVpnType(String vpnType)
    {
        this.vpnType = vpnType;
    }

    @JsonProperty("srcDeviceName")
    public String getSrcDeviceName()
    {
        return srcDeviceName;
    }

    public void setSrcDeviceName(String srcDeviceName)
    {
        this.srcDeviceName = srcDeviceName;
    }

    @JsonProperty("dstDeviceName")
    public String getDstDeviceName()
    {
        return dstDeviceName;
    }

    public void setDstDeviceName(String dstDeviceName)
    {
        this.dstDeviceName = dstDeviceName;
    }

    @JsonProperty("configureTime")
    public String getConfigureTime()
    {
        return configureTime;
    }

    public void setConfigureTime(String configureTime)
    {
        this.configureTime = configureTime;
    }

    @JsonProperty("monitorStatus")
    public String getMonitorStatus()
    {
        return monitorStatus;
    }

    public void setMonitorStatus(String monitorStatus)
    {
        this.monitorStatus = monitorStatus;
    }

    @JsonProperty("monitorProtocal")
    public String getMonitorProtocal()
    {
        return monitorProtocal;
    }

    public void setMonitorProtocal(String monitorProtocal)
    {
        this.monitorProtocal = monitorProtocal;
    }

    @JsonProperty("protocalId")
    public String getProtocalId()
    {
        return protocalId;
    }

    public void setProtocalId(String protocalId)
    {
        this.protocalId = protocalId;
    }

    @JsonProperty("instanceNum")
    public String getInstanceNum()
    {
        return instanceNum;
    }

    public void setInstanceNum(String instanceNum)
    {
        this.instanceNum = instanceNum;
    }

}
