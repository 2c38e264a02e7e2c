/*
 * Carries the rule type to put in force and an optional detail text in a request body. Its limits
 * are Bean Validation constraints, so they apply only where the object is validated; unknown JSON
 * keys are ignored.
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
 * 网关身份：策略方式即生效的规则类型
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class RoleDetectSaveIdentityReq {
    @JsonProperty("nePolicy")
    @NotNull
    @Size(max = 255, min = 1)
    @Valid
    private String nePolicy = null;

    @JsonProperty("neDetail")
    @Size(max = 10240, min = 0)
    @Valid
    private String neDetail = null;

    @JsonProperty("nePolicy")
    public String getNePolicy() {
        return nePolicy;
    }

    public void setNePolicy(String nePolicy) {
        this.nePolicy = nePolicy;
    }

    @JsonProperty("neDetail")
    public String getNeDetail() {
        return neDetail;
    }

    public void setNeDetail(String neDetail) {
        this.neDetail = neDetail;
    }
}
