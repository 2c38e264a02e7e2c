/*
 * Describes one IP filter operation on a device: the device's native ID, an IP address and a mask
 * length kept as strings, and an int operation code. No format check is made here, so any string
 * is stored as received and turning it into an address or prefix length is left to the caller.
 * Absent keys leave the strings null and the code 0.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
)
public class EsqmIpFilterOper {
    @Valid
    @JsonProperty("neNativeId")
    private String neNativeId = null;

    @Valid
    @JsonProperty("ipAddr")
    private String ipAddr = null;

    /**
     * A String rather than a number, so a value like "24" must be parsed by consumers and a
     * non-numeric value still deserializes.
     */
    @Valid
    @JsonProperty("maskLen")
    private String maskLen = null;

    /**
     * Defaults to 0 when the key is absent, so an omitted code and an explicit 0 cannot be told
     * apart.
     */
    @Valid
    @JsonProperty("oper")
    private int oper = 0;

    /**
     * 设备ID号，唯一标识一台设备
     */
    @JsonProperty("neNativeId")
    public String getNeNativeId() {
        return neNativeId;
    }

    public void setNeNativeId(String neNativeId) {
        this.neNativeId = neNativeId;
    }

    /**
     * IP地址
     */
    @JsonProperty("ipAddr")
    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    /**
     * 掩码长度
     */
    @JsonProperty("maskLen")
    public String getMaskLen() {
        return maskLen;
    }

    public void setMaskLen(String maskLen) {
        this.maskLen = maskLen;
    }

    /**
     * 操作类型
     */
    @JsonProperty("oper")
    public int getOper() {
        return oper;
    }

    public void setOper(int oper) {
        this.oper = oper;
    }

}
