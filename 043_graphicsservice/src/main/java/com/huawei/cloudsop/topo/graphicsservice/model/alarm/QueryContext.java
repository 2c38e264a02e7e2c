/*
 * Jackson-bound query holding a list of filter elements, with unknown JSON properties ignored. The
 * list starts empty, so a payload without a "filters" key yields an empty list.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.alarm;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QueryContext {
  
 
  @JsonProperty("filters")
  private List<QFilterElement> filters = new ArrayList<>(); 
  
  public List<QFilterElement> getFilters() {
    return filters;
  }
  
  public void setFilters(List<QFilterElement> filters) {
    this.filters = filters;
  } 
 
}
