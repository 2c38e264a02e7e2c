/*
 * Describes one flow instance to be sent down to network elements. It covers direction, IP
 * version, source and destination addresses, masks and ports, protocol, VRF name, test type, send
 * interval, bound interfaces, loss and delay switches, command type, DSCP, VLAN, integrity-check
 * type and the flow ID later used to match alarms. Most JSON keys are hyphenated ("src-ip",
 * "dest-port"), a few are camel case ("instType", "messCheck") and one is flat ("flowid"); the
 * @JsonProperty names, not the Java field names, decide what is read and written. Jackson binds
 * the fields directly and skips unknown keys. No field carries a size or range constraint, so
 * @Valid on these scalars rejects nothing.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 流执行下发模型实例描述信息
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class InstancePara {

    // 监控方向，如双向、正向、反向
    @Valid
    @JsonProperty("direction")
    private String direction = null;

    // IP版本
    @Valid
    @JsonProperty("ip-version")
    private String ipVersion = null;

    // 源IP
    @Valid
    @JsonProperty("src-ip")
    private String srcIp = null;

    // 源IP掩码
    @Valid
    @JsonProperty("src-mask")
    private String srcMask = null;

    // 目的IP
    @Valid
    @JsonProperty("dest-ip")
    private String destIp = null;

    // 目的IP掩码
    @Valid
    @JsonProperty("dest-mask")
    private String destMask = null;

    // 源端口号
    @Valid
    @JsonProperty("src-port")
    private Integer srcPort = null;

    // 目的端口号
    @Valid
    @JsonProperty("dest-port")
    private Integer destPort = null;

    // 协议
    @Valid
    @JsonProperty("protocol")
    private String protocol = null;

    // VPN实例名
    @Valid
    @JsonProperty("vrf-name")
    private String vrfName = null;

    // 类型，如SA-DM，MPLS-DM等
    @Valid
    @JsonProperty("test-type")
    private String testType = null;

    // 监控流发包间隔，单位是10ms
    @Valid
    @JsonProperty("interval")
    private Integer interval = null;

    // 流绑定的接口列表
    @Valid
    @JsonProperty("bind-interface")
    private List<String> bindInterface = new ArrayList<String>();

    // 流的丢包监测配置，使能或去使能
    @Valid
    @JsonProperty("lost-measure")
    private String lostMeasure = null;

    // 流的时延监测配置，使能或去使能
    @Valid
    @JsonProperty("delay-measuer")
    private String delayMeasuer = null;

    // 下发给网元的命令操作，如需要下发网元实例，使用BH_Create；
    // 清除网元的实例使用BH_Destroy（后台会自动构造）；启动某个实例使用BH_Start；停止某个实例使用BH_Stop
    @Valid
    @JsonProperty("instType")
    private String instType = null;

    // 报文标志
    @Valid
    @JsonProperty("dscp")
    private String dscp = null;

    // VLAN的标识
    @Valid
    @JsonProperty("vlan")
    private String vlan = null;

    // 报文完整性校验的类型，一般有两个Md5和Sha256
    @Valid
    @JsonProperty("messCheck")
    private String messCheck = null;

    // 与IFit Flow中的Uuid对应，下发网元后，告警识别根据flowID在跟踪的流表中查询出对应的告警信息
    @Valid
    @JsonProperty("flowid")
    private String flowid = null;

    /**
     * 
     * 监控方向，如双向、正向、反向
     *
     **/
    @JsonProperty("direction")
    public String getDirection() {
        // Returns the string as received; no list of allowed directions is checked in this class.
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * 
     * IP版本
     *
     **/
    @JsonProperty("ip-version")
    public String getIpVersion() {
        // Kept as a string, not a number, so "4" and "IPv4" are both stored unchanged.
        return ipVersion;
    }

    public void setIpVersion(String ipVersion) {
        this.ipVersion = ipVersion;
    }

    /**
     * 
     * 源IP
     *
     **/
    @JsonProperty("src-ip")
    public String getSrcIp() {
        return srcIp;
    }

    public void setSrcIp(String srcIp) {
        this.srcIp = srcIp;
    }

    /**
     * 
     * 源IP掩码
     *
     **/
    @JsonProperty("src-mask")
    public String getSrcMask() {
        return srcMask;
    }

    public void setSrcMask(String srcMask) {
        this.srcMask = srcMask;
    }

    /**
     * 
     * 目的IP
     *
     **/
    @JsonProperty("dest-ip")
    public String getDestIp() {
        return destIp;
    }

    public void setDestIp(String destIp) {
        this.destIp = destIp;
    }

    /**
     * 
     * 目的IP掩码
     *
     **/
    @JsonProperty("dest-mask")
    public String getDestMask() {
        return destMask;
    }

    public void setDestMask(String destMask) {
        this.destMask = destMask;
    }

    /**
     * 
     * 源端口号
     *
     **/
    @JsonProperty("src-port")
    public Integer getSrcPort() {
        // Null when "src-port" is absent; unboxing the result to int without a check throws
        // NullPointerException.
        return srcPort;
    }

    public void setSrcPort(Integer srcPort) {
        this.srcPort = srcPort;
    }

    /**
     * 
     * 目的端口号
     *
     **/
    @JsonProperty("dest-port")
    public Integer getDestPort() {
        // Same null case as the source port. No range check limits it to valid port numbers.
        return destPort;
    }

    public void setDestPort(Integer destPort) {
        this.destPort = destPort;
    }

    /**
     * 
     * 协议
     *
     **/
    @JsonProperty("protocol")
    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * 
     * VPN实例名
     *
     **/
    @JsonProperty("vrf-name")
    public String getVrfName() {
        return vrfName;
    }

    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * 
     * 类型，如SA-DM，MPLS-DM等
     *
     **/
    @JsonProperty("test-type")
    public String getTestType() {
        return testType;
    }

    public void setTestType(String testType) {
        this.testType = testType;
    }

    /**
     * 
     * 监控流发包间隔，单位是10ms
     *
     **/
    @JsonProperty("interval")
    public Integer getInterval() {
        // Counted in 10 ms units: a value of 10 means one packet every 100 ms. Null when absent,
        // so callers must check before unboxing.
        return interval;
    }

    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    /**
     * 
     * 流绑定的接口列表
     *
     **/
    @JsonProperty("bind-interface")
    public List<String> getBindInterface() {
        // Returns the live list, not a copy, so adding to it changes this object. It is empty on a
        // new instance, but becomes null after setBindInterface(null) or, with Jackson defaults, a
        // JSON null for "bind-interface".
        return bindInterface;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through here.
     */
    public void setBindInterface(List<String> bindInterface) {
        this.bindInterface = bindInterface;
    }

    /**
     * 
     * 流的丢包监测配置，使能或去使能
     *
     **/
    @JsonProperty("lost-measure")
    public String getLostMeasure() {
        return lostMeasure;
    }

    public void setLostMeasure(String lostMeasure) {
        this.lostMeasure = lostMeasure;
    }

    /**
     * 
     * 流的时延监测配置，使能或去使能
     *
     **/
    @JsonProperty("delay-measuer")
    public String getDelayMeasuer() {
        // Bound to the key spelled "delay-measuer"; a key with any other spelling is skipped as
        // unknown and leaves this null.
        return delayMeasuer;
    }

    public void setDelayMeasuer(String delayMeasuer) {
        this.delayMeasuer = delayMeasuer;
    }

    /**
     * 
     * 下发给网元的命令操作，如需要下发网元实例，使用BH_Create；清除网元的实例使用BH_Destroy（后台会自动构造）；启动某个实例使用BH_Start；停止某个实例使用BH_Stop
     *
     **/
    @JsonProperty("instType")
    public String getInstType() {
        // A free string; the BH_Create, BH_Destroy, BH_Start and BH_Stop names in the field note
        // are not checked here.
        return instType;
    }

    public void setInstType(String instType) {
        this.instType = instType;
    }

    /**
     * 
     * 报文标志
     *
     **/
    @JsonProperty("dscp")
    public String getDscp() {
        return dscp;
    }

    public void setDscp(String dscp) {
        this.dscp = dscp;
    }

    /**
     * 
     * VLAN的标识
     *
     **/
    @JsonProperty("vlan")
    public String getVlan() {
        return vlan;
    }

    public void setVlan(String vlan) {
        this.vlan = vlan;
    }

    /**
     * 
     * 报文完整性校验的类型，一般有两个Md5和Sha256
     *
     **/
    @JsonProperty("messCheck")
    public String getMessCheck() {
        return messCheck;
    }

    public void setMessCheck(String messCheck) {
        this.messCheck = messCheck;
    }

    /**
     * 
     * 与IFit Flow中的Uuid对应，下发网元后，告警识别根据flowID在跟踪的流表中查询出对应的告警信息
     *
     **/
    @JsonProperty("flowid")
    public String getFlowid() {
        // The JSON key is lowercase "flowid", while IfitFlowMonitorInstance uses "flowId". A value
        // sent under one spelling is ignored by the other class.
        return flowid;
    }

    public void setFlowid(String flowid) {
        this.flowid = flowid;
    }

}
