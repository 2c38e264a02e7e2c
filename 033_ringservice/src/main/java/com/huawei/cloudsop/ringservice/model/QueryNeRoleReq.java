/*
 * Request naming one role; RoleDetectOperateServiceDelegateImpl.queryNeRole returns the NEs whose
 * detected role equals roleName exactly.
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
 * 按角色名称查询网元
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class QueryNeRoleReq {
    /**
     * Validation requires 1 to 255 characters. An empty name could only match NEs without a role,
     * since those carry "".
     */
    @JsonProperty("roleName")
    @NotNull
    @Size(max = 255, min = 1)
    @Valid
    private String roleName = null;

    @JsonProperty("roleName")
    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }
}
