/*
 * Holds the monitoring state of one Service-PM run, read from and written to JSON with hyphenated
 * keys such as "performance-data" and "monitor-state". Jackson fills the fields directly on
 * reading, because the unannotated setters are hidden, and writes through the annotated getters.
 * Unknown keys are skipped. Bean validation cascades into the nested Performance and Status
 * objects and bounds latency.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class ServicePmStateData {
    @Valid
    @JsonProperty("performance-data")
    private Performance performanceData = null;

    @Valid
    @JsonProperty("monitor-state")
    private String monitorState = null;

    @Valid
    @JsonProperty("start-time")
    private String startTime = null;

    /**
     * Kept as a raw string; no date format is parsed or checked here.
     */
    @Valid
    @JsonProperty("last-update-time")
    private String lastUpdateTime = null;

    @Min(0)
    @Max(4294967295L)
    @Valid
    @JsonProperty("latency")
    private long latency = 0l;

    @Valid
    @JsonProperty("service-oper-status")
    private String serviceOperStatus = null;

    @Valid
    @JsonProperty("error-message")
    private String errorMessage = null;

    @Valid
    @JsonProperty("alarm")
    private Status alarm = null;

    /**
     * performance data of Service-PM.
     *
     **/
    @JsonProperty("performance-data")
    public Performance getPerformanceData() {
        return performanceData;
    }

    public void setPerformanceData(Performance performanceData) {
        this.performanceData = performanceData;
    }

    /**
     * Monitor state values of PM operation
     *
     **/
    @JsonProperty("monitor-state")
    public String getMonitorState() {
        return monitorState;
    }

    public void setMonitorState(String monitorState) {
        this.monitorState = monitorState;
    }

    /**
     * Start time of Service-PM.
     *
     **/
    @JsonProperty("start-time")
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Last update time of monitor state
     *
     **/
    @JsonProperty("last-update-time")
    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * Latency of service.
     *
     **/
    @JsonProperty("latency")
    public long getLatency() {
        return latency;
    }

    public void setLatency(long latency) {
        this.latency = latency;
    }

    /**
     * Operational state of monitored service's path.
     *
     **/
    @JsonProperty("service-oper-status")
    public String getServiceOperStatus() {
        return serviceOperStatus;
    }

    public void setServiceOperStatus(String serviceOperStatus) {
        this.serviceOperStatus = serviceOperStatus;
    }

    /**
     * Error message
     *
     **/
    @JsonProperty("error-message")
    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Current alarm status on resource
     *
     **/
    @JsonProperty("alarm")
    public Status getAlarm() {
        return alarm;
    }

    public void setAlarm(Status alarm) {
        this.alarm = alarm;
    }


}
