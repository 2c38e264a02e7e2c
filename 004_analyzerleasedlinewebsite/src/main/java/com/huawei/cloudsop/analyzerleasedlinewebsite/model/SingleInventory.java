/*
 * Describes one inventory node as JSON. fields maps each key to a list of string values, and
 * srcRelations and dstRelations each map a key to a nested map of keys to string lists. All three
 * start as empty HashMaps, so a key absent from the input yields an empty map rather than null.
 * Jackson fills the fields directly and ignores unknown keys.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

/**
 * 单个节点的body
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class SingleInventory {
    /**
     * 节点资源
     */
    @Valid
    @JsonProperty("fields")
    private Map<String, List<String>> fields = new HashMap<String, List<String>>();

    /**
     * 源节点的关联节点
     */
    @Valid
    @JsonProperty("srcRelations")
    private Map<String, Map<String, List<String>>> srcRelations = new HashMap<String, Map<String, List<String>>>();

    /**
     * 目标节点的关联节点
     */
    @Valid
    @JsonProperty("dstRelations")
    private Map<String, Map<String, List<String>>> dstRelations = new HashMap<String, Map<String, List<String>>>();

    @JsonProperty("fields")
    public Map<String, List<String>> getFields() {
        return fields;
    }

    public void setFields(Map<String, List<String>> fields) {
        this.fields = fields;
    }

    /**
     * Returns the live nested map, not a copy; an inner key absent from the input is simply
     * missing from its inner map rather than mapped to an empty list.
     */
    @JsonProperty("srcRelations")
    public Map<String, Map<String, List<String>>> getSrcRelations() {
        return srcRelations;
    }

    public void setSrcRelations(Map<String, Map<String, List<String>>> srcRelations) {
        this.srcRelations = srcRelations;
    }

    @JsonProperty("dstRelations")
    public Map<String, Map<String, List<String>>> getDstRelations() {
        return dstRelations;
    }

    public void setDstRelations(Map<String, Map<String, List<String>>> dstRelations) {
        this.dstRelations = dstRelations;
    }

}
