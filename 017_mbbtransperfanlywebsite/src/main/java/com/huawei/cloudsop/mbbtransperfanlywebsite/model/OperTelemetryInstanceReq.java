/*
 * Wraps an OperInstanceParam under the JSON key param for telemetry-instance operations. When
 * validated, @NotNull rejects a missing or null param, and @Valid carries validation into the
 * wrapped lists and their elements.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * 遥测实例操作参数
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OperTelemetryInstanceReq {
    @JsonProperty("param")
    @NotNull
    @Valid
    private OperInstanceParam param = null;

    @JsonProperty("param")
    public OperInstanceParam getParam() {
        return param;
    }

    public void setParam(OperInstanceParam param) {
        this.param = param;
    }
}
