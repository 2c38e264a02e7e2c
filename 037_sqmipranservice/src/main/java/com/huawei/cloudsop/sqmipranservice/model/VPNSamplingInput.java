/*
 * Request body wrapping a list of per-VPN sampling entries, read from and written to JSON under
 * the hyphenated key input-list.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * <输入参数-接口入参>
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(
    fieldVisibility= JsonAutoDetect.Visibility.ANY,
    getterVisibility=JsonAutoDetect.Visibility.NONE,
    setterVisibility= JsonAutoDetect.Visibility.NONE)
public class VPNSamplingInput {
    @Valid
    @JsonProperty("input-list")
    private List<VPNSamplingInputInfo> inputList = new ArrayList<>();
    
    @JsonProperty("input-list")
    public List<VPNSamplingInputInfo> getInputList()
    {
        return inputList;
    }

    public void setInputList(List<VPNSamplingInputInfo> inputList)
    {
        this.inputList = inputList;
    }
}
