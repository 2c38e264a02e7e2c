/*
 * Result of one telemetry instance operation, bound to snake_case JSON keys (res_ins_id,
 * enable_time, is_monitored, detail) that differ from the Java field names.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

/**
 * 遥测实例操作结果
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class OperTelemetryInstanceResult {
    @Valid
    @JsonProperty("res_ins_id")
    private String resInsId = null;
    /**
     * The enable time stays text, passed through unparsed.
     */
    @Valid
    @JsonProperty("enable_time")
    private String enableTime = null;
    /**
     * A primitive int, so a missing is_monitored key, or a JSON null under Jackson's default
     * settings, reads as 0.
     */
    @Valid
    @JsonProperty("is_monitored")
    private int isMonitored = 0;
    @Valid
    @JsonProperty("detail")
    private String detail = null;

    public OperTelemetryInstanceResult() {
    }

    /**
     * The getter repeats the snake_case key, so a property found through the field and one found
     * through the accessor both carry the name res_ins_id.
     */
    @JsonProperty("res_ins_id")
    public String getResInsId() {
        return this.resInsId;
    }

    public void setResInsId(String resInsId) {
        this.resInsId = resInsId;
    }

    @JsonProperty("enable_time")
    public String getEnableTime() {
        return this.enableTime;
    }

    public void setEnableTime(String enableTime) {
        this.enableTime = enableTime;
    }

    @JsonProperty("is_monitored")
    public int getIsMonitored() {
        return this.isMonitored;
    }

    public void setIsMonitored(int isMonitored) {
        this.isMonitored = isMonitored;
    }

    @JsonProperty("detail")
    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
