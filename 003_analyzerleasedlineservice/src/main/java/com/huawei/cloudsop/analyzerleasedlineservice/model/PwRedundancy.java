/*
 * Holds PW redundancy settings: the protection type, the dual-receive setting, the switch-back
 * mode and the wtr delay, each mapped to JSON by field. Every field is nullable, and each
 * constraint applies only to a value that is present.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * PW冗余保护
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class PwRedundancy  {

    @Size(min=0,max=30)
    @Pattern(regexp="Independent|MasterSlave|FRR")
    @Valid
    @JsonProperty("protectType")
    private String protectType = null;

    /**
     * Only the length is checked here, so any string of up to 30 characters passes.
     */
    @Size(min=0,max=30)
    @Valid
    @JsonProperty("streamDualReceiving")
    private String streamDualReceiving = null;

    @Size(min=0,max=30)
    @Pattern(regexp="immediately|delay|never")
    @Valid
    @JsonProperty("revertive")
    private String revertive = null;

    @Min(10)
    @Max(600)
    @Valid
    @JsonProperty("wtr")
    private Integer wtr = null;


    /**
     * 保护类型
     */

    @JsonProperty("protectType")
    public String getProtectType() {
        return protectType;
    }
    public void setProtectType(String protectType) {
        this.protectType = protectType;
    }

    /**
     * 流量双收
     */

    @JsonProperty("streamDualReceiving")
    public String getStreamDualReceiving() {
        return streamDualReceiving;
    }
    public void setStreamDualReceiving(String streamDualReceiving) {
        this.streamDualReceiving = streamDualReceiving;
    }

    /**
     * 切换模式。取值范围:immediately、delay、never
     */

    @JsonProperty("revertive")
    public String getRevertive() {
        return revertive;
    }
    public void setRevertive(String revertive) {
        this.revertive = revertive;
    }

    /**
     * 切换延时 wtr
     */

    @JsonProperty("wtr")
    public Integer getWtr() {
        return wtr;
    }
    public void setWtr(Integer wtr) {
        this.wtr = wtr;
    }

}
