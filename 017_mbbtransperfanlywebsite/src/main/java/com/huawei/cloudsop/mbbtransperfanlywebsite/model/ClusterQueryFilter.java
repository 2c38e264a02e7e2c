/*
 * Holds two optional text filters, name and uuid, for JSON, with fields bound directly and unknown
 * keys ignored.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * 集群过滤条件：名称包含name，uuid等于uuid，为空则不过滤
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class ClusterQueryFilter {
    /**
     * Null and the empty string both pass the size rule. A 256-character value fails it, but only
     * if a validator runs.
     */
    @JsonProperty("name")
    @Size(max = 255, min = 0)
    @Valid
    private String name = null;

    /**
     * Capped at 255 characters like name. The value is not checked against any uuid format.
     */
    @JsonProperty("uuid")
    @Size(max = 255, min = 0)
    @Valid
    private String uuid = null;

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
