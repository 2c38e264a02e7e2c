/*
 * Holds a list of per-object states for JSON binding: Jackson reads and writes the field
 * objectStates directly, ignores unknown keys, and the list starts empty rather than null.
 */
package com.huawei.cloudsop.topo.model.state;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * The states of several objects, as answered by a state query.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MultiObjectState {
    @Valid
    @JsonProperty("objectStates")
    private List<OneObjectState> objectStates = new ArrayList<>();

    public List<OneObjectState> getObjectStates() {
        return objectStates;
    }

    public void setObjectStates(List<OneObjectState> objectStates) {
        this.objectStates = objectStates;
    }
}
