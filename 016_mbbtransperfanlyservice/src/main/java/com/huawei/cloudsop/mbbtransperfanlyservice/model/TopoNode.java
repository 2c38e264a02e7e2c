/*
 * Plain topology node holding id, name and status strings, all null until set. Jackson binds the
 * fields directly under the same JSON keys, and TopoLink extends this class, so a link's JSON
 * object carries these three keys beside its own.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 拓扑节点
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class TopoNode {
    @JsonProperty("id")
    @Valid
    private String id = null;

    @JsonProperty("name")
    @Valid
    private String name = null;

    @JsonProperty("status")
    @Valid
    private String status = null;

    /**
     * Getters hand back the field as stored, null included, since nothing here checks for null or
     * a unique id.
     */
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

    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
