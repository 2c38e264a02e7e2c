/*
 * Holds the outcome of a monitor deployment: an overall success flag and a ResultInfo with detail,
 * both null until set or read from JSON.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AutoMonitorInstanceRsp {

    /**
     * A boxed Boolean has three states: true, false, or null when the response did not include
     * allSuccess.
     */
    @Valid
    @JsonProperty("allSuccess")

    private Boolean allSuccess = null;

    @Valid
    @JsonProperty("resultInfo")

    private ResultInfo resultInfo = null;

    @JsonProperty("allSuccess")
    public Boolean getAllSuccess() {
        return allSuccess;
    }

    public void setAllSuccess(Boolean allSuccess) {
        this.allSuccess = allSuccess;
    }

    @JsonProperty("resultInfo")
    public ResultInfo getResultInfo() {
        return resultInfo;
    }

    public void setResultInfo(ResultInfo resultInfo) {
        this.resultInfo = resultInfo;
    }

}
