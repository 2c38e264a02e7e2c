/*
 * Jackson holder for a single list of names under resourceTypes; unknown keys are ignored on input
 * and the field is filled directly, not through the setter.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * Resource types that the tests cover
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ResourceTypeInfo {
    /**
     * Empty by default, so an object with nothing set is written as an empty array, not null.
     */
    @Valid
    @JsonProperty("resourceTypes")
    private List<String> resourceTypes = new ArrayList<>();

    @JsonProperty("resourceTypes")
    public List<String> getResourceTypes() {
        return resourceTypes;
    }

    public void setResourceTypes(List<String> resourceTypes) {
        this.resourceTypes = resourceTypes;
    }
}
