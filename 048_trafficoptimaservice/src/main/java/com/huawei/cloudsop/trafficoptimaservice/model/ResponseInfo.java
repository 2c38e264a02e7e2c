package com.huawei.cloudsop.trafficoptimaservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * State of one driver instance.
 * Jackson reads and writes the fields directly; unknown JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ResponseInfo {
    /*
     * 驱动实例ID
     */
    @Valid
    @JsonProperty("nativeId")
    private String nativeId = null;

    /*
     * 状态
     */
    @Valid
    @JsonProperty("status")
    private String status = null;

    /**
     * 获取驱动实例ID
     * @return 驱动实例ID
     */
    @JsonProperty("nativeId")
    public String getNativeId() {
        return nativeId;
    }

    /**
     * 设置驱动实例ID
     * @param nativeId 驱动实例ID
     */
    public void setNativeId(String nativeId) {
        this.nativeId = nativeId;
    }

    /**
     * 获取状态
     * @return 状态
     */
    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    /**
     * 设置状态
     * @param status 状态
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
