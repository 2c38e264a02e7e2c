/*
 * Describes the outcome of a flow path query for one measurable type: an overall status, an error
 * message, and two lists of path results, one of FlowPathTimeRangeDto and one of
 * MultiTimeFlowPathRsp. Jackson binds the fields directly and skips unknown input properties. The
 * lists start empty while the scalar fields start null.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class MultiFlowPathResp   {
  
  /**
   * A separate nested type from MetricRespDto.StatusEnum despite sharing its four JSON strings, so
   * statuses cross between the two only by name.
   */
  public enum StatusEnum {

    @JsonProperty("SUCCESS") SUCCESS,

    @JsonProperty("FAIL") FAIL,

    @JsonProperty("PARTIAL_SUCCESS") PARTIAL_SUCCESS,

    @JsonProperty("NONE") NONE, };
  @JsonProperty("status")
  private StatusEnum status = null;
  

  @Valid
  @JsonProperty("measurableType")
  private String measurableType = null;
  

  @Valid
  @JsonProperty("flowPaths")
  private List<FlowPathTimeRangeDto> flowPaths = new ArrayList<FlowPathTimeRangeDto>();
  

  @Size(max=10240,min=0)
  @Valid
  @JsonProperty("multiFlowPaths")
  private List<MultiTimeFlowPathRsp> multiFlowPaths = new ArrayList<MultiTimeFlowPathRsp>();
  

  /**
   * No length constraint applies here, unlike the 1024-character cap on MetricRespDto.errMsg.
   */
  @Valid
  @JsonProperty("errMsg")
  private String errMsg = null;
  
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
   * Get measurableType
   * @return measurableType
  **/
  @JsonProperty("measurableType")
  public String getMeasurableType() {
    return measurableType;
  }

  public void setMeasurableType(String measurableType) {
    this.measurableType = measurableType;
  }

  /**
   * Get flowPaths
   * @return flowPaths
  **/
  @JsonProperty("flowPaths")
  public List<FlowPathTimeRangeDto> getFlowPaths() {
    return flowPaths;
  }

  public void setFlowPaths(List<FlowPathTimeRangeDto> flowPaths) {
    this.flowPaths = flowPaths;
  }

  /**
   * Get multiFlowPaths
   * @return multiFlowPaths
  **/
  @JsonProperty("multiFlowPaths")
  public List<MultiTimeFlowPathRsp> getMultiFlowPaths() {
    return multiFlowPaths;
  }

  public void setMultiFlowPaths(List<MultiTimeFlowPathRsp> multiFlowPaths) {
    this.multiFlowPaths = multiFlowPaths;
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
