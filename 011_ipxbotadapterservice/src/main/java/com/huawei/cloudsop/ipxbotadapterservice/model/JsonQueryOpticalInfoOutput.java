/*
 * Jackson-bound reply that pairs an asnSingleReturn result with a list of per-port optical power
 * readings. Auto-detection is turned off for unannotated getters and setters, so the fields carry
 * the mapping, and JSON properties not declared here are skipped on input.
 */
package com.huawei.cloudsop.ipxbotadapterservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class JsonQueryOpticalInfoOutput {

    @Valid
    @JsonProperty("asnSingleReturn")
    private JsonQAsnSingleReturn asnSingleReturn = null;

    @Size(min = 0, max = 1000)
    @Valid
    @JsonProperty("portPowerInf")
    private List<PortOpticalPowerInfo> portPowerInf = new ArrayList<PortOpticalPowerInfo>();

    @JsonProperty("asnSingleReturn")
    public JsonQAsnSingleReturn getAsnSingleReturn() {
        return asnSingleReturn;
    }

    public void setAsnSingleReturn(JsonQAsnSingleReturn asnSingleReturn) {
        this.asnSingleReturn = asnSingleReturn;
    }

    @JsonProperty("portPowerInf")
    public List<PortOpticalPowerInfo> getPortPowerInf() {
        return portPowerInf;
    }

    public void setPortPowerInf(List<PortOpticalPowerInfo> portPowerInf) {
        this.portPowerInf = portPowerInf;
    }

}
