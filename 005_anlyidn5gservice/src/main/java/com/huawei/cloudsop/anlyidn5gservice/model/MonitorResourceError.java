/*
 * Groups the per-object errors of one monitored resource under a measurable type for JSON
 * exchange, with fields bound directly by Jackson and unknown input properties ignored.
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
public class MonitorResourceError   {
  
  @Size(max=32,min=0)
  @Valid
  @JsonProperty("measurableType")
  private String measurableType = null;
  

  /**
   * Starts as an empty list, so a response without errorItems yields no null. The getter hands out
   * this live list, so callers adding items change this object, and the 10240 bound counts
   * elements only when validated.
   */
  @Size(max=10240,min=0)
  @Valid
  @JsonProperty("errorItems")
  private List<MonitorObjError> errorItems = new ArrayList<MonitorObjError>();
  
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
   * Get errorItems
   * @return errorItems
  **/
  @JsonProperty("errorItems")
  public List<MonitorObjError> getErrorItems() {
    return errorItems;
  }

  public void setErrorItems(List<MonitorObjError> errorItems) {
    this.errorItems = errorItems;
  }

    
}
