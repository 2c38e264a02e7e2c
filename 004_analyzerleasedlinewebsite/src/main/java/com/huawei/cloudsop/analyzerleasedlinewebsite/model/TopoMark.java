/*
 * Holds one marker for the topology view: a kind taken from MarkTypeEnum, a short description and
 * a flag for whether it is displayed. The enum covers service and access point outages, device
 * power and reachability loss, failed PING and trace probes, port error, traffic and optical
 * limits, and three connectivity states. Jackson reads and writes the fields directly and ignores
 * unknown keys.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 
 * TopoMark
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopoMark

{
    /**
     * Gets or Sets markType
     */
    public enum MarkTypeEnum {
        /**
     	 * 业务中断
     	 */
        SERVICE_DOWN,
        /**
     	 * 接入点故障
     	 */
        ACCESS_POINT_DOWN,
        /** 
     	 * 专线VPN故障
     	 */
        SEGMENT_VPN_DOWN,
        /** 
     	 * 设备下电
     	 */
        DEV_POWER_OFF,
        /** 
     	 * 设备失联
     	 */
        DEV_OFF_LINE,
        /** 
     	 * PING 探测不通
     	 */
        PING_FAILURE,
        /** 
     	 * 设备段Trace探测不通
     	 */
        SEGMENT_TRACE_FAILURE,
        /**
     	 * PW Trace 探测不通
     	 */
        PW_TRACE_FAILURE,
        /** 
     	 * VRF Trace 探测不通
     	 */
        VRF_TRACE_FAILURE,
        /**
     	 * LSP Trace 探测不通
     	 */
        LSP_TRACE_FAILURE,
        /** 
     	 * 连接部分故障
     	 */
        CONNECTION_PARTIAL_DOWN,
        /**
     	 * 端口误码超限
     	 */
        PORT_CRC_OVERLOAD,
        /** 
     	 * 端口流量超门限
        */
        PORT_TRAFFIC_OVERLOAD,
        /** 
     	 * 端口光功率超限
     	 */
        PORT_OPTICAL_OVERLOAD,
        /** 
     	 * 连通状态正常
     	 */
        CONNECTIVITY_NORMAL,
        /** 
     	 * 连通状态未确定
     	 */
        CONNECTIVITY_NOT_SURE,
        /** 
     	 * 连通状态不可达
     	 */
        CONNECTIVITY_UNCONNECTED
    }
    
    /**
     * Null until set. Jackson writes and reads the constant name, e.g. "PING_FAILURE". With
     * default settings, a name outside the enum fails deserialization rather than becoming null.
     */
    @JsonProperty("markType")
    private MarkTypeEnum markType = null;
    
    /**
     * Up to 255 characters, empty allowed; null passes the check.
     */
    @Size(max = 255, min = 0)
    @JsonProperty("desc")
    @Valid
    private String desc = null;
    
    @JsonProperty("show")
    @Valid
    private boolean show = false;
    
    /**
     * getMarkType
     *
     * @return markType
     */
    @JsonProperty("markType")
    public MarkTypeEnum getMarkType() {
        return markType;
    }
    
    /**
     * setMarkType
     *
     * @param markType markType
     */
    public void setMarkType(MarkTypeEnum markType) {
        this.markType = markType;
    }
    
    /**
     * getDesc
     *
     * @return desc
     */
    @JsonProperty("desc")
    public String getDesc() {
        return desc;
    }
    
    /**
     * setDesc
     *
     * @param desc desc
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }
    
    /**
     * getShow
     *
     * @return show
     */
    @JsonProperty("show")
    public boolean getShow() { return show; }
    
    /**
     * setShow
     *
     * @param show show
     */
    public void setShow(boolean show) {
        this.show = show;
    }
}
