/*
 * Reports the outcome of one monitoring setup: whether it was command-type or metric-type, the
 * results of setting, reverting and updating, and error details. Four enums fix the allowed JSON
 * strings for these. The three status enums share the same four values but are separate types, so
 * moving a value from one to another needs a mapping such as valueOf(name()). metricResError nests
 * a MonitorResourceError, and errMsg is free text of at most 1024 characters.
 */
package com.huawei.cloudsop.anlymodelservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

/**
 * MetricRespDto
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class MetricRespDto {

    /**
     * Gets or Sets monitorType
     */
    public enum MonitorTypeEnum {
        /**
         * The JSON strings equal the constant names, so with Jackson defaults a lowercase
         * "command" does not deserialize.
         */
        @JsonProperty("COMMAND")
        COMMAND,

        @JsonProperty("METRIC")
        METRIC
    }

    @JsonProperty("monitorType")
    private MonitorTypeEnum monitorType = null;

    /**
     * Gets or Sets status
     */
    public enum StatusEnum {
        /**
         * NONE is a real value and differs from a null field, which means the key was absent or
         * null.
         */
        @JsonProperty("SUCCESS")
        SUCCESS,

        @JsonProperty("FAIL")
        FAIL,

        @JsonProperty("PARTIAL_SUCCESS")
        PARTIAL_SUCCESS,

        @JsonProperty("NONE")
        NONE
    }

    @JsonProperty("status")
    private StatusEnum status = null;

    /**
     * Gets or Sets revertStatus
     */
    public enum RevertStatusEnum {
        /**
         * Same four strings as StatusEnum, yet a distinct type, so its values are not
         * interchangeable with StatusEnum in Java code.
         */
        @JsonProperty("SUCCESS")
        SUCCESS,

        @JsonProperty("FAIL")
        FAIL,

        @JsonProperty("PARTIAL_SUCCESS")
        PARTIAL_SUCCESS,

        @JsonProperty("NONE")
        NONE
    }

    @JsonProperty("revertStatus")
    private RevertStatusEnum revertStatus = null;

    /**
     * Gets or Sets updateStatus
     */
    public enum UpdateStatusEnum {
        @JsonProperty("SUCCESS")
        SUCCESS,

        @JsonProperty("FAIL")
        FAIL,

        @JsonProperty("PARTIAL_SUCCESS")
        PARTIAL_SUCCESS,

        @JsonProperty("NONE")
        NONE
    }

    @JsonProperty("updateStatus")
    private UpdateStatusEnum updateStatus = null;

    @Valid
    @JsonProperty("metricResError")
    private MonitorResourceError metricResError = null;

    /**
     * Up to 1024 characters; an empty string passes.
     */
    @Size(max = 1024, min = 0)
    @Valid
    @JsonProperty("errMsg")
    private String errMsg = null;

    /**
     * 监控对象类型(命令下发类型--COMMAND 或指标配置类型--METRIC)
     *
     **/
    @JsonProperty("monitorType")
    public MonitorTypeEnum getMonitorType() {
        return monitorType;
    }

    public void setMonitorType(MonitorTypeEnum monitorType) {
        this.monitorType = monitorType;
    }

    /**
     * 设置状态(设置成功--SUCCESS 或设置失败--FAIL)
     *
     **/
    @JsonProperty("status")
    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    /**
     * 回退状态(回退成功--SUCCESS 或回退失败--FAIL)
     *
     **/
    @JsonProperty("revertStatus")
    public RevertStatusEnum getRevertStatus() {
        return revertStatus;
    }

    public void setRevertStatus(RevertStatusEnum revertStatus) {
        this.revertStatus = revertStatus;
    }

    /**
     * 更新状态(更新成功--SUCCESS 或更新失败--FAIL)
     *
     **/
    @JsonProperty("updateStatus")
    public UpdateStatusEnum getUpdateStatus() {
        return updateStatus;
    }

    public void setUpdateStatus(UpdateStatusEnum updateStatus) {
        this.updateStatus = updateStatus;
    }

    /**
     * 错误信息(只有在状态FAIL的时候有此返回消息)
     *
     **/
    @JsonProperty("metricResError")
    public MonitorResourceError getMetricResError() {
        // Nothing in this class ties this field to status; it can be set or null whatever status
        // holds.
        return metricResError;
    }

    public void setMetricResError(MonitorResourceError metricResError) {
        this.metricResError = metricResError;
    }

    /**
     * 错误信息
     *
     **/
    @JsonProperty("errMsg")
    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

}
