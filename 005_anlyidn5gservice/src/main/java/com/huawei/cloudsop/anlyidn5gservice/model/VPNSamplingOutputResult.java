/*
 * Wraps a list of VPNSamplingResultInfo entries under the JSON key "result-info", so a response
 * serializes as one object holding that list.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/** 
  * VPNSamplingOutputResult.java 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,getterVisibility = JsonAutoDetect.Visibility.NONE,setterVisibility = JsonAutoDetect.Visibility.NONE)
public class VPNSamplingOutputResult {
    /**
     * Starts as an empty list, so a result built without calling setResultInfo serializes as an
     * empty array rather than null. The setter keeps the caller's list itself.
     */
    @Valid
    @JsonProperty("result-info")
    private List<VPNSamplingResultInfo> resultInfo = new ArrayList<VPNSamplingResultInfo>();
    
    @JsonProperty("result-info")
    public List<VPNSamplingResultInfo> getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(List<VPNSamplingResultInfo> resultInfo) {
        this.resultInfo = resultInfo;
    }

}
