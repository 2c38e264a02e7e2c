/*
 * Holds one flow-level monitoring instance as a JSON data object. It carries the flow's
 * identifier, its trigger flow type, the hop-by-hop switch, protocol, VPN, end-node IPs and masks,
 * and interfaces, plus the source access point's identifiers, interface and device version
 * details. Jackson reads and writes the private fields directly, because field auto-detection is
 * set to any visibility while getter and setter detection is off. The getters carry the same
 * @JsonProperty names, so they map onto the same properties instead of adding new ones. Unknown
 * JSON keys are skipped on input. The @Size bounds take effect when a Bean Validation validator
 * checks the object; every field starts as null, which @Size accepts.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 
 * IFIT流级别监控实例对象
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class IfitFlowMonitorInstance {

    @Size(max = 256, min = 1)
    @Valid
    @JsonProperty("flowId")
    private String flowId = null;

    /**
     * In JSON the constants appear as the lowercase names: "esqm" reads as ESQM and "ifit" as
     * IFIT, and both are written back in that form. With Jackson's default settings any other
     * string, including the upper-case constant name, fails deserialization rather than becoming
     * null.
     */
    public enum TriggerEventFlowTypeEnum {

        @JsonProperty("esqm")
        ESQM,

        @JsonProperty("ifit")
        IFIT
    }

    /**
     * No constraint is attached, so null (key absent) passes validation.
     */
    @JsonProperty("triggerEventFlowType")
    private TriggerEventFlowTypeEnum triggerEventFlowType = null;

    /**
     * Boxed Boolean with three states: true, false, and null when the key was not sent. Unboxing
     * it without a null check throws NullPointerException.
     */
    @Valid
    @JsonProperty("hopByHopIsOn")
    private Boolean hopByHopIsOn = null;

    /**
     * Allows 0 to 10 characters, so an empty string passes here, unlike flowId and vpn whose
     * minimum is 1.
     */
    @Size(max = 10, min = 0)
    @Valid
    @JsonProperty("protocolId")
    private String protocolId = null;

    @Size(max = 256, min = 1)
    @Valid
    @JsonProperty("vpn")
    private String vpn = null;

    /**
     * Only the length is bounded; no address format is checked, so any string of 1 to 256
     * characters passes.
     */
    @Size(max = 256, min = 1)
    @Valid
    @JsonProperty("srcNodeIp")
    private String srcNodeIp = null;

    @Size(max = 256, min = 1)
    @Valid
    @JsonProperty("dstNodeIp")
    private String dstNodeIp = null;

    /**
     * Limited to 1 to 10 characters; a mask string of 11 or more characters fails validation.
     */
    @Size(max = 10, min = 1)
    @Valid
    @JsonProperty("srcIpAddrMask")
    private String srcIpAddrMask = null;

    @Size(max = 10, min = 1)
    @Valid
    @JsonProperty("dstIpAddrMask")
    private String dstIpAddrMask = null;

    /**
     * Minimum 0, so an empty interface ID is accepted, as it is for incomingIfcId.
     */
    @Size(max = 256, min = 0)
    @Valid
    @JsonProperty("outgoingIfcId")
    private String outgoingIfcId = null;

    @Size(max = 256, min = 0)
    @Valid
    @JsonProperty("incomingIfcId")
    private String incomingIfcId = null;

    /**
     * The source access identifiers, the interface ID, name and RSS UUID below all require at
     * least 1 character when present.
     */
    @Size(max = 256, min = 1)
    @Valid
    @JsonProperty("srcAccessId")
    private String srcAccessId = null;

    @Size(max = 256, min = 0)
    @Valid
    @JsonProperty("srcAccessNativeId")
    private String srcAccessNativeId = null;

    @Size(max = 256, min = 1)
    @Valid
    @JsonProperty("srcAccessRssUuid")
    private String srcAccessRssUuid = null;

    @Size(max = 256, min = 1)
    @Valid
    @JsonProperty("srcAccessIfcId")
    private String srcAccessIfcId = null;

    @Size(max = 256, min = 1)
    @Valid
    @JsonProperty("srcAccessIfcName")
    private String srcAccessIfcName = null;

    @Size(max = 256, min = 1)
    @Valid
    @JsonProperty("srcAccessIfcRssUuid")
    private String srcAccessIfcRssUuid = null;

    /**
     * The device subtype and both version strings below allow an empty string (minimum 0), up to
     * 256 characters.
     */
    @Size(max = 256, min = 0)
    @Valid
    @JsonProperty("srcAccessDetailDeviceSubType")
    private String srcAccessDetailDeviceSubType = null;

    @Size(max = 256, min = 0)
    @Valid
    @JsonProperty("srcAccessDetailProductVersion")
    private String srcAccessDetailProductVersion = null;

    @Size(max = 256, min = 0)
    @Valid
    @JsonProperty("srcAccessRealProductVersion")
    private String srcAccessRealProductVersion = null;

    /**
     * 流Id
     *
     **/
    @JsonProperty("flowId")
    public String getFlowId() {
        return flowId;
    }

    /**
     * Stores the value as given; no length check runs here, so an out-of-range value is caught
     * only if the object is validated afterwards. The other setters behave the same way.
     */
    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    /**
     * 告警的流类型，esqm:性能质量监控流,Ifit:IFIT流
     **/
    @JsonProperty("triggerEventFlowType")
    public TriggerEventFlowTypeEnum getTriggerEventFlowType() {
        return triggerEventFlowType;
    }

    /**
     * Accepts null, which clears the type; on output the field then carries no enum value.
     */
    public void setTriggerEventFlowType(TriggerEventFlowTypeEnum triggerEventFlowType) {
        this.triggerEventFlowType = triggerEventFlowType;
    }

    /**
     * 是否逐跳检测
     **/
    @JsonProperty("hopByHopIsOn")
    public Boolean getHopByHopIsOn() {
        return hopByHopIsOn;
    }

    /**
     * Passing null returns the field to its unset state, distinct from false.
     */
    public void setHopByHopIsOn(Boolean hopByHopIsOn) {
        this.hopByHopIsOn = hopByHopIsOn;
    }

    /**
     * 协议标识
     *
     **/
    @JsonProperty("protocolId")
    public String getProtocolId() {
        return protocolId;
    }

    public void setProtocolId(String protocolId) {
        this.protocolId = protocolId;
    }

    /**
     * 流对应的隧道组名称
     *
     **/
    @JsonProperty("vpn")
    public String getVpn() {
        return vpn;
    }

    public void setVpn(String vpn) {
        this.vpn = vpn;
    }

    /**
     * 流对应的源节点的IP
     *
     **/
    @JsonProperty("srcNodeIp")
    public String getSrcNodeIp() {
        return srcNodeIp;
    }

    public void setSrcNodeIp(String srcNodeIp) {
        this.srcNodeIp = srcNodeIp;
    }

    /**
     * 流对应的目的节点的IP
     *
     **/
    @JsonProperty("dstNodeIp")
    public String getDstNodeIp() {
        return dstNodeIp;
    }

    public void setDstNodeIp(String dstNodeIp) {
        this.dstNodeIp = dstNodeIp;
    }

    /**
     * 源用户流掩码
     *
     **/
    @JsonProperty("srcIpAddrMask")
    public String getSrcIpAddrMask() {
        return srcIpAddrMask;
    }

    public void setSrcIpAddrMask(String srcIpAddrMask) {
        this.srcIpAddrMask = srcIpAddrMask;
    }

    /**
     * 宿用户流掩码
     *
     **/
    @JsonProperty("dstIpAddrMask")
    public String getDstIpAddrMask() {
        return dstIpAddrMask;
    }

    public void setDstIpAddrMask(String dstIpAddrMask) {
        this.dstIpAddrMask = dstIpAddrMask;
    }

    /**
     * 出接口Id
     *
     **/
    @JsonProperty("outgoingIfcId")
    public String getOutgoingIfcId() {
        return outgoingIfcId;
    }

    public void setOutgoingIfcId(String outgoingIfcId) {
        this.outgoingIfcId = outgoingIfcId;
    }

    /**
     * 入接口Id
     *
     **/
    @JsonProperty("incomingIfcId")
    public String getIncomingIfcId() {
        return incomingIfcId;
    }

    public void setIncomingIfcId(String incomingIfcId) {
        this.incomingIfcId = incomingIfcId;
    }

    /**
     * 源Access对象Id
     *
     **/
    @JsonProperty("srcAccessId")
    public String getSrcAccessId() {
        return srcAccessId;
    }

    public void setSrcAccessId(String srcAccessId) {
        this.srcAccessId = srcAccessId;
    }

    /**
     * 原生态源Access对象Id
     *
     **/
    @JsonProperty("srcAccessNativeId")
    public String getSrcAccessNativeId() {
        return srcAccessNativeId;
    }

    public void setSrcAccessNativeId(String srcAccessNativeId) {
        this.srcAccessNativeId = srcAccessNativeId;
    }

    /**
     * 源Access对象RSSUUID
     *
     **/
    @JsonProperty("srcAccessRssUuid")
    public String getSrcAccessRssUuid() {
        return srcAccessRssUuid;
    }

    public void setSrcAccessRssUuid(String srcAccessRssUuid) {
        this.srcAccessRssUuid = srcAccessRssUuid;
    }

    /**
     * 源Access接口对象ID
     *
     **/
    @JsonProperty("srcAccessIfcId")
    public String getSrcAccessIfcId() {
        return srcAccessIfcId;
    }

    public void setSrcAccessIfcId(String srcAccessIfcId) {
        this.srcAccessIfcId = srcAccessIfcId;
    }

    /**
     * 源Access接口名称
     *
     **/
    @JsonProperty("srcAccessIfcName")
    public String getSrcAccessIfcName() {
        return srcAccessIfcName;
    }

    public void setSrcAccessIfcName(String srcAccessIfcName) {
        this.srcAccessIfcName = srcAccessIfcName;
    }

    /**
     * 源Access接口对象RSSUUID
     *
     **/
    @JsonProperty("srcAccessIfcRssUuid")
    public String getSrcAccessIfcRssUuid() {
        return srcAccessIfcRssUuid;
    }

    public void setSrcAccessIfcRssUuid(String srcAccessIfcRssUuid) {
        this.srcAccessIfcRssUuid = srcAccessIfcRssUuid;
    }

    /**
     * 源Access接口对应网元类型
     *
     **/
    @JsonProperty("srcAccessDetailDeviceSubType")
    public String getSrcAccessDetailDeviceSubType() {
        return srcAccessDetailDeviceSubType;
    }

    public void setSrcAccessDetailDeviceSubType(String srcAccessDetailDeviceSubType) {
        this.srcAccessDetailDeviceSubType = srcAccessDetailDeviceSubType;
    }

    /**
     * 产品版本
     *
     **/
    @JsonProperty("srcAccessDetailProductVersion")
    public String getSrcAccessDetailProductVersion() {
        return srcAccessDetailProductVersion;
    }

    public void setSrcAccessDetailProductVersion(String srcAccessDetailProductVersion) {
        this.srcAccessDetailProductVersion = srcAccessDetailProductVersion;
    }

    /**
     * 真实版本
     *
     **/
    @JsonProperty("srcAccessRealProductVersion")
    public String getSrcAccessRealProductVersion() {
        return srcAccessRealProductVersion;
    }

    public void setSrcAccessRealProductVersion(String srcAccessRealProductVersion) {
        this.srcAccessRealProductVersion = srcAccessRealProductVersion;
    }

}
