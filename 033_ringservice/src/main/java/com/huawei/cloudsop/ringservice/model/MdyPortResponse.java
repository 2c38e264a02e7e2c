/*
 * Answer to a port-to-ring change: a numeric result code and the ports that failed, exchanged as
 * JSON through the fields with unknown keys ignored. resultCode defaults to 0, which its own code
 * table reads as success, so a response left unset reports success.
 */
package com.huawei.cloudsop.ringservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 端口与环关系修改结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class MdyPortResponse {
    /**
     * 服务返回码：0：成功，1：部分成功，2：失败
     */
    @JsonProperty("resultCode")
    @Valid
    private long resultCode = 0L;

    /**
     * Starts empty, and the getter returns the list itself, so a caller can add each failed port
     * in place.
     */
    @JsonProperty("failedPorts")
    @Valid
    private List<String> failedPorts = new ArrayList<>();

    @JsonProperty("resultCode")
    public long getResultCode() {
        return resultCode;
    }

    public void setResultCode(long resultCode) {
        this.resultCode = resultCode;
    }

    @JsonProperty("failedPorts")
    public List<String> getFailedPorts() {
        return failedPorts;
    }

    public void setFailedPorts(List<String> failedPorts) {
        this.failedPorts = failedPorts;
    }
}
