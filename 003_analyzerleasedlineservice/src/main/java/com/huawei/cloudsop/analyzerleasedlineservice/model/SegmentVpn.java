package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;

/**
 * 分段vpn信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SegmentVpn {
    //vpn标识 类型：字符串
    @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}")
    @Valid
    @JsonProperty("uuid")
    private String uuid = null;
    //索引 类型：整数
    @Min(0)
    @Max(2147483647)
    @Valid
    @JsonProperty("index")
    private int index = 0;

    //vpn类型 类型：字符串
    @Pattern(regexp = "nop|wanVpn|CmpVPN1For1|CmpVPN1ForN")
    @Valid
    @JsonProperty("vpnType")
    private String vpnType = null;

    //vpn端点角色信息 类型：字符串
    @Pattern(regexp = "main|nop|true|false")
    @Valid
    @JsonProperty("vpnRole")
    private String vpnRole = null;

    //vpn信息
    @Valid
    @JsonProperty("vpnInfo")
    private Vpn vpnInfo = null;

    //附加信息
    @Valid
    @JsonProperty("additionalInfo")
    private List<NVString> additionalInfo = new ArrayList<NVString>();


    /**
     * 获取 vpn标识
     *
     * @return vpn标识
     */
    @JsonProperty("uuid")
    public String getUuid() {
        // The uuid pattern admits the empty string and at most 36 letters, digits, '-' or '_'.
        // Null passes.
        return uuid;
    }

    /**
     * 设置 vpn标识
     *
     * @param uuid vpn标识
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    /**
     * 获取 索引
     *
     * @return 索引
     */
    @JsonProperty("index")
    public int getIndex() {
        // The upper bound is Integer.MAX_VALUE, so only negative values fail. An absent index
        // reads as 0.
        return index;
    }

    /**
     * 设置 索引
     *
     * @param index 索引
     */
    public void setIndex(int index) {
        this.index = index;
    }


    /**
     * 获取 vpn类型
     *
     * @return vpnType vpn类型
     */
    @JsonProperty("vpnType")
    public String getVpnType() {
        // vpnType must match one of four values exactly, case included: "CmpVPN1For1" passes and
        // "cmpvpn1for1" fails. Null passes.
        return vpnType;
    }

    /**
     * 设置 vpn类型
     *
     * @param vpnType vpn类型
     */
    public void setVpnType(String vpnType) {
        this.vpnType = vpnType;
    }


    /**
     * 获取 vpn端点角色信息
     *
     * @return vpn端点角色信息
     */

    @JsonProperty("vpnRole")
    public String getVpnRole() {
        // "true" and "false" are matched here as text, alongside "main" and "nop". Any other
        // string, such as "TRUE", fails.
        return vpnRole;
    }

    /**
     * 设置 vpn端点角色信息
     *
     * @param vpnRole vpn端点角色信息
     */
    public void setVpnRole(String vpnRole) {
        this.vpnRole = vpnRole;
    }

    /**
     * 获取 vpn信息
     *
     * @return vpnInfo vpn信息
     */
    @JsonProperty("vpnInfo")
    public Vpn getVpnInfo() {
        // @Valid descends into vpnInfo only when it is non-null.
        return vpnInfo;
    }

    /**
     * 设置 vpn信息
     *
     * @param vpnInfo vpn信息
     */
    public void setVpnInfo(Vpn vpnInfo) {
        this.vpnInfo = vpnInfo;
    }


    /**
     * 获取 附加信息
     *
     * @return additionalInfo 附加信息字段
     */
    @JsonProperty("additionalInfo")
    public List<NVString> getAdditionalInfo() {
        // Returns the live list, not a copy. It starts empty.
        return this.additionalInfo;
    }

    /**
     * Stores the reference as given, null included.
     */
    public void setAdditionalInfo(List<NVString> additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
}
