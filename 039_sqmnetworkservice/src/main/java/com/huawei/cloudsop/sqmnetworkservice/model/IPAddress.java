/*
 * An IP and its mask as the user entered them, bound to JSON as ip and mask.
 */
package com.huawei.cloudsop.sqmnetworkservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 用户输入的代理IP及掩码
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class IPAddress {
    /**
     * IP
     */
    @Valid
    @JsonProperty("ip")
    private String ip = null;

    /**
     * 掩码
     */
    @Valid
    @JsonProperty("mask")
    private String mask = null;

    /**
     * Both fields stay null when the input leaves them out, and each value is kept as the text
     * given.
     */
    @JsonProperty("ip")
    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    @JsonProperty("mask")
    public String getMask() {
        return mask;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }
}
