/*
 * Carries one result entry of a monitoring operation as JSON: a monitor type, three outcome
 * statuses, an optional nested error block and a free-text message. Jackson reads and writes the
 * annotated fields directly because getter and setter auto-detection is switched off. The explicit
 * property annotations on the getters keep them bound to the same names. Unknown JSON properties
 * are skipped on input, and every field starts as null, so an absent property stays null after
 * deserialization.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MetricRespDto   {
  
  /**
   * Each constant is bound to the identical JSON string; with default Jackson settings any other
   * string fails deserialization of the whole object.
   */
  public enum MonitorTypeEnum {

    @JsonProperty("COMMAND") COMMAND,

    @JsonProperty("METRIC") METRIC, };
  @JsonProperty("monitorType")
  private MonitorTypeEnum monitorType = null;
  
  public enum StatusEnum {

    @JsonProperty("SUCCESS") SUCCESS,

    @JsonProperty("FAIL") FAIL,

    @JsonProperty("PARTIAL_SUCCESS") PARTIAL_SUCCESS,

    @JsonProperty("NONE") NONE, };
  @JsonProperty("status")
  private StatusEnum status = null;
  
  /**
   * Has the same four constants as StatusEnum but is a separate type, so a value moves between
   * them only by name, for example RevertStatusEnum.valueOf(status.name()), not by assignment.
   */
  public enum RevertStatusEnum {

    @JsonProperty("SUCCESS") SUCCESS,

    @JsonProperty("FAIL") FAIL,

    @JsonProperty("PARTIAL_SUCCESS") PARTIAL_SUCCESS,

    @JsonProperty("NONE") NONE, };
  @JsonProperty("revertStatus")
  private RevertStatusEnum revertStatus = null;
  
  public enum UpdateStatusEnum {

    @JsonProperty("SUCCESS") SUCCESS,

    @JsonProperty("FAIL") FAIL,

    @JsonProperty("PARTIAL_SUCCESS") PARTIAL_SUCCESS,

    @JsonProperty("NONE") NONE, };
  @JsonProperty("updateStatus")
  private UpdateStatusEnum updateStatus = null;
  

  @Valid
  @JsonProperty("metricResError")
  private MonitorResourceError metricResError = null;
  

  /**
   * The 1024-character limit applies only when a bean validator runs; setErrMsg itself accepts any
   * length or null.
   */
  @Size(max=1024,min=0)
  @Valid
  @JsonProperty("errMsg")
  private String errMsg = null;
  
  /**
   * Get monitorType
   * @return monitorType
  **/
  @JsonProperty("monitorType")
  public MonitorTypeEnum getMonitorType() {
    return monitorType;
  }

  public void setMonitorType(MonitorTypeEnum monitorType) {
    this.monitorType = monitorType;
  }

  /**
   * Get status
   * @return status
  **/
  @JsonProperty("status")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  /**
   * Get revertStatus
   * @return revertStatus
  **/
  @JsonProperty("revertStatus")
  public RevertStatusEnum getRevertStatus() {
    return revertStatus;
  }

  public void setRevertStatus(RevertStatusEnum revertStatus) {
    this.revertStatus = revertStatus;
  }

  /**
   * Get updateStatus
   * @return updateStatus
  **/
  @JsonProperty("updateStatus")
  public UpdateStatusEnum getUpdateStatus() {
    return updateStatus;
  }

  public void setUpdateStatus(UpdateStatusEnum updateStatus) {
    this.updateStatus = updateStatus;
  }

  /**
   * Get metricResError
   * @return metricResError
  **/
  @JsonProperty("metricResError")
  public MonitorResourceError getMetricResError() {
    return metricResError;
  }

  public void setMetricResError(MonitorResourceError metricResError) {
    this.metricResError = metricResError;
  }

  /**
   * Get errMsg
   * @return errMsg
  **/
  @JsonProperty("errMsg")
  public String getErrMsg() {
    return errMsg;
  }

  public void setErrMsg(String errMsg) {
    this.errMsg = errMsg;
  }

    
}
