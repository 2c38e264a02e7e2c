/*
 * Describes a TWAMP destination inside a layer-2 VPN with three string properties: targetDeviceId,
 * targetName and targetAddress. Binding goes through the fields, because getter and setter
 * detection is off. Each annotated getter names the same key as its field, so both count as one
 * property. Input keys this class does not know are ignored.
 */
package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * TWAMP destination in a layer-2 VPN
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TwampDestL2VPN {
    /**
     * A body that names only this id, such as {"targetDeviceId":"x"}, leaves the name and the
     * address null.
     */
    @Valid
    @JsonProperty("targetDeviceId")
    private String targetDeviceId = null;

    @Valid
    @JsonProperty("targetName")
    private String targetName = null;

    @Valid
    @JsonProperty("targetAddress")
    private String targetAddress = null;

    @JsonProperty("targetDeviceId")
    public String getTargetDeviceId() {
        return targetDeviceId;
    }

    public void setTargetDeviceId(String targetDeviceId) {
        this.targetDeviceId = targetDeviceId;
    }

    @JsonProperty("targetName")
    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    @JsonProperty("targetAddress")
    public String getTargetAddress() {
        return targetAddress;
    }

    public void setTargetAddress(String targetAddress) {
        this.targetAddress = targetAddress;
    }
}
