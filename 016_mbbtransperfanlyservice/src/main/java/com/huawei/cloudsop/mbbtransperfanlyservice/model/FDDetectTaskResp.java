/*
 * Wraps a task object under the JSON key result.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.model;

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
public class FDDetectTaskResp {
    /**
     * Starts null. Validation of the nested task object runs only once one is set.
     */
    @JsonProperty("result")
    @Valid
    private FDDetectTaskDto result = null;

    @JsonProperty("result")
    public FDDetectTaskDto getResult() {
        return result;
    }

    public void setResult(FDDetectTaskDto result) {
        this.result = result;
    }
}
