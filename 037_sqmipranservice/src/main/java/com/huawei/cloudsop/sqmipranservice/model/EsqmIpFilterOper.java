/*
 * Describes one IP filter operation for a network element: the element ID, an address, a mask
 * length and an operation code. Jackson maps these to JSON, with the element ID under the
 * hyphenated key ne-id.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * EsqmIpFilterOper
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class EsqmIpFilterOper {

    @Valid
    @JsonProperty("ne-id")
    private String neId = null;

    @Valid
    @JsonProperty("ipAddr")
    private String ipAddr = null;

    /**
     * Kept as text rather than a number, so code that needs the numeric length must parse it and
     * handle a null or non-numeric value.
     */
    @Valid
    @JsonProperty("maskLen")
    private String maskLen = null;

    /**
     * A primitive int that defaults to 0 when absent; the meaning of each code is not defined
     * here.
     */
    @Valid
    @JsonProperty("oper")
    private int oper = 0;

    /**
     * 网元ID
     *
     * @return neId
     */
    @JsonProperty("ne-id")
    public String getNeId() {
        return neId;
    }

    public void setNeId(String neId) {
        this.neId = neId;
    }

    /**
     * IP地址
     *
     * @return ipAddr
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
     *
     * @return maskLen
     */
    @JsonProperty("maskLen")
    public String getMaskLen() {
        return maskLen;
    }

    public void setMaskLen(String maskLen) {
        this.maskLen = maskLen;
    }

    /**
     * 过滤操作类型
     *
     * @return oper
     */
    @JsonProperty("oper")
    public int getOper() {
        return oper;
    }

    public void setOper(int oper) {
        this.oper = oper;
    }
}
