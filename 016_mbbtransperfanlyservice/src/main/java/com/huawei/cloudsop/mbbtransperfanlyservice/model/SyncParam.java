/*
 * Lists the network elements to sync.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 待同步的网元
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class SyncParam {
    /**
     * Defaults to an empty list with no size limit or element constraint, so an empty request
     * passes validation. The getter returns the live list.
     */
    @JsonProperty("syncNEs")
    @Valid
    private List<String> syncNEs = new ArrayList<>();

    @JsonProperty("syncNEs")
    public List<String> getSyncNEs() {
        return syncNEs;
    }

    public void setSyncNEs(List<String> syncNEs) {
        this.syncNEs = syncNEs;
    }
}
