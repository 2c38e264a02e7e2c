/*
 * Holds one service performance-monitoring entry as read back: service name, enable flag, VLAN,
 * monitor roles, latency settings, the source and remote MEPs and a state object, with hyphenated
 * JSON keys mapped onto camelCase fields. Jackson fills the fields directly and skips unknown
 * keys, and the annotated getters emit the same keys on output. No field is marked @NotNull, so a
 * partial entry passes validation. @Valid on the object-typed fields makes a validator descend
 * into them. ServicePmRsp carries a list of these.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

/**
 * 业务性能监控信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ServicePmBody {
    @Valid
    @JsonProperty("service-name")
    private String serviceName = null;

    /**
     * Primitive, so an entry without pm-enable reads as false rather than null.
     */
    @Valid
    @JsonProperty("pm-enable")
    private boolean pmEnable = false;

    @Min(1)
    @Max(4094)
    @Valid
    @JsonProperty("vlan-id")
    private long vlanId = 0;

    /**
     * Starts as an empty list, so an absent key yields no roles instead of null; an explicit JSON
     * null, or null passed to the setter, still stores null.
     */
    @Valid
    @JsonProperty("monitor-role")
    private List<String> monitorRole = new ArrayList<String>();

    @Valid
    @JsonProperty("latency-monitoring")
    private LatencyMonitoringData latencyMonitoring = null;

    @Valid
    @JsonProperty("source-mep")
    private MepData sourceMep = null;

    @Valid
    @JsonProperty("remote-mep")
    private MepData remoteMep = null;

    /**
     * Cascaded like the MEPs, and left null when the key is absent.
     */
    @Valid
    @JsonProperty("service-pm-state")
    private ServicePmStateData servicePmState = null;


    /**
     * 获取 service-name
     *
     * @return serviceName
     */
    @JsonProperty("service-name")
    public String getServiceName() {
        return serviceName;
    }

    /**
     * 设置 service-name
     *
     * @param serviceName serviceName
     */
    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }


    /**
     * 获取 pm-enable
     *
     * @return pmEnable
     */
    @JsonProperty("pm-enable")
    public boolean getPmEnable() {
        return pmEnable;
    }

    /**
     * 设置 pm-enable
     *
     * @param pmEnable pm-enable
     */
    public void setPmEnable(boolean pmEnable) {
        this.pmEnable = pmEnable;
    }


    /**
     * 获取 vlan-id
     *
     * @return vlanId
     */
    @JsonProperty("vlan-id")
    public long getVlanId() {
        return vlanId;
    }

    /**
     * 设置 vlan-id
     *
     * @param vlanId vlan-id
     */
    public void setVlanId(long vlanId) {
        this.vlanId = vlanId;
    }


    /**
     * 获取 monitor-role
     *
     * @return monitorRole
     */
    @JsonProperty("monitor-role")
    public List<String> getMonitorRole() {
        // Returns the live list, so callers that add to it change this entry.
        return this.monitorRole;
    }

    public void setMonitorRole(List<String> monitorRole) {
        this.monitorRole = monitorRole;
    }


    /**
     * 获取 latency-monitoring
     *
     * @return latencyMonitoring
     */
    @JsonProperty("latency-monitoring")
    public LatencyMonitoringData getLatencyMonitoring() {
        return latencyMonitoring;
    }


    /**
     * 设置 latency-monitoring
     *
     * @param latencyMonitoring latency-monitoring
     */
    public void setLatencyMonitoring(LatencyMonitoringData latencyMonitoring) {
        this.latencyMonitoring = latencyMonitoring;
    }


    /**
     * 获取 source-mep
     *
     * @return sourceMep
     */
    @JsonProperty("source-mep")
    public MepData getSourceMep() {
        return sourceMep;
    }


    /**
     * 设置 source-mep
     *
     * @param sourceMep source-mep
     */
    public void setSourceMep(MepData sourceMep) {
        this.sourceMep = sourceMep;
    }


    /**
     * 获取 remote-mep
     *
     * @return remoteMep
     */
    @JsonProperty("remote-mep")
    public MepData getRemoteMep() {
        return remoteMep;
    }


    /**
     * 设置 remote-mep
     *
     * @param remoteMep remote-mep
     */
    public void setRemoteMep(MepData remoteMep) {
        this.remoteMep = remoteMep;
    }


    /**
     * 获取 service-pm-state
     *
     * @return servicePmState
     */
    @JsonProperty("service-pm-state")
    public ServicePmStateData getServicePmState() {
        return servicePmState;
    }


    /**
     * 设置 service-pm-state
     *
     * @param servicePmState service-pm-state
     */
    public void setServicePmState(ServicePmStateData servicePmState) {
        this.servicePmState = servicePmState;
    }


}
