/*
 * Reports the outcome of a request as a code and a message, mapped to JSON through the annotated
 * fields.
 */
package com.huawei.cloudsop.wbassuranlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * The result of a request: code 0 when done, and a message.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class ReqResult {
    /**
     * Defaults to 0, the value the class doc gives for done, so a ReqResult whose code is never
     * set reads as done.
     */
    @Valid
    @JsonProperty("code")
    private int code = 0;

    /**
     * Null until set, and then serialized as a null message.
     */
    @Valid
    @JsonProperty("message")
    private String message = null;

    @JsonProperty("code")
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @JsonProperty("message")
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
