/*
 * Wraps the gateway identity in the single JSON property identity, whose content is mapped as
 * NeIdentityDto maps it; unknown keys are skipped when reading.
 */
package com.huawei.cloudsop.ringservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 网关身份信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class RoleDetectQueryIdentityResponse {
    @JsonProperty("identity")
    @Valid
    private NeIdentityDto identity = null;

    @JsonProperty("identity")
    public NeIdentityDto getIdentity() {
        return identity;
    }

    public void setIdentity(NeIdentityDto identity) {
        this.identity = identity;
    }
}
