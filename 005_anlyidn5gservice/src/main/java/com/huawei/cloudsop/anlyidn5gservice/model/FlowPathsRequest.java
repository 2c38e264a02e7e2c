/*
 * Request body for a flow path query: a flow id and a point in time. Jackson binds the fields
 * directly, without detecting getters or setters, and skips unknown properties.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 流路径查询请求
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class FlowPathsRequest {
    /**
     * Null when the JSON omits it.
     */
    @Valid
    @JsonProperty("flowId")
    private String flowId = null;

    /**
     * Primitive, so an absent time reads as 0 rather than null and cannot be told apart from an
     * explicit 0.
     */
    @Valid
    @JsonProperty("time")
    private long time = 0L;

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
     * 查询时间点
     **/
    @JsonProperty("time")
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
