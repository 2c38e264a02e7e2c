/*
 * Carries a batch of interface monitor items tagged with a measurable type. Jackson maps it
 * through its fields, and unknown properties are ignored.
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
 * 已监测接口资源对象
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InterfaceResourceVo {
    /**
     * 监测资源类型(接口资源：Interface)
     */
    @JsonProperty("measurableType")
    @Pattern(regexp = "(^Interface$)")
    @Valid
    private String measurableType = null;

    /**
     * 接口监测资源
     */
    @JsonProperty("monitorItems")
    @Size(max = Integer.MAX_VALUE, min = 0)
    @Valid
    private List<InterfaceMonitorInstanceVo> monitorItems = new ArrayList<InterfaceMonitorInstanceVo>();

    /**
     * 监测资源类型(接口资源：Interface)
     * @return measurableType
    **/
    @JsonProperty("measurableType")
    public String getMeasurableType() {
        return measurableType;
    }

    /**
     * Validation accepts only the exact string "Interface" because the pattern is anchored at both
     * ends, so "interface" or "Interfaces" fail. Null passes, since pattern checks skip null
     * values.
     */
    public void setMeasurableType(String measurableType) {
        this.measurableType = measurableType;
    }

    /**
     * 接口监测资源
     * @return monitorItems
    **/
    @JsonProperty("monitorItems")
    public List<InterfaceMonitorInstanceVo> getMonitorItems() {
        return monitorItems;
    }

    /**
     * The list starts empty rather than null, but a JSON null or this setter can replace it with
     * null. For a non-null list, the size bound of 0 to Integer.MAX_VALUE can never fail.
     */
    public void setMonitorItems(List<InterfaceMonitorInstanceVo> monitorItems) {
        this.monitorItems = monitorItems;
    }
}
