/*
 * Wraps a list of MetricRespDto entries as the body of a monitoring response, so each entry
 * carries its own statuses and error details.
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
public class MonitorRespDto   {
  

  @Size(max=10240,min=0)
  @Valid
  @JsonProperty("metricResList")
  private List<MetricRespDto> metricResList = new ArrayList<MetricRespDto>();
  
  /**
   * Get metricResList
   * @return metricResList
  **/
  @JsonProperty("metricResList")
  public List<MetricRespDto> getMetricResList() {
    return metricResList;
  }

  public void setMetricResList(List<MetricRespDto> metricResList) {
    this.metricResList = metricResList;
  }

    
}
