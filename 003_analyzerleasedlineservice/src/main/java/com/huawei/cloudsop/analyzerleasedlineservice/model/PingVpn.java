/*
 * Describes a VPN ping path between a source and a destination network element and termination
 * point, with the VPN reference, address family, VPN type and name/value extras, all mapped to
 * JSON by field. Six identifier fields share one format pattern, addressFamilyType is limited to
 * two values, and vpnType is unconstrained. Unknown keys are ignored, and Jackson bypasses the
 * setters.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;

/**
 * PT或者TP的
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PingVpn  {

    /**
     * Each of the six identifier patterns in this class must match the whole value: up to 36
     * letters, digits, hyphens or underscores, such as a hyphenated 36-character UUID. Null is let
     * through unchecked.
     */
    @Pattern(regexp="[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("uuid")
    private String uuid = null;

    @Pattern(regexp="[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("vpnUuid")
    private String vpnUuid = null;

    @Pattern(regexp="IPV4|IPV6")
    @Valid
    @JsonProperty("addressFamilyType")
    private String addressFamilyType = null;

    /**
     * Unlike the identifiers around it, vpnType has no pattern, so any string is accepted.
     */
    @Valid
    @JsonProperty("vpnType")
    private String vpnType = null;

    @Pattern(regexp="[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("srcNeUuid")
    private String srcNeUuid = null;

    @Pattern(regexp="[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("srcTpUuid")
    private String srcTpUuid = null;

    @Pattern(regexp="[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("destNeUuid")
    private String destNeUuid = null;

    @Pattern(regexp="[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("destTpUuid")
    private String destTpUuid = null;

    /**
     * Initialized to an empty list that the getter returns directly, so callers appending to it
     * modify this object. setAdditionalInfo replaces the list without copying it.
     */
    @Valid
    @JsonProperty("additionalInfo")
    private List<NVString> additionalInfo = new ArrayList<NVString>();


    /**
     * 主键
     */

    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * 隧道ID
     */

    @JsonProperty("vpnUuid")
    public String getVpnUuid() {
        return vpnUuid;
    }
    public void setVpnUuid(String vpnUuid) {
        this.vpnUuid = vpnUuid;
    }

    /**
     * 地址族
     */

    @JsonProperty("addressFamilyType")
    public String getAddressFamilyType() {
        return addressFamilyType;
    }
    public void setAddressFamilyType(String addressFamilyType) {
        this.addressFamilyType = addressFamilyType;
    }

    /**
     * vpn类型
     */

    @JsonProperty("vpnType")
    public String getVpnType() {
        return vpnType;
    }
    public void setVpnType(String vpnType) {
        this.vpnType = vpnType;
    }

    /**
     * 设备ID
     */

    @JsonProperty("srcNeUuid")
    public String getSrcNeUuid() {
        return srcNeUuid;
    }
    public void setSrcNeUuid(String srcNeUuid) {
        this.srcNeUuid = srcNeUuid;
    }

    /**
     * sourceTp
     */

    @JsonProperty("srcTpUuid")
    public String getSrcTpUuid() {
        return srcTpUuid;
    }
    public void setSrcTpUuid(String srcTpUuid) {
        this.srcTpUuid = srcTpUuid;
    }

    /**
     * 目的设备
     */

    @JsonProperty("destNeUuid")
    public String getDestNeUuid() {
        return destNeUuid;
    }
    public void setDestNeUuid(String destNeUuid) {
        this.destNeUuid = destNeUuid;
    }

    /**
     * 目的TP
     */

    @JsonProperty("destTpUuid")
    public String getDestTpUuid() {
        return destTpUuid;
    }
    public void setDestTpUuid(String destTpUuid) {
        this.destTpUuid = destTpUuid;
    }

    /**
     * 扩展字段
     */

    @JsonProperty("additionalInfo")
    public List<NVString> getAdditionalInfo() {
        return additionalInfo;
    }
    public void setAdditionalInfo(List<NVString> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

}
