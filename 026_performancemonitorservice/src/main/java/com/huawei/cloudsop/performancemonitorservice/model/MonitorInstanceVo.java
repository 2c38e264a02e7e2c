package com.huawei.cloudsop.performancemonitorservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 监控实例：资源、周期、指标及其状态。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
@Getter
@Setter
public class MonitorInstanceVo {
    /**
     * 实例id，创建时由服务分配
     */
    @JsonProperty("instanceId")
    private Long instanceId = null;

    /**
     * 资源类型id
     */
    @JsonProperty("resTypeId")
    private String resTypeId = null;

    /**
     * 网元id
     */
    @JsonProperty("neId")
    private Long neId = null;

    /**
     * 资源id
     */
    @JsonProperty("resId")
    private String resId = null;

    /**
     * 资源名称
     */
    @JsonProperty("resName")
    private String resName = null;

    /**
     * 采集周期
     */
    @JsonProperty("period")
    private Long period = null;

    /**
     * 协议，TELEMETRY 或 LEGACY
     */
    @JsonProperty("protocol")
    private String protocol = null;

    /**
     * 监控的指标
     */
    @JsonProperty("indicators")
    private List<String> indicators = new ArrayList<>();

    /**
     * 创建实例的模板或动作
     */
    @JsonProperty("templateId")
    private String templateId = null;

    /**
     * 是否在监控
     */
    @JsonProperty("monitored")
    private Boolean monitored = null;

    /**
     * 同步状态：syncing 或 synced
     */
    @JsonProperty("collectorStatus")
    private String collectorStatus = null;

    /**
     * 创建时间，毫秒
     */
    @JsonProperty("createTime")
    private Long createTime = null;
}
