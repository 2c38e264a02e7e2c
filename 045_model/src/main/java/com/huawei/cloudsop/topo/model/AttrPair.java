/*
 * Name/value pair for an attribute change, bound by Jackson straight to its fields (accessors are
 * ignored) under the JSON keys name and value; unknown JSON keys are skipped on reading.
 */
package com.huawei.cloudsop.topo.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;
import lombok.Setter;

/**
 * One attribute of an object to modify: its name and new value.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AttrPair {
    @JsonProperty("name")
    private String name = null;

    @JsonProperty("value")
    private String value = null;
}
