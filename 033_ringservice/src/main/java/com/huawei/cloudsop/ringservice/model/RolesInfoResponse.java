/*
 * Answers either the list of role names or the device count per role, as the JSON properties roles
 * and devNum. Both start empty, so whichever part a response leaves unfilled serializes as an
 * empty array or object.
 */
package com.huawei.cloudsop.ringservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.validation.Valid;

/**
 * 所有角色或各角色设备数
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class RolesInfoResponse {
    @JsonProperty("roles")
    @Valid
    private List<String> roles = new ArrayList<>();

    @JsonProperty("devNum")
    @Valid
    private Map<String, Integer> devNum = new HashMap<>();

    @JsonProperty("roles")
    public List<String> getRoles() {
        return roles;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    @JsonProperty("devNum")
    public Map<String, Integer> getDevNum() {
        return devNum;
    }

    public void setDevNum(Map<String, Integer> devNum) {
        this.devNum = devNum;
    }
}
