/*
 * Carries one result object and a list of per-port optical power entries, exchanged as JSON
 * through Jackson. Fields are detected directly, but getters and setters are not auto-detected, so
 * only the getters annotated with the same key join each property. Unknown incoming keys are
 * ignored rather than failing the read.
 */
package com.huawei.cloudsop.xbotservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY,
	getterVisibility = JsonAutoDetect.Visibility.NONE,
	setterVisibility = JsonAutoDetect.Visibility.NONE)
public class JsonQueryOpticalInfoOutput  {
  
  
  
  @Valid
  @JsonProperty(value = "asnSingleReturn")
  private JsonQAsnSingleReturn asnSingleReturn = null;
  
  
  /**
   * Starts as an empty list, so a payload without this key gives no entries, although the setter
   * can still store null. The 0–1000 size bound and the cascade into each PortOpticalPowerInfo
   * apply only when a bean validator runs.
   */
  @Size(max = 1000, min = 0)
  @Valid
  @JsonProperty(value = "portPowerInf")
  private List<PortOpticalPowerInfo> portPowerInf = new ArrayList<>();
  
  
  /**
   * HTTP返回结果信息
   **/
  
  @JsonProperty("asnSingleReturn")
  public JsonQAsnSingleReturn getAsnSingleReturn() {
    return asnSingleReturn;
  }
  
  public void setAsnSingleReturn(JsonQAsnSingleReturn asnSingleReturnInput) {
    this.asnSingleReturn = asnSingleReturnInput;
  }
  
  
  /**
   * 端口光功率对象信息列表
   **/
  
  @JsonProperty("portPowerInf")
  public List<PortOpticalPowerInfo> getPortPowerInf() {
    return portPowerInf;
  }
  
  /**
   * Stores the caller's list reference as given, so later changes to that list show up here.
   */
  public void setPortPowerInf(List<PortOpticalPowerInfo> portPowerInfInput) {
    this.portPowerInf = portPowerInfInput;
  }
  
  
}
