/*
 * Groups a measurable type with its list of monitor items for JSON transfer. Jackson maps the
 * annotated fields, and unknown keys are ignored. Limits are enforced only by a Bean Validation
 * pass.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * ResourceDto
 **/

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)


public class ResourceDto {
    
    @JsonProperty("measurableType")
    @Size(min = 0, max = 32) @Valid
    private String measurableType = null;
    
    @JsonProperty("monitorItems")
    @Size(min = 0, max = 10240) @Valid
    private List<MonitorInstanceDto> monitorItems = new ArrayList<>();
    
    /**
     * measurable object type
     * 
     * @return measurableType
     **/
    @JsonProperty("measurableType")
    public String getMeasurableType() {
        return measurableType;
    }
    
    /**
     * measurable object type
     * 
     * @param measurableType measurable object type
     */
    public void setMeasurableType(String measurableType) {
        this.measurableType = measurableType;
    }
    
    /**
     * monitor items
     * 
     * @return monitorItems
     **/
    @JsonProperty("monitorItems")
    public List<MonitorInstanceDto> getMonitorItems() {
        return monitorItems;
    }
    
    /**
     * monitor items
     * 
     * @param monitorInstances monitor items
     */
    public void setMonitorItems(List<MonitorInstanceDto> monitorInstances) {
        // Keeps the caller's list itself, so later changes to that list show here. Passing null
        // replaces the empty default.
        this.monitorItems = monitorInstances;
    }
}
