/*
 * A flow's monitoring log entry: flow id, status text and start time. Jackson binds it through its
 * fields and ignores unknown properties.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 流的监控日志
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MonitorLog {
    @Valid
    @JsonProperty("flowId")
    private String flowId = null;

    /**
     * Free text; no set of allowed values is enforced here.
     */
    @Valid
    @JsonProperty("status")
    private String status = null;

    /**
     * Primitive long defaulting to 0L, so a log read without a startTime shows 0 rather than null.
     */
    @Valid
    @JsonProperty("startTime")
    private long startTime = 0L;

    /**
     * 流ID
     **/
    @JsonProperty("flowId")
    public String getFlowId() {
        return flowId;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    /**
     * 监控状态
     **/
    @JsonProperty("status")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 监控开始时间
     **/
    @JsonProperty("startTime")
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
