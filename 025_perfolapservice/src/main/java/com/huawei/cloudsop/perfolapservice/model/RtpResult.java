/*
 * Reports the outcome of starting a real-time query as a numeric code and a message. Both fields
 * are null until set, and Jackson binds them directly.
 */
package com.huawei.cloudsop.perfolapservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 开启实时查询的结果码。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class RtpResult {
    /**
     * 0表示成功
     */
    @JsonProperty("code")
    private Integer code = null;

    /**
     * 说明
     */
    @JsonProperty("message")
    private String message = null;

    @JsonProperty("code")
    public Integer getCode() {
        // Boxed Integer: a missing code reads back null, so unboxing it without a null check
        // throws NullPointerException.
        return code;
    }

    public void setCode(Integer code) {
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
