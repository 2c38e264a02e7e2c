/*
 * Wraps a single FDDetectDetailAppDto under the JSON key result, with the field bound directly and
 * unknown keys ignored.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 检测结果明细
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class FDDetectDetailAppResp {
    @JsonProperty("result")
    @Valid
    private FDDetectDetailAppDto result = null;

    @JsonProperty("result")
    public FDDetectDetailAppDto getResult() {
        return result;
    }

    public void setResult(FDDetectDetailAppDto result) {
        this.result = result;
    }
}
