/*
 * Holds an operation on telemetry instances: the action text and the instances it applies to.
 * TelemetryInstanceWebDelegateImpl converts it into the service's class of the same name before
 * handing it on.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 操作遥测实例的参数：动作和资源。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class OperInstanceParam {
    /**
     * create、delete、start 或 stop
     */
    @JsonProperty("action")
    private String action = null;

    /**
     * 要操作的资源
     */
    @JsonProperty("resources")
    @Valid
    private List<MonitorInstanceVo> resources = new ArrayList<>();

    @JsonProperty("action")
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    @JsonProperty("resources")
    public List<MonitorInstanceVo> getResources() {
        return resources;
    }

    public void setResources(List<MonitorInstanceVo> resources) {
        this.resources = resources;
    }
}
