/*
 * Binds a JSON result's "node-list" array to NodeID objects through Jackson, ignoring other keys
 * and validating each element through @Valid.
 */
package com.huawei.cloudsop.sqmipranservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, 
  getterVisibility = JsonAutoDetect.Visibility.NONE, 
  setterVisibility = JsonAutoDetect.Visibility.NONE)
public class InquireIFitNodeIDResult  {
  @Valid
  @JsonProperty("node-list")
  private List<NodeID> nodeList = new ArrayList<NodeID>();

  @JsonProperty("node-list")
  public List<NodeID> getNodeList() {
    return nodeList;
  }
  /**
   * Replaces the list reference outright; passing null makes later getNodeList calls return null
   * instead of an empty list.
   */
  public void setNodeList(List<NodeID> nodeList) {
    this.nodeList = nodeList;
  }
}
