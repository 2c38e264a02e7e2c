/*
 * One role-detection rule, read and written by Jackson through its fields.
 * RoleDetectOperateServiceDelegateImpl compiles neNamePattern when rules are saved. It later tests
 * each NE name with String.matches, so the pattern must match the whole name.
 */
package com.huawei.cloudsop.ringservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 网元角色识别规则：网元名称匹配neNamePattern的网元识别为roleName
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class NeRuleDto {
    /**
     * Bean validation requires a non-empty roleName. Detection stores it for each matching NE, and
     * the role queries group by it.
     */
    @JsonProperty("roleName")
    @NotNull
    @Size(max = 255, min = 1)
    @Valid
    private String roleName = null;

    /**
     * Validation limits the pattern to 1024 characters; a pattern of .* matches every NE name.
     */
    @JsonProperty("neNamePattern")
    @NotNull
    @Size(max = 1024, min = 1)
    @Valid
    private String neNamePattern = null;

    @JsonProperty("roleName")
    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    @JsonProperty("neNamePattern")
    public String getNeNamePattern() {
        return neNamePattern;
    }

    public void setNeNamePattern(String neNamePattern) {
        this.neNamePattern = neNamePattern;
    }
}
