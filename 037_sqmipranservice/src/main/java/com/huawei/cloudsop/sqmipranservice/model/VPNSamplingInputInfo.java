/*
 * One entry of the sampling request: an identifier, a VPN name and two integer settings, exchanged
 * as JSON through the annotated fields.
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
public class VPNSamplingInputInfo {
    
    @Valid
    @JsonProperty("uuid")
    private String uuid = null;

    @Valid
    @JsonProperty("vpnName")
    private String vpnName = null;

    /**
     * Primitive int, so a JSON body that leaves out inboundSwitch or outboundSwitch reads as 0 and
     * the value can never be null.
     */
    @Valid
    @JsonProperty("inboundSwitch")
    private int inboundSwitch = 0;

    @Valid
    @JsonProperty("outboundSwitch")
    private int outboundSwitch = 0;

    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    public void setUuid( String uuid )
    {
        this.uuid = uuid;
    }

    @JsonProperty("vpnName")
    public String getVpnName() {
        return vpnName;
    }

    public void setVpnName( String vpnName )
    {
        this.vpnName = vpnName;
    }

    @JsonProperty("inboundSwitch")
    public int getInboundSwitch() {
        return inboundSwitch;
    }

    public void setInboundSwitch( int inboundSwitch )
    {
        this.inboundSwitch = inboundSwitch;
    }

    @JsonProperty("outboundSwitch")
    public int getOutboundSwitch() {
        return outboundSwitch;
    }

    public void setOutboundSwitch( int outboundSwitch )
    {
        this.outboundSwitch = outboundSwitch;
    }
    
}
