/*
 * Groups monitoring items under one measurable type for JSON exchange through Jackson. The type is
 * limited to "Node" or "Interface", and validation descends into each MonitorInstanceVo in the
 * list.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

/**
 * ResourceVo: 监控实例与资源集合信息类
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ResourceVo {
    /**
     * measurableType: Node/Interface
     */
    @Pattern(regexp = "(^Node$)|(^Interface$)")
    @Valid
    @JsonProperty("measurableType")
    private String measurableType = null;
    /**
     * monitorItems: 监控资源列表
     */
    @Size(max = 2147483647,min = 0)
    @Valid
    @JsonProperty("monitorItems")
    private List<MonitorInstanceVo> monitorItems = new ArrayList<>();
    /**
     * Both alternatives are anchored, so only the exact strings "Node" and "Interface" pass.
     * "node" or "Nodes" fail, while null passes.
     */
    @JsonProperty("measurableType")
    public String getMeasurableType() {
        return measurableType;
    }
    public void setMeasurableType(String measurableType) {
        this.measurableType = measurableType;
    }
    @JsonProperty("monitorItems")
    public List<MonitorInstanceVo> getMonitorItems() {
        return monitorItems;
    }
    public void setMonitorItems(List<MonitorInstanceVo> monitorItems) {
        this.monitorItems = monitorItems;
    }
}
