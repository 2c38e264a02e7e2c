/*
 * Gives the order in which roles are detected as the JSON string array roleOrder. Position in the
 * list is the order, so callers must keep it as returned.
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
 * 角色识别顺序
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class RoleDetectQueryRoleOrderResponse {
    @JsonProperty("roleOrder")
    @Valid
    private List<String> roleOrder = new ArrayList<>();

    @JsonProperty("roleOrder")
    public List<String> getRoleOrder() {
        return roleOrder;
    }

    public void setRoleOrder(List<String> roleOrder) {
        this.roleOrder = roleOrder;
    }
}
