/*
 * Holds a rule type name and the NeRuleDto rules of that type, as the JSON properties type and
 * neRules; unknown input keys are skipped.
 */
package com.huawei.cloudsop.ringservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 某类型的网元角色识别规则
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class RoleDetectQueryNeRuleResponse {
    @JsonProperty("type")
    @Valid
    private String type = null;

    @JsonProperty("neRules")
    @Valid
    private List<NeRuleDto> neRules = new ArrayList<>();

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @JsonProperty("neRules")
    public List<NeRuleDto> getNeRules() {
        return neRules;
    }

    public void setNeRules(List<NeRuleDto> neRules) {
        this.neRules = neRules;
    }
}
