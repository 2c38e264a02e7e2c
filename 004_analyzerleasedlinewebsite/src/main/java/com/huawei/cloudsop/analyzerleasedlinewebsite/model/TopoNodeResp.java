/*
 * Describes one topology node by its id, name and type text, read and written as JSON by field.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A node of a topology answer: its resource id, name and type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopoNodeResp {
    /**
     * This id is the value that TopoLinkResp end-node fields and TopoRequest resIds refer to.
     */
    @JsonProperty("id")
    private String id = null;

    @JsonProperty("name")
    private String name = null;

    /**
     * This is free text with no constraint, and it stays null when the JSON omits it.
     */
    @JsonProperty("type")
    private String type = null;

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
