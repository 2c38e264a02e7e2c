/*
 * Describes one hop of a tunnel path as an int index plus inbound and outbound port ID strings,
 * which Jackson binds straight to the fields.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

/**
 * TunnelHop
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class TunnelHop {
    @Min(0)
    @Max(2147483647)
    @Valid
    @JsonProperty("hopIndex")
    private int hopIndex = 0;

    @Size(max=2147483647,min=0)
    @Valid
    @JsonProperty("inPortId")
    private String inPortId = null;

    @Size(max=2147483647,min=0)
    @Valid
    @JsonProperty("outPortId")
    private String outPortId = null;

    /**
     * Get hopIndex
     * minimum: 0
     * maximum: 2147483647
     *
     * @return hopIndex
     **/
    @JsonProperty("hopIndex")
    public int getHopIndex() {
        return hopIndex;
    }

    public void setHopIndex(int hopIndex) {
        this.hopIndex = hopIndex;
    }

    /**
     * Get inPortId
     *
     * @return inPortId
     **/
    @JsonProperty("inPortId")
    public String getInPortId() {
        return inPortId;
    }

    public void setInPortId(String inPortId) {
        this.inPortId = inPortId;
    }

    /**
     * Get outPortId
     *
     * @return outPortId
     **/
    @JsonProperty("outPortId")
    public String getOutPortId() {
        return outPortId;
    }

    public void setOutPortId(String outPortId) {
        this.outPortId = outPortId;
    }
}
