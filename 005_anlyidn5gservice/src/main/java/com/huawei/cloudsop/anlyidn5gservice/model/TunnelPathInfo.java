/*
 * Answers a tunnel path query with the tunnel id and its list of paths; Jackson binds the fields
 * directly and ignores unknown properties.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 隧道路径查询结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TunnelPathInfo {
    @Valid
    @JsonProperty("tunnelId")
    private String tunnelId = null;

    /**
     * Starts empty so a tunnel without paths writes "paths": []; getPaths hands out this same
     * list, so changes made through it alter the response.
     */
    @Valid
    @JsonProperty("paths")
    private List<TunnelPath> paths = new ArrayList<>();

    /**
     * 隧道ID
     **/
    @JsonProperty("tunnelId")
    public String getTunnelId() {
        return tunnelId;
    }

    public void setTunnelId(String tunnelId) {
        this.tunnelId = tunnelId;
    }

    /**
     * 主路径在前，其后为备路径
     **/
    @JsonProperty("paths")
    public List<TunnelPath> getPaths() {
        return paths;
    }

    public void setPaths(List<TunnelPath> paths) {
        this.paths = paths;
    }
}
