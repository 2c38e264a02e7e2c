/*
 * Two-string JSON holder with no logic; both properties start null, and an unset one is written as
 * null.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * Result of one iFIT node operation
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ResultPara {
    @Valid
    @JsonProperty("result")
    private String result = null;

    /**
     * The JSON key is error-msg with a hyphen, not errorMsg; the field and the getter both carry
     * it, so reading and writing use that same key.
     */
    @Valid
    @JsonProperty("error-msg")
    private String errorMsg = null;

    @JsonProperty("result")
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @JsonProperty("error-msg")
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
