/*
 * Names one resource by its neID, carried under the JSON key uuid rather than neID, and stays null
 * until bound.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 资源标识。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class UuidRequest {
    /**
     * 资源的neID
     */
    @JsonProperty("uuid")
    private String uuid = null;

    @JsonProperty("uuid")
    public String getUuid() {
        return uuid;
    }

    /**
     * Any string is stored as given, and nothing here checks that it names an existing resource.
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
