/*
 * Names one tunnel path by a string ID and keeps its TunnelHop entries in a list under the JSON
 * key "tunnelhops", which is all lower case unlike the other keys.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * TunnelPath
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)

public class TunnelPath {
    @Valid
    @JsonProperty("tunnelPathId")
    private String tunnelPathId = null;

    @Valid
    @JsonProperty("tunnelhops")
    private List<TunnelHop> tunnelhops = new ArrayList<TunnelHop>();

    /**
     * Get tunnelPathId
     *
     * @return tunnelPathId
     **/
    @JsonProperty("tunnelPathId")
    public String getTunnelPathId() {
        return tunnelPathId;
    }

    public void setTunnelPathId(String tunnelPathId) {
        this.tunnelPathId = tunnelPathId;
    }

    /**
     * Get tunnelhops
     *
     * @return tunnelhops
     **/
    @JsonProperty("tunnelhops")
    public List<TunnelHop> getTunnelhops() {
        return tunnelhops;
    }

    public void setTunnelhops(List<TunnelHop> tunnelhops) {
        this.tunnelhops = tunnelhops;
    }

}
