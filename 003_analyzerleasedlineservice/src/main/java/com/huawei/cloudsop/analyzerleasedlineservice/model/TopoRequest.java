/*
 * Carries the node ids a topology query asks for; Jackson binds the list field directly and
 * ignores unknown keys.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * A topology query: the resource ids of the nodes asked for (none: all nodes).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TopoRequest {
    /**
     * Starts as an empty list, so a body without resIds reads as no ids, but setResIds(null)
     * stores null.
     */
    @JsonProperty("resIds")
    private List<String> resIds = new ArrayList<>();

    @JsonProperty("resIds")
    public List<String> getResIds() {
        return resIds;
    }

    public void setResIds(List<String> resIds) {
        this.resIds = resIds;
    }
}
