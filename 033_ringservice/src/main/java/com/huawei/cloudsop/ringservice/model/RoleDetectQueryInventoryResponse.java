/*
 * Returns the inventoried NEs as one JSON list of flat string maps, one map per NE. The maps are
 * untyped, so their key names are an agreement between writer and reader and are not checked here.
 */
package com.huawei.cloudsop.ringservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

/**
 * 存量网元信息，每项含neId、neName、neLevel、neRole
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class RoleDetectQueryInventoryResponse {
    @JsonProperty("inventoryInfoList")
    @Valid
    private List<Map<String, String>> inventoryInfoList = new ArrayList<>();

    @JsonProperty("inventoryInfoList")
    public List<Map<String, String>> getInventoryInfoList() {
        return inventoryInfoList;
    }

    public void setInventoryInfoList(List<Map<String, String>> inventoryInfoList) {
        this.inventoryInfoList = inventoryInfoList;
    }
}
