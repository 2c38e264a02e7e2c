/*
 * Carries the result code and description of a one-click monitoring call. Jackson reads and writes
 * it through its fields, and unknown JSON properties are ignored on read.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 一键监控结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class AutoMoinitorResponse {
    /**
     * Defaults to 0, which the getter's doc treats as success, so a response whose code is never
     * set reads as success.
     */
    @Valid
    @JsonProperty("resCode")
    private int resCode = 0;

    /**
     * Null until set.
     */
    @Valid
    @JsonProperty("resInfo")
    private String resInfo = null;

    /**
     * 结果码，0为成功
     **/
    @JsonProperty("resCode")
    public int getResCode() {
        return resCode;
    }

    public void setResCode(int resCode) {
        this.resCode = resCode;
    }

    /**
     * 结果描述
     **/
    @JsonProperty("resInfo")
    public String getResInfo() {
        return resInfo;
    }

    public void setResInfo(String resInfo) {
        this.resInfo = resInfo;
    }
}
