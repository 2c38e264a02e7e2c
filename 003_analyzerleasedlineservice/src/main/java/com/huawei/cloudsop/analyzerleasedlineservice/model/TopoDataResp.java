/*
 * Returns a topology as two ordered lists, nodes and links, instead of the id-keyed maps of
 * TopoData, and the JSON output keeps the order the producer built. Both lists start empty and are
 * shared with callers through the getters and setters.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(fieldVisibility=Visibility.ANY, getterVisibility=Visibility.NONE,setterVisibility=Visibility.NONE)
public class TopoDataResp  {
  
/**
 * An explicit JSON null replaces the empty default with null, so consumers of a deserialized
 * response must still check.
 */
@Valid

  /**
   * 节点列表
   */
  @JsonProperty("nodeList")

  private List<TopoNodeResp> nodeList = new ArrayList<TopoNodeResp>();

@Valid

  /**
   * 链接列表
   */
  @JsonProperty("linkList")

  private List<TopoLinkResp> linkList = new ArrayList<TopoLinkResp>();

  /**
   * 节点列表
   * @return nodeList
   **/
  @JsonProperty("nodeList")
  public List<TopoNodeResp> getNodeList() {
    return nodeList;
  }

  public void setNodeList(List<TopoNodeResp> nodeList) {
    this.nodeList = nodeList;
  }


  /**
   * 链接列表
   * @return linkList
   **/
  @JsonProperty("linkList")
  public List<TopoLinkResp> getLinkList() {
    return linkList;
  }

  public void setLinkList(List<TopoLinkResp> linkList) {
    this.linkList = linkList;
  }


}
