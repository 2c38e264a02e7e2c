/*
 * Lists the NEs that carry one role as the JSON array neList, holding one string map per NE;
 * unknown keys on input are dropped.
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
 * 指定角色的网元，每项含neId、neName、neLevel、neRole
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class RoleDetectQueryNeRoleResponse {
    @JsonProperty("neList")
    @Valid
    private List<Map<String, String>> neList = new ArrayList<>();

    @JsonProperty("neList")
    public List<Map<String, String>> getNeList() {
        return neList;
    }

    public void setNeList(List<Map<String, String>> neList) {
        this.neList = neList;
    }
}
