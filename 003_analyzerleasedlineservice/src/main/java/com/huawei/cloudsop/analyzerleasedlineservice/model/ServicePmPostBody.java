/*
 * Describes a service performance-monitoring setup to be sent: service name, enable flag, VLAN,
 * monitor roles and the source and remote MEPs. Unlike ServicePmBody, it marks every field
 * @NotNull, uses PostMepData for the MEPs and has no latency or state fields, so a validator
 * rejects requests that leave any part out. Jackson reads JSON straight into the fields and skips
 * unknown keys.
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
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 业务性能监控下发信息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ServicePmPostBody {

    /**
     * Must be non-null and between 1 and 128 characters, so an empty name fails.
     */
    @Size(max = 128, min = 1)
    @NotNull
    @Valid
    @JsonProperty("service-name")
    private String serviceName = null;

    /**
     * Primitive, so a request without pm-enable arrives as false.
     */
    @NotNull
    @Valid
    @JsonProperty("pm-enable")
    private boolean pmEnable = false;

    @Min(1)
    @Max(4094)
    @NotNull
    @Valid
    @JsonProperty("vlan-id")
    private Long vlanId = null;

    @NotNull
    @Valid
    @JsonProperty("monitor-role")
    private List<String> monitorRole = new ArrayList<>();

    @NotNull
    @Valid
    @JsonProperty("source-mep")
    private PostMepData sourceMep = null;

    @NotNull
    @Valid
    @JsonProperty("remote-mep")
    private PostMepData remoteMep = null;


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
        return this.pmEnable;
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
    public Long getVlanId() {
        return vlanId;
    }

    /**
     * 设置 vlan-id
     *
     * @param vlanId vlan-id
     */
    public void setVlanId(Long vlanId) {
        this.vlanId = vlanId;
    }

    @JsonProperty("monitor-role")
    public List<String> getMonitorRole() {
        return this.monitorRole;
    }

    public void setMonitorRole(List<String> monitorRole) {
        this.monitorRole = monitorRole;
    }

    /**
     * 获取 source-mep
     *
     * @return sourceMep
     */
    @JsonProperty("source-mep")
    public PostMepData getSourceMep() {
        return sourceMep;
    }

    /**
     * 设置 source-mep
     *
     * @param sourceMep source-mep
     */
    public void setSourceMep(PostMepData sourceMep) {
        this.sourceMep = sourceMep;
    }

    /**
     * 获取 remote-mep
     *
     * @return remoteMep
     */
    @JsonProperty("remote-mep")
    public PostMepData getRemoteMep() {
        return remoteMep;
    }

    /**
     * 设置 remote-mep
     *
     * @param remoteMep remote-mep
     */
    public void setRemoteMep(PostMepData remoteMep) {
        this.remoteMep = remoteMep;
    }

}
