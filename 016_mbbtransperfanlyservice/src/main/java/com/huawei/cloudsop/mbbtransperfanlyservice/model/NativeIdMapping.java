/*
 * Wraps a single map from string keys to InvID values for JSON exchange. The map binds directly to
 * the field and unknown sibling keys are ignored.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
@JsonAutoDetect(
        fieldVisibility = Visibility.ANY,
        getterVisibility = Visibility.NONE,
        setterVisibility = Visibility.NONE
)
public class NativeIdMapping {
    /**
     * Validation cascades into each InvID value, but the keys carry no constraints. The map starts
     * empty, and HashMap keeps no key order.
     */
    @Valid
    @JsonProperty("nativeIdMapping")
    private Map<String, InvID> nativeIdMapping = new HashMap<>();

    public NativeIdMapping() {
    }

    @JsonProperty("nativeIdMapping")
    public Map<String, InvID> getNativeIdMapping() {
        return this.nativeIdMapping;
    }

    public void setNativeIdMapping(Map<String, InvID> nativeIdMapping) {
        this.nativeIdMapping = nativeIdMapping;
    }
}
