/*
 * Request body of an instance operation: the resources and the indicators it applies to, bound to
 * JSON through the fields, with @Valid cascading validation into each element of both lists.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
public class OperInstanceParam {
    /**
     * Both lists start empty, so an omitted key reads as an empty list; an explicit JSON null
     * replaces it with null.
     */
    @Valid
    @JsonProperty("resourceList")
    private List<InstanceResource> resourceList = new ArrayList<>();
    @Valid
    @JsonProperty("indicatorList")
    private List<InstanceIndicator> indicatorList = new ArrayList<>();

    public OperInstanceParam() {
    }

    @JsonProperty("resourceList")
    public List<InstanceResource> getResourceList() {
        return this.resourceList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through this object.
     */
    public void setResourceList(List<InstanceResource> resourceList) {
        this.resourceList = resourceList;
    }

    @JsonProperty("indicatorList")
    public List<InstanceIndicator> getIndicatorList() {
        return this.indicatorList;
    }

    public void setIndicatorList(List<InstanceIndicator> indicatorList) {
        this.indicatorList = indicatorList;
    }
}
