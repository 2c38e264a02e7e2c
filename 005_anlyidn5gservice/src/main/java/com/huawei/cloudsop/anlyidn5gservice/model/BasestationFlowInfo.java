/*
 * Combines one BasestationPerfData summary with two lists of FlowPerfData, one for SD flows and
 * one for DS flows, into a single JSON object. Jackson builds the nested beans from matching
 * sub-objects and ignores unknown keys.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class BasestationFlowInfo {
    @Valid
    @JsonProperty("basestation")
    private BasestationPerfData basestation = null;

    /**
     * Starts as an empty list, so a payload without sdFlow reads as no flows rather than null; the
     * setter keeps the caller's reference.
     */
    @Valid
    @JsonProperty("sdFlow")
    private List<FlowPerfData> sdFlow = new ArrayList<FlowPerfData>();

    @Valid
    @JsonProperty("dsFlow")
    private List<FlowPerfData> dsFlow = new ArrayList<FlowPerfData>();

    /**
     * Get basestation
     *
     * @return basestation
     **/
    @JsonProperty("basestation")
    public BasestationPerfData getBasestation() {
        return basestation;
    }

    public void setBasestation(BasestationPerfData basestation) {
        this.basestation = basestation;
    }

    /**
     * Get sdFlow
     *
     * @return sdFlow
     **/
    @JsonProperty("sdFlow")
    public List<FlowPerfData> getSdFlow() {
        return sdFlow;
    }

    public void setSdFlow(List<FlowPerfData> sdFlow) {
        this.sdFlow = sdFlow;
    }

    /**
     * Get dsFlow
     *
     * @return dsFlow
     **/
    @JsonProperty("dsFlow")
    public List<FlowPerfData> getDsFlow() {
        return dsFlow;
    }

    public void setDsFlow(List<FlowPerfData> dsFlow) {
        this.dsFlow = dsFlow;
    }
}
