/*
 * Gives one entry of a sampling request: a string uuid, a string name and two int switches.
 * Jackson binds each one to its field under the same camel-case key, ignores unknown keys and does
 * not use the setters.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/** 
  * VPNSamplingInputInfo.java 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,getterVisibility = JsonAutoDetect.Visibility.NONE,setterVisibility = JsonAutoDetect.Visibility.NONE)
public class VPNSamplingInputInfo {
    @Valid
    @JsonProperty("uuid")
    private String uuid = null;
    @Valid
    @JsonProperty("vpnName")
    private String vpnName = null;
    /**
     * As a primitive int, the switch defaults to 0, so a JSON body without "inboundSwitch" looks
     * the same here as one that sends 0. No range is enforced, so any int, such as 5 or -1, is
     * kept.
     */
    @Valid
    @JsonProperty("inboundSwitch")
    private int inboundSwitch = 0;
    /**
     * Follows the same rules as the inbound switch, with a default of 0 and no range check; the
     * two switches are set independently of each other.
     */
    @Valid
    @JsonProperty("outboundSwitch")
    private int outboundSwitch = 0;
 
    
    /** 
     * @return the uuid
     */
    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }
    /** 
     * @param uuid the uuid to set
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    /** 
     * @return the vpnName
     */
    @JsonProperty("vpnName")
    public String getVpnName() {
        return vpnName;
    }
    /** 
     * @param vpnName the vpnName to set
     */
    public void setVpnName(String vpnName) {
        this.vpnName = vpnName;
    }
    /** 
     * @return the inboundSwitch
     */
    @JsonProperty("inboundSwitch")
    public int getInboundSwitch() {
        return inboundSwitch;
    }
    /** 
     * @param inboundSwitch the inboundSwitch to set
     */
    public void setInboundSwitch(int inboundSwitch) {
        this.inboundSwitch = inboundSwitch;
    }
    /** 
     * @return the outboundSwitch
     */
    @JsonProperty("outboundSwitch")
    public int getOutboundSwitch() {
        return outboundSwitch;
    }
    /** 
     * @param outboundSwitch the outboundSwitch to set
     */
    public void setOutboundSwitch(int outboundSwitch) {
        this.outboundSwitch = outboundSwitch;
    }  
    
    
}
