/*
 * Describes one access node as a JSON-bound bean: string identifiers for the node and its device,
 * a structured node identifier, device and interface names, an IP address with mask, a MAC, a list
 * of LtpIPInfo entries and local and remote service IDs. Fields are bound directly because getter
 * and setter auto-detection is off, and unknown JSON keys are dropped. No field carries a format
 * or length constraint, so any string, empty included, passes validation; @Valid has an effect
 * only on node and on the ltpIPInfos elements, since strings and primitives are not cascaded.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NodeInfo   {
  
    @Valid
        @JsonProperty("nodeResId")
        private String nodeResId = null;
        
    /**
     * Holds the structured identifier of the node next to the plain string nodeResId; nothing in
     * this class keeps the two in step, so setting one leaves the other as it was.
     */
    @Valid
        @JsonProperty("node")
        private ObjUniResID node = null;
        
    @Valid
        @JsonProperty("accessType")
        private String accessType = null;
        
    @Valid
        @JsonProperty("neResId")
        private String neResId = null;
        
    @Valid
        @JsonProperty("neName")
        private String neName = null;
        
    @Valid
        @JsonProperty("ltpName")
        private String ltpName = null;
        
    /**
     * ipAddress and ipMask are free-form strings with no pattern, unlike the checked dotted-quad
     * fields of the OSPF models, so any text is stored as given.
     */
    @Valid
        @JsonProperty("ipAddress")
        private String ipAddress = null;
        
    @Valid
        @JsonProperty("ipMask")
        private String ipMask = null;
        
    @Valid
        @JsonProperty("mac")
        private String mac = null;
        
    /**
     * Defaults to an empty list so an absent key gives an empty list; a JSON null or
     * setLtpIPInfos(null) can still leave null here, so code that iterates it should allow for
     * that.
     */
    @Valid
        @JsonProperty("ltpIPInfos")
        private List<LtpIPInfo> ltpIPInfos = new ArrayList<LtpIPInfo>();
        
    /**
     * Primitive int defaulting to -1, so a payload without localServiceId reads back as -1, which
     * keeps an absent key distinct from an explicit 0.
     */
    @Valid
        @JsonProperty("localServiceId")
        private int localServiceId = -1;
        
    /**
     * Same -1 default as localServiceId when the key is missing from the payload.
     */
    @Valid
        @JsonProperty("remoteServiceId")
        private int remoteServiceId = -1;
        
    /**
          * 内网接入点
          **/
        @JsonProperty("nodeResId")
        public String getNodeResId() {
        return nodeResId;
        }
    public void setNodeResId(String nodeResId) {
        this.nodeResId = nodeResId;
        }
        @JsonProperty("node")
        public ObjUniResID getNode() {
        return node;
        }
    public void setNode(ObjUniResID node) {
        this.node = node;
        }
        @JsonProperty("accessType")
        public String getAccessType() {
        return accessType;
        }
    public void setAccessType(String accessType) {
        this.accessType = accessType;
        }
    /**
          * 内网站点路由器设备进行唯一标记的ID
          **/
        @JsonProperty("neResId")
        public String getNeResId() {
        return neResId;
        }
    public void setNeResId(String neResId) {
        this.neResId = neResId;
        }
    /**
          * 内网站点路由器名称
          **/
        @JsonProperty("neName")
        public String getNeName() {
        return neName;
        }
    public void setNeName(String neName) {
        this.neName = neName;
        }
    /**
          * 内网站点路由器接口名称
          **/
        @JsonProperty("ltpName")
        public String getLtpName() {
        return ltpName;
        }
    public void setLtpName(String ltpName) {
        this.ltpName = ltpName;
        }
    /**
          * 内网站点路由器设备IP地址
          **/
        @JsonProperty("ipAddress")
        public String getIpAddress() {
        return ipAddress;
        }
    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
        }
    /**
          * 内网站点路由器设备IP地址掩码
          **/
        @JsonProperty("ipMask")
        public String getIpMask() {
        return ipMask;
        }
    public void setIpMask(String ipMask) {
        this.ipMask = ipMask;
        }
        @JsonProperty("mac")
        public String getMac() {
        return mac;
        }
    public void setMac(String mac) {
        this.mac = mac;
        }
    /**
          * 内网站点IP信息
          **/
        @JsonProperty("ltpIPInfos")
        public List<LtpIPInfo> getLtpIPInfos() {
        // Returns the live list rather than a copy, so edits by the caller change this node.
        return ltpIPInfos;
        }
    public void setLtpIPInfos(List<LtpIPInfo> ltpIPInfos) {
        this.ltpIPInfos = ltpIPInfos;
        }
    /**
          * 本端业务ID
          **/
        @JsonProperty("localServiceId")
        public int getLocalServiceId() {
        return localServiceId;
        }
    public void setLocalServiceId(int localServiceId) {
        this.localServiceId = localServiceId;
        }
    /**
          * 对端业务ID
          **/
        @JsonProperty("remoteServiceId")
        public int getRemoteServiceId() {
        return remoteServiceId;
        }
    public void setRemoteServiceId(int remoteServiceId) {
        this.remoteServiceId = remoteServiceId;
        }
  
    

}
