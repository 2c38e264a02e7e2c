package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * Measurement-instance parameters, bound to JSON through their fields. Keys the class does not
 * declare are dropped without error, so a misspelled key in a request is lost rather than
 * rejected. Each getter repeats its field's JSON name. The two names must stay identical, or
 * Jackson treats them as two separate properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InstancePara {

    /**
     * This is a primitive, so an absent key, or a JSON null under Jackson's default settings,
     * reads as 0. A sent 0 cannot be told apart from a value that was never sent.
     */
    @Valid
    @JsonProperty("instType")
    private int instType = 0;
    @Valid
    @JsonProperty("direction")
    private String direction = null;
    /**
     * Unlike instType, this and the other Integer fields stay null when their key is absent. Check
     * them for null before unboxing.
     */
    @Valid
    @JsonProperty("dscp")
    private Integer dscp = null;
    @Valid
    @JsonProperty("vlan")
    private Integer vlan = null;
    @Valid
    @JsonProperty("messCheck")
    private Integer messCheck = null;
    @Valid
    @JsonProperty("flowid")
    private Integer flowid = null;
    /**
     * Keys are matched exactly as written, and hyphenated and camelCase styles are mixed. Changing
     * any of these strings changes the wire format.
     */
    @Valid
    @JsonProperty("ip-version")
    private String ipVersion = null;
    @Valid
    @JsonProperty("src-ip")
    private String srcIp = null;
    @Valid
    @JsonProperty("src-mask")
    private String srcMask = null;
    @Valid
    @JsonProperty("dest-ip")
    private String destIp = null;
    @Valid
    @JsonProperty("dest-mask")
    private String destMask = null;
    @Valid
    @JsonProperty("src-port")
    private String srcPort = null;
    @Valid
    @JsonProperty("dest-port")
    private String destPort = null;
    @Valid
    @JsonProperty("protocol")
    private String protocol = null;
    @Valid
    @JsonProperty("vrf-name")
    private String vrfName = null;
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("tunnelType")
    private String tunnelType = null;
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("peerAddrFamily")
    private String peerAddrFamily = null;
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("peerIpAddress")
    private String peerIpAddress = null;
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("peerLocatorAddr")
    private String peerLocatorAddr = null;
    @Size(max = 255, min = 0)
    @Valid
    @JsonProperty("locatorMaskLen")
    private String locatorMaskLen = null;
    @Valid
    @JsonProperty("test-type")
    private String testType = null;
    @Valid
    @JsonProperty("interval")
    private Integer interval = null;
    /**
     * This starts as an empty list. A JSON null or setBindInterface(null) replaces it with null,
     * so readers cannot assume a list is present.
     */
    @Valid
    @JsonProperty("bind-interface")
    private List<String> bindInterface = new ArrayList<>();
    @Valid
    @JsonProperty("lost-measure")
    private String lostMeasure = null;
    /**
     * The key is read and written spelled exactly as here. Any change to its spelling stops
     * matching payloads that use it.
     */
    @Valid
    @JsonProperty("delay-measuer")
    private String delayMeasuer = null;
    @Valid
    @JsonProperty("evpl-id")
    private String evplId = null;
    @Valid
    @JsonProperty("delayPerPacketEnable")
    private Integer delayPerPacketEnable = null;
    @Valid
    @JsonProperty("vpws-interface")
    private String vpwsInterface = null;

    /**
     * @return the instType
     */
    @JsonProperty("instType")
    public int getInstType() {
        return instType;
    }

    /**
     * @param instType the instType to set
     */
    public void setInstType(int instType) {
        this.instType = instType;
    }

    /**
     * @return the direction
     */
    @JsonProperty("direction")
    public String getDirection() {
        return direction;
    }

    /**
     * @param direction the direction to set
     */
    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * @return the dscp
     */
    @JsonProperty("dscp")
    public Integer getDscp() {
        return dscp;
    }

    /**
     * @param dscp the dscp to set
     */
    public void setDscp(Integer dscp) {
        this.dscp = dscp;
    }

    /**
     * @return the vlan
     */
    @JsonProperty("vlan")
    public Integer getVlan() {
        return vlan;
    }

    /**
     * @param vlan the vlan to set
     */
    public void setVlan(Integer vlan) {
        this.vlan = vlan;
    }

    /**
     * @return the messCheck
     */
    @JsonProperty("messCheck")
    public Integer getMessCheck() {
        return messCheck;
    }

    /**
     * @param messCheck the messCheck to set
     */
    public void setMessCheck(Integer messCheck) {
        this.messCheck = messCheck;
    }

    /**
     * @return the flowid
     */
    @JsonProperty("flowid")
    public Integer getFlowid() {
        return flowid;
    }

    /**
     * @param flowid the flowid to set
     */
    public void setFlowid(Integer flowid) {
        this.flowid = flowid;
    }

    /**
     * @return the ipVersion
     */
    @JsonProperty("ip-version")
    public String getIpVersion() {
        return ipVersion;
    }

    /**
     * @param ipVersion the ipVersion to set
     */
    public void setIpVersion(String ipVersion) {
        this.ipVersion = ipVersion;
    }

    /**
     * @return the srcIp
     */
    @JsonProperty("src-ip")
    public String getSrcIp() {
        return srcIp;
    }

    /**
     * @param srcIp the srcIp to set
     */
    public void setSrcIp(String srcIp) {
        this.srcIp = srcIp;
    }

    /**
     * @return the srcMask
     */
    @JsonProperty("src-mask")
    public String getSrcMask() {
        return srcMask;
    }

    /**
     * @param srcMask the srcMask to set
     */
    public void setSrcMask(String srcMask) {
        this.srcMask = srcMask;
    }

    /**
     * @return the destIp
     */
    @JsonProperty("dest-ip")
    public String getDestIp() {
        return destIp;
    }

    /**
     * @param destIp the destIp to set
     */
    public void setDestIp(String destIp) {
        this.destIp = destIp;
    }

    /**
     * @return the destMask
     */
    @JsonProperty("dest-mask")
    public String getDestMask() {
        return destMask;
    }

    /**
     * @param destMask the destMask to set
     */
    public void setDestMask(String destMask) {
        this.destMask = destMask;
    }

    /**
     * @return the srcPort
     */
    @JsonProperty("src-port")
    public String getSrcPort() {
        return srcPort;
    }

    /**
     * @param srcPort the srcPort to set
     */
    public void setSrcPort(String srcPort) {
        this.srcPort = srcPort;
    }

    /**
     * @return the destPort
     */
    @JsonProperty("dest-port")
    public String getDestPort() {
        return destPort;
    }

    /**
     * @param destPort the destPort to set
     */
    public void setDestPort(String destPort) {
        this.destPort = destPort;
    }

    /**
     * @return the protocol
     */
    @JsonProperty("protocol")
    public String getProtocol() {
        return protocol;
    }

    /**
     * @param protocol the protocol to set
     */
    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * @return the vrfName
     */
    @JsonProperty("vrf-name")
    public String getVrfName() {
        return vrfName;
    }

    /**
     * @param vrfName the vrfName to set
     */
    public void setVrfName(String vrfName) {
        this.vrfName = vrfName;
    }

    /**
     * @return the tunnelType
     */
    @JsonProperty("tunnelType")
    public String getTunnelType() {
        return tunnelType;
    }

    /**
     * @param tunnelType the tunnelType to set
     */
    public void setTunnelType(String tunnelType) {
        this.tunnelType = tunnelType;
    }

    /**
     * @return the peerAddrFamily
     */
    @JsonProperty("peerAddrFamily")
    public String getPeerAddrFamily() {
        return peerAddrFamily;
    }

    /**
     * @param peerAddrFamily the peerAddrFamily to set
     */
    public void setPeerAddrFamily(String peerAddrFamily) {
        this.peerAddrFamily = peerAddrFamily;
    }

    /**
     * @return the peerIpAddress
     */
    @JsonProperty("peerIpAddress")
    public String getPeerIpAddress() {
        return peerIpAddress;
    }

    /**
     * @param peerIpAddress the peerIpAddress to set
     */
    public void setPeerIpAddress(String peerIpAddress) {
        this.peerIpAddress = peerIpAddress;
    }

    /**
     * @return the peerLocatorAddr
     */
    @JsonProperty("peerLocatorAddr")
    public String getPeerLocatorAddr() {
        return peerLocatorAddr;
    }

    /**
     * @param peerLocatorAddr the peerLocatorAddr to set
     */
    public void setPeerLocatorAddr(String peerLocatorAddr) {
        this.peerLocatorAddr = peerLocatorAddr;
    }

    /**
     * @return the locatorMaskLen
     */
    @JsonProperty("locatorMaskLen")
    public String getLocatorMaskLen() {
        return locatorMaskLen;
    }

    /**
     * @param locatorMaskLen the locatorMaskLen to set
     */
    public void setLocatorMaskLen(String locatorMaskLen) {
        this.locatorMaskLen = locatorMaskLen;
    }

    /**
     * @return the testType
     */
    @JsonProperty("test-type")
    public String getTestType() {
        return testType;
    }

    /**
     * @param testType the testType to set
     */
    public void setTestType(String testType) {
        this.testType = testType;
    }

    /**
     * @return the interval
     */
    @JsonProperty("interval")
    public Integer getInterval() {
        return interval;
    }

    /**
     * @param interval the interval to set
     */
    public void setInterval(Integer interval) {
        this.interval = interval;
    }

    /**
     * @return the bindInterface
     */
    @JsonProperty("bind-interface")
    public List<String> getBindInterface() {
        // Returns the stored list itself, so changes the caller makes are visible in this object.
        return bindInterface;
    }

    /**
     * @param bindInterface the bindInterface to set
     */
    public void setBindInterface(List<String> bindInterface) {
        // Keeps the caller's list by reference, so later changes to that list show up here.
        this.bindInterface = bindInterface;
    }

    /**
     * @return the lostMeasure
     */
    @JsonProperty("lost-measure")
    public String getLostMeasure() {
        return lostMeasure;
    }

    /**
     * @param lostMeasure the lostMeasure to set
     */
    public void setLostMeasure(String lostMeasure) {
        this.lostMeasure = lostMeasure;
    }

    /**
     * @return the delayMeasuer
     */
    @JsonProperty("delay-measuer")
    public String getDelayMeasuer() {
        return delayMeasuer;
    }

    /**
     * @param delayMeasuer the delayMeasuer to set
     */
    public void setDelayMeasuer(String delayMeasuer) {
        this.delayMeasuer = delayMeasuer;
    }

    /**
     * @return the evplId
     */
    @JsonProperty("evpl-id")
    public String getEvplId() {
        return evplId;
    }

    /**
     * @param evplId the evplId to set
     */
    public void setEvplId(String evplId) {
        this.evplId = evplId;
    }

    /**
     * This flag is nullable and stays null when the key is absent. The getter's JSON name must
     * match the field's name.
     */
    @JsonProperty("delayPerPacketEnable")
    public Integer getDelayPerPacketEnable() {
        return delayPerPacketEnable;
    }

    public void setDelayPerPacketEnable(Integer delayPerPacketEnable) {
        this.delayPerPacketEnable = delayPerPacketEnable;
    }

    /**
     * @return the vpwsInterface
     */
    @JsonProperty("vpws-interface")
    public String getVpwsInterface() {
        return vpwsInterface;
    }

    /**
     * @param vpwsInterface the vpwsInterface to set
     */
    public void setVpwsInterface(String vpwsInterface) {
        this.vpwsInterface = vpwsInterface;
    }

}
