/*
 * Response body carrying the list of sampling results, serialized under the hyphenated key
 * result-info.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * <采样计算-返回体类>
 */
@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(
    fieldVisibility= JsonAutoDetect.Visibility.ANY,
    getterVisibility=JsonAutoDetect.Visibility.NONE,
    setterVisibility= JsonAutoDetect.Visibility.NONE)
public class VPNSamplingOutputResult {
    
    /**
     * Initialized empty so a caller can add results straight away. getResultInfo hands out this
     * same list, and setResultInfo stores the caller's list without copying it, so later edits to
     * either show up here.
     */
    @Valid
    @JsonProperty("result-info")
    private List<VPNSamplingResultInfo> resultInfo = new ArrayList<>();

    @JsonProperty("result-info")
    public List<VPNSamplingResultInfo> getResultInfo()
    {
        return resultInfo;
    }

    public void setResultInfo(List<VPNSamplingResultInfo> resultInfo)
    {
        this.resultInfo = resultInfo;
    }
    
    
}
