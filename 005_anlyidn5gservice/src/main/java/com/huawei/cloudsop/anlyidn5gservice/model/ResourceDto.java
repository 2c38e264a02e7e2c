/*
 * Groups monitor item instances under one measurable type string. Jackson binds the two keys
 * straight to the fields and skips unknown keys. When validated, the type is capped at 32
 * characters and the item list at 10240 entries, and @Valid descends into each entry.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 指标项
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ResourceDto  {

    @Size(min=0,max=32)
    @Valid
    @JsonProperty("measurableType")
    private String measurableType = null;

    /**
     * Starts as an empty list, so a body without monitorItems still gives a list that can be
     * iterated. The getter returns this same list.
     */
    @Size(min=0,max=10240)
    @Valid
    @JsonProperty("monitorItems")
    private List<MonitorInstanceDto> monitorItems = new ArrayList<MonitorInstanceDto>();

    @JsonProperty("measurableType")
    public String getMeasurableType(){
        return measurableType;
    }

    public void setMeasurableType(String measurableType){
        this.measurableType = measurableType;
    }

    @JsonProperty("monitorItems")
    public List<MonitorInstanceDto> getMonitorItems(){
        return monitorItems;
    }

    public void setMonitorItems(List<MonitorInstanceDto> monitorItems){
        this.monitorItems = monitorItems;
    }
}
