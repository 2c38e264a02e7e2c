/*
 * Wraps a list of EsqmGlobalInputInfo configuration entries under the JSON key "input-list", a
 * hyphenated name that differs from the Java field name, so the @JsonProperty annotations are what
 * link the two.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE
)
public class EsqmGlobalInput {
    @Valid
    @JsonProperty("input-list")
    private List<EsqmGlobalInputInfo> inputList = new ArrayList<EsqmGlobalInputInfo>();

    /**
     * 配置信息列表
     */
    @JsonProperty("input-list")
    public List<EsqmGlobalInputInfo> getInputList() {
        // Returns the live list, so callers that add entries change this object directly.
        return inputList;
    }

    public void setInputList(List<EsqmGlobalInputInfo> inputList) {
        this.inputList = inputList;
    }

}
