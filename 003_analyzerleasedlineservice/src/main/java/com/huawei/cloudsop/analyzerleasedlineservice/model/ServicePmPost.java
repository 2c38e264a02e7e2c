/*
 * Wraps a PerformanceMonitoringData under the single top-level JSON key
 * "ietf-eth-service-pm:performance-monitoring", so a posted body must nest its content under that
 * exact key. Jackson fills the field directly and skips unknown keys. @NotNull rejects a body that
 * lacks the key or sets it to null, and @Valid then applies the inner object's constraints.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * Performance monitoring post body
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ServicePmPost {
    // ietf-eth-service-pm:performance-monitoring实体类
    @NotNull
    @Valid
    @JsonProperty("ietf-eth-service-pm:performance-monitoring")
    private PerformanceMonitoringData ietfEthServicePmperformanceMonitoring = null;

    /**
     * 获取 ietf-eth-service-pm:performance-monitoring字段
     *
     * @return ietf-eth-service-pm:performance-monitoring 实体类
     */
    @JsonProperty("ietf-eth-service-pm:performance-monitoring")
    public PerformanceMonitoringData getIetfEthServicePmperformanceMonitoring() {
        return ietfEthServicePmperformanceMonitoring;
    }


    /**
     * 设置 ietf-eth-service-pm:performance-monitoring字段
     *
     * @param ietfEthServicePmperformanceMonitoring ietf-eth-service-pm:performance-monitoring 实体类
     */
    public void setIetfEthServicePmperformanceMonitoring(PerformanceMonitoringData ietfEthServicePmperformanceMonitoring) {
        // Takes null without complaint; the @NotNull rule is enforced only when a validator runs
        // on this object.
        this.ietfEthServicePmperformanceMonitoring = ietfEthServicePmperformanceMonitoring;
    }
}
