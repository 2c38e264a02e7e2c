/*
 * Wraps a detail object under the JSON key result.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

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
public class FDDetectDetailResp {
    @JsonProperty("result")
    @Valid
    private FDDetectDetailDto result = null;

    @JsonProperty("result")
    public FDDetectDetailDto getResult() {
        return result;
    }

    public void setResult(FDDetectDetailDto result) {
        this.result = result;
    }
}
