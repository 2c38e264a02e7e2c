/*
 * Jackson-bound single statistic point made of a list of position strings and an integer value;
 * unknown JSON properties are ignored.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.alarm;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * resultPoint
 * 
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class StatisticResultPoint {
  
  @JsonProperty("position")
  private List<String> position = new ArrayList<>(3);
  
  public List<String> getPosition() {
    return position;
  }
  
  /**
   * Keeps the same list instance: it clears the list, then appends each incoming entry after
   * passing it through StrWrapper.get. A null argument leaves the list empty.
   */
  public void setPosition(List<String> position) {
    this.position.clear();
    if(position!=null){
      for (String pos : position) {
        this.position.add(StrWrapper.get(pos));
      }
    }
    
  }
  
  @JsonProperty("value")
  private Integer value = null;
  
  public Integer getValue() {
    return value;
  }
  
  public void setValue(Integer value) {
    this.value = value;
  }
}
