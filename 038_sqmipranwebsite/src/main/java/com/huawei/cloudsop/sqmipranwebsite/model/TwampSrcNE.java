/*
 * Holds one TWAMP source NE as a device id, a device name and a source address, bound to the JSON
 * keys srcDeviceId, srcDeviceName and sourceAddress. Jackson reads and writes the fields directly
 * and joins each one with its annotated getter. Unknown keys are ignored, and missing ones stay
 * null.
 */
package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * TWAMP source NE
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TwampSrcNE {
    @Valid
    @JsonProperty("srcDeviceId")
    private String srcDeviceId = null;

    @Valid
    @JsonProperty("srcDeviceName")
    private String srcDeviceName = null;

    /**
     * The key is spelled sourceAddress, unlike the src prefix on the other two keys, so JSON input
     * must use exactly that name.
     */
    @Valid
    @JsonProperty("sourceAddress")
    private String sourceAddress = null;

    @JsonProperty("srcDeviceId")
    public String getSrcDeviceId() {
        return srcDeviceId;
    }

    public void setSrcDeviceId(String srcDeviceId) {
        this.srcDeviceId = srcDeviceId;
    }

    @JsonProperty("srcDeviceName")
    public String getSrcDeviceName() {
        return srcDeviceName;
    }

    public void setSrcDeviceName(String srcDeviceName) {
        this.srcDeviceName = srcDeviceName;
    }

    @JsonProperty("sourceAddress")
    public String getSourceAddress() {
        return sourceAddress;
    }

    public void setSourceAddress(String sourceAddress) {
        this.sourceAddress = sourceAddress;
    }
}
