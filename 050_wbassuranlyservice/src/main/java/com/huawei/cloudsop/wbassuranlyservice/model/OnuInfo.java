/*
 * Holds the three keys that locate an ONU (OLT address, PON port name, ONT id) as a JSON-bound
 * object. Jackson reads and writes the private fields by their hyphenated keys, since the plain
 * setters are hidden from auto-detection and the annotated getters name the same keys.
 */
package com.huawei.cloudsop.wbassuranlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Which ONU's user to find: the ONU of that id on the PON port of the OLT of that IP.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OnuInfo {
    /**
     * The JSON key is hyphenated, so a body sending "oltNeIp" is ignored as unknown and the field
     * stays null.
     */
    @Valid
    @JsonProperty("olt-ne-ip")
    private String oltNeIp = null;

    @Valid
    @JsonProperty("pon-port-name")
    private String ponPortName = null;

    @Valid
    @JsonProperty("pon-ont-id")
    private String ponOntId = null;

    @JsonProperty("olt-ne-ip")
    public String getOltNeIp() {
        return oltNeIp;
    }

    public void setOltNeIp(String oltNeIp) {
        this.oltNeIp = oltNeIp;
    }

    @JsonProperty("pon-port-name")
    public String getPonPortName() {
        return ponPortName;
    }

    public void setPonPortName(String ponPortName) {
        this.ponPortName = ponPortName;
    }

    @JsonProperty("pon-ont-id")
    public String getPonOntId() {
        return ponOntId;
    }

    public void setPonOntId(String ponOntId) {
        this.ponOntId = ponOntId;
    }
}
