/*
 * Describes one monitor instance for JSON. It holds the watched resource (type id, NE id, resource
 * id and name), the collection period, the protocol, the indicator list and the template. It also
 * holds state: whether the instance is monitored, its collector sync status and its creation time.
 * Every field starts null except indicators, which starts as an empty list. Jackson binds the
 * fields directly with getter and setter auto-detection off and ignores unknown properties, and
 * InterfaceMonitorInstanceVo inherits all of this unchanged.
 */
package com.huawei.cloudsop.performancemonitorwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * 监控实例：资源、周期、指标及其状态。Jackson binds fields directly and ignores unknown properties.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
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

    @JsonProperty("instanceId")
    public Long getInstanceId() {
        return instanceId;
    }

    /**
     * A Long, so null and 0 are different values. A request that leaves instanceId out binds it as
     * null.
     */
    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    @JsonProperty("resTypeId")
    public String getResTypeId() {
        return resTypeId;
    }

    public void setResTypeId(String resTypeId) {
        this.resTypeId = resTypeId;
    }

    @JsonProperty("neId")
    public Long getNeId() {
        return neId;
    }

    public void setNeId(Long neId) {
        this.neId = neId;
    }

    @JsonProperty("resId")
    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    @JsonProperty("resName")
    public String getResName() {
        return resName;
    }

    public void setResName(String resName) {
        this.resName = resName;
    }

    @JsonProperty("period")
    public Long getPeriod() {
        return period;
    }

    public void setPeriod(Long period) {
        this.period = period;
    }

    @JsonProperty("protocol")
    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    /**
     * Returns the field's own list, so a caller that adds to it changes this instance.
     */
    @JsonProperty("indicators")
    public List<String> getIndicators() {
        return indicators;
    }

    /**
     * Replaces the list as a whole. Passing null leaves indicators null, unlike a freshly built
     * object, which holds an empty list.
     */
    public void setIndicators(List<String> indicators) {
        this.indicators = indicators;
    }

    @JsonProperty("templateId")
    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    /**
     * monitored is a Boolean, so it has three states: true, false, and null when the JSON leaves
     * it out.
     */
    @JsonProperty("monitored")
    public Boolean getMonitored() {
        return monitored;
    }

    public void setMonitored(Boolean monitored) {
        this.monitored = monitored;
    }

    @JsonProperty("collectorStatus")
    public String getCollectorStatus() {
        return collectorStatus;
    }

    /**
     * collectorStatus is plain text. Jackson binds whatever string arrives, and null when the
     * property is absent.
     */
    public void setCollectorStatus(String collectorStatus) {
        this.collectorStatus = collectorStatus;
    }

    @JsonProperty("createTime")
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * createTime is a Long, so null marks an instance whose creation time was not supplied.
     */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
