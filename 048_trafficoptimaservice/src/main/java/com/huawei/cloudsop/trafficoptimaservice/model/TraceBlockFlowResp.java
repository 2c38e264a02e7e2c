package com.huawei.cloudsop.trafficoptimaservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * One traced attack flow and how often it has been traced.
 * Jackson reads and writes the fields directly; unknown JSON keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TraceBlockFlowResp {
    /*
     * 源IP
     */
    @Valid
    @JsonProperty("srcIp")
    private String srcIp = null;

    /*
     * 目的IP
     */
    @Valid
    @JsonProperty("dstIp")
    private String dstIp = null;

    /*
     * 方向
     */
    @Valid
    @JsonProperty("direction")
    private String direction = null;

    /*
     * 溯源次数
     */
    @Valid
    @JsonProperty("count")
    private long count = 0L;

    /**
     * 获取源IP
     * @return 源IP
     */
    @JsonProperty("srcIp")
    public String getSrcIp() {
        return srcIp;
    }

    /**
     * 设置源IP
     * @param srcIp 源IP
     */
    public void setSrcIp(String srcIp) {
        this.srcIp = srcIp;
    }

    /**
     * 获取目的IP
     * @return 目的IP
     */
    @JsonProperty("dstIp")
    public String getDstIp() {
        return dstIp;
    }

    /**
     * 设置目的IP
     * @param dstIp 目的IP
     */
    public void setDstIp(String dstIp) {
        this.dstIp = dstIp;
    }

    /**
     * 获取方向
     * @return 方向
     */
    @JsonProperty("direction")
    public String getDirection() {
        return direction;
    }

    /**
     * 设置方向
     * @param direction 方向
     */
    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * 获取溯源次数
     * @return 溯源次数
     */
    @JsonProperty("count")
    public long getCount() {
        return count;
    }

    /**
     * 设置溯源次数
     * @param count 溯源次数
     */
    public void setCount(long count) {
        this.count = count;
    }
}
