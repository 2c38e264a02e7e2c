/*
 * One IP entry of a numeric type with an optional NAT IP, bound to JSON under the names type, ip
 * and natIp.
 */
package com.huawei.cloudsop.sqmnetworkservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 一类IP：类型、IP及其NAT IP
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class DualIp {
    /**
     * IP类型
     */
    @Valid
    @JsonProperty("type")
    private int type = 0;

    /**
     * IP
     */
    @Valid
    @JsonProperty("ip")
    private String ip = null;

    /**
     * NAT IP
     */
    @Valid
    @JsonProperty("natIp")
    private String natIp = null;

    /**
     * Types are plain numbers, and a record sent without a type holds 0.
     */
    @JsonProperty("type")
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * When the store lists a type's IPs it skips a null or empty IP or NAT IP, so either may be
     * left unset.
     */
    @JsonProperty("ip")
    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    @JsonProperty("natIp")
    public String getNatIp() {
        return natIp;
    }

    public void setNatIp(String natIp) {
        this.natIp = natIp;
    }
}
