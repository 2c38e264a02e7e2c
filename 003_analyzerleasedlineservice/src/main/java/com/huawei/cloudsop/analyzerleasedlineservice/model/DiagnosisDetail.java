/*
 * Reports the diagnosis of one source-to-destination pair: a number, the two node names, the
 * diagnosis type, a status, a failure reason and the route as TopoData. Status defaults to NORMAL,
 * so a result read without a status counts as normal rather than null. String fields are limited
 * to 255 characters when validated. Jackson binds the fields directly and skips unknown
 * properties.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        setterVisibility = JsonAutoDetect.Visibility.NONE,
        getterVisibility = JsonAutoDetect.Visibility.NONE
)
@JsonIgnoreProperties(ignoreUnknown = true)

public class DiagnosisDetail {
  @Valid
  @JsonProperty("num")
  private int num = 0;

  @Size(max=255,min=0)
  @Valid
  @JsonProperty("srcNodeName")
  private String srcNodeName = null;

  @Size(max=255,min=0)
  @Valid
  @JsonProperty("dstNodeName")
  private String dstNodeName = null;

  @Size(max=255,min=0)
  @Valid
  @JsonProperty("diagnosisType")
  private String diagnosisType = null;

  /**
   * Four outcomes; by default Jackson accepts only the exact constant names, including UNKNOW as
   * spelled here, so the text "UNKNOWN" in JSON would not match.
   */
  public enum StatusEnum {
    NORMAL,
    FAULT,
    TASK_FAIL,
    UNKNOW
  }

  @JsonProperty("status")
  private StatusEnum status = StatusEnum.NORMAL;

  /**
   * Limited to 255 characters like the name fields; this class does not tie it to TASK_FAIL, so it
   * can be set with any status.
   */
  @Size(max=255,min=0)
  @Valid
  @JsonProperty("taskFailReason")
  private String taskFailReason = null;

  @Valid
  @JsonProperty("routeInfo")
  private TopoData routeInfo = null;

  @JsonProperty("num")
  public int getNum() {
    return num;
  }

  public void setNum(int num) {
    this.num = num;
  }

  @JsonProperty("srcNodeName")
  public String getSrcNodeName() {
    return srcNodeName;
  }

  public void setSrcNodeName(String srcNodeName) {
    this.srcNodeName = srcNodeName;
  }

  @JsonProperty("dstNodeName")
  public String getDstNodeName() {
    return dstNodeName;
  }

  public void setDstNodeName(String dstNodeName) {
    this.dstNodeName = dstNodeName;
  }

  @JsonProperty("diagnosisType")
  public String getDiagnosisType() {
    return diagnosisType;
  }

  public void setDiagnosisType(String diagnosisType) {
    this.diagnosisType = diagnosisType;
  }

  @JsonProperty("status")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  @JsonProperty("taskFailReason")
  public String getTaskFailReason() {
    return taskFailReason;
  }

  public void setTaskFailReason(String taskFailReason) {
    this.taskFailReason = taskFailReason;
  }

  @JsonProperty("routeInfo")
  public TopoData getRouteInfo() {
    return routeInfo;
  }

  public void setRouteInfo(TopoData routeInfo) {
    this.routeInfo = routeInfo;
  }

}
