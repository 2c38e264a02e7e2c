/*
 * Wraps a single FDDetectTaskAppDto under the JSON key result, with the field bound directly and
 * unknown keys ignored.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 检测任务
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class FDDetectTaskAppResp {
    /**
     * Starts null and may stay null. When present, validation cascades into the nested task
     * object.
     */
    @JsonProperty("result")
    @Valid
    private FDDetectTaskAppDto result = null;

    @JsonProperty("result")
    public FDDetectTaskAppDto getResult() {
        return result;
    }

    public void setResult(FDDetectTaskAppDto result) {
        this.result = result;
    }
}
