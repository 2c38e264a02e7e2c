/*
 * Outcome of one flow in a deploy request, keyed by flow ID; Jackson writes both fields directly.
 * The tests deploy i1 and i2 and get one entry each, in request order, with result deployed. The
 * entries sit under the result-para key, with allSuccess true beside them.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 一条流的下发结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ResultPara {
    @Valid
    @JsonProperty("flowId")
    private String flowId = null;

    @Valid
    @JsonProperty("result")
    private String result = null;

    /**
     * 流ID
     **/
    @JsonProperty("flowId")
    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    /**
     * 下发结果
     **/
    @JsonProperty("result")
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
