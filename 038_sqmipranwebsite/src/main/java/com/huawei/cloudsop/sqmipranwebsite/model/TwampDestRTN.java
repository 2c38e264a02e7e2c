/*
 * Describes one RTN device used as a TWAMP destination: identifiers, a name, a target address, a
 * reflector port and flags, which Jackson maps to fixed JSON keys while ignoring unknown ones.
 * Null strings pass their size and pattern constraints. The port defaults to 0, which its @Min(1)
 * rejects, so the port is the only value a validated instance must have set.
 */
package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * 若Twamp目的设备为RTN，用于设置RTN的相关信息。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TwampDestRTN {
    // 目标设备接口标识。
    @Size(min = 1, max = 36)
    @Pattern(regexp = "\\d+")
    @Valid
    @JsonProperty("targetDeviceIfId")
    private String targetDeviceIfId = null;
    /**
     * 目标地址IP类型，当前取值如下。 ["IPV4","IPV6"]
     */
    public enum IpTypeEnum {
        /**
         * Jackson reads and writes these by constant name, so JSON must carry exactly IPV4 or
         * IPV6; any other string fails deserialization, and an absent key keeps the IPV4 default.
         */
        IPV4,
        IPV6
    }

    @JsonProperty("ipType")
    private IpTypeEnum ipType = IpTypeEnum.IPV4;
    // 目的设备名称。
    @Size(min = 1, max = 255)
    @Valid
    @JsonProperty("targetName")
    private String targetName = null;
    // 用户选取的目的地址。
    @Size(min = 7, max = 15)
    @Pattern(regexp = "^(([1-9]\\d?)|(1\\d\\d|2[0-4]\\d)|(25[0-5]))((\\.(([0-9]\\d?)|(1\\d\\d|2[0-4]\\d)|(25[0-5]))){3})((/(\\d|[1-2]\\d|3[0-2]))?)$")
    @Valid
    @JsonProperty("targetAddress")
    private String targetAddress = null;
    // TWAMP协议接收端使用的UDP端口。
    @Min(1)
    @Max(65535)
    @Valid
    @JsonProperty("reflectorPort")
    private int reflectorPort = 0;
    // 目标设备ID。
    @Size(min = 1, max = 36)
    @Pattern(regexp = "[\\w-]+")
    @Valid
    @JsonProperty("targetDeviceId")
    private String targetDeviceId = null;
    // 是否进行环路检测。
    @Valid
    @JsonProperty("loopCheck")
    private boolean loopCheck = false;
    // 目标设备接口名称。
    @Size(min = 0, max = 255)
    @Valid
    @JsonProperty("targetDeviceIfName")
    private String targetDeviceIfName = null;
    /**
     * 目标设备类型，默认取值如下。 ["RTN"]
     */
    public enum TargetDeviceTypeEnum {
        /**
         * RTN is the only constant, so a non-null targetDeviceType is always RTN, and any other
         * JSON string fails deserialization.
         */
        RTN
    }

    @JsonProperty("targetDeviceType")
    private TargetDeviceTypeEnum targetDeviceType = TargetDeviceTypeEnum.RTN;

    /**
     * Get targetDeviceIfId.
     */
    @JsonProperty("targetDeviceIfId")
    public String getTargetDeviceIfId() {
        // Either null or, once validated, 1 to 36 digits only, because @Pattern must match the
        // whole value; for example 1024 passes and 10a4 fails.
        return targetDeviceIfId;
    }

    public void setTargetDeviceIfId(String targetDeviceIfId) {
        this.targetDeviceIfId = targetDeviceIfId;
    }

    /**
     * Get ipType.
     */
    @JsonProperty("ipType")
    public IpTypeEnum getIpType() {
        return ipType;
    }

    public void setIpType(IpTypeEnum ipType) {
        this.ipType = ipType;
    }

    /**
     * Get targetName.
     */
    @JsonProperty("targetName")
    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    /**
     * Get targetAddress.
     */
    @JsonProperty("targetAddress")
    public String getTargetAddress() {
        return targetAddress;
    }

    public void setTargetAddress(String targetAddress) {
        this.targetAddress = targetAddress;
    }

    /**
     * Get reflectorPort.
     */
    @JsonProperty("reflectorPort")
    public int getReflectorPort() {
        // Returns 0 until set; validation accepts only 1 to 65535, which is the UDP port range
        // without port 0.
        return reflectorPort;
    }

    public void setReflectorPort(int reflectorPort) {
        this.reflectorPort = reflectorPort;
    }

    /**
     * Get targetDeviceId.
     */
    @JsonProperty("targetDeviceId")
    public String getTargetDeviceId() {
        return targetDeviceId;
    }

    public void setTargetDeviceId(String targetDeviceId) {
        this.targetDeviceId = targetDeviceId;
    }

    /**
     * Get loopCheck.
     */
    @JsonProperty("loopCheck")
    public boolean getLoopCheck() {
        // Stays false when the JSON omits the key.
        return loopCheck;
    }

    public void setLoopCheck(boolean loopCheck) {
        this.loopCheck = loopCheck;
    }

    /**
     * Get targetDeviceIfName.
     */
    @JsonProperty("targetDeviceIfName")
    public String getTargetDeviceIfName() {
        return targetDeviceIfName;
    }

    public void setTargetDeviceIfName(String targetDeviceIfName) {
        this.targetDeviceIfName = targetDeviceIfName;
    }

    /**
     * Get targetDeviceType.
     */
    @JsonProperty("targetDeviceType")
    public TargetDeviceTypeEnum getTargetDeviceType() {
        return targetDeviceType;
    }

    public void setTargetDeviceType(TargetDeviceTypeEnum targetDeviceType) {
        this.targetDeviceType = targetDeviceType;
    }
}
