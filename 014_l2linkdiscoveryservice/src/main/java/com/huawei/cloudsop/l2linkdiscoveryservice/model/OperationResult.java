/*
 * Result of a task or context operation, a code and a message, written out by field.
 */
package com.huawei.cloudsop.l2linkdiscoveryservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * <操作结果>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OperationResult {
    /**
     * 结果码，0为成功
     */
    @Valid
    @JsonProperty(value = "code")
    private int code = 0;

    /**
     * 结果描述
     */
    @Valid
    @JsonProperty(value = "msg")
    private String msg = null;

    /**
     * @return code
     */
    @JsonProperty(value = "code")
    public int getCode() {
        // Stays 0 in every result the store's result() builds, since it sets only the message;
        // failures go out as exceptions.
        return code;
    }

    /**
     * @param code 结果码，0为成功
     */
    public void setCode(int code) {
        this.code = code;
    }

    /**
     * @return msg
     */
    @JsonProperty(value = "msg")
    public String getMsg() {
        // Such as "task deleted: " followed by the task id.
        return msg;
    }

    /**
     * @param msg 结果描述
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }
}
