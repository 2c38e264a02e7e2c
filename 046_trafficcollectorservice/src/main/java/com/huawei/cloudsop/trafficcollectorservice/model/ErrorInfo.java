/*
 * Holds a numeric code and a message for the outcome of a configuration, bound to JSON as
 * errorCode and errorMsg.
 */
package com.huawei.cloudsop.trafficcollectorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The outcome of a configuration: errorCode 0 when all of it was applied.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ErrorInfo {
    /**
     * A primitive int, so a JSON body without errorCode leaves it at 0, the same value that marks
     * full success.
     */
    @JsonProperty("errorCode")
    private int errorCode = 0;

    /**
     * Null unless set; nothing ties it to the code.
     */
    @JsonProperty("errorMsg")
    private String errorMsg = null;

    @JsonProperty("errorCode")
    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    @JsonProperty("errorMsg")
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
