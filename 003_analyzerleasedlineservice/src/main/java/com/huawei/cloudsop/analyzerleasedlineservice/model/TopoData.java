/*
 * Holds a topology as three maps of nodes, ports and links keyed by id, so each element can be
 * looked up directly. A node may carry a nested TopoData of its own, which makes the structure
 * recursive. @Valid on each map makes validation descend into every value.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.HashMap;
import java.util.Map;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(fieldVisibility=Visibility.ANY, getterVisibility=Visibility.NONE,setterVisibility=Visibility.NONE)
public class TopoData  {
  
/**
 * This class never checks a key against the element it holds. HashMap keeps no order, so the order
 * of entries in the serialized JSON may vary between runs.
 */
@Valid

  /**
   * 以拓扑节点id为key，值为拓扑节点的集合
   */
  @JsonProperty("nodes")

  private Map<String, TopoNode> nodes = new HashMap<String, TopoNode>();

@Valid

  /**
   * 以拓扑端口id为key，值为拓扑端口的集合
   */
  @JsonProperty("ports")

  private Map<String, TopoPort> ports = new HashMap<String, TopoPort>();

/**
 * Links refer to nodes and ports only by id strings, so removing an entry from nodes or ports here
 * does not remove links that still name it.
 */
@Valid

  /**
   * 以拓扑链接id为key，值为拓扑链接的集合
   */
  @JsonProperty("links")

  private Map<String, TopoLink> links = new HashMap<String, TopoLink>();

  /**
   * 以拓扑节点id为key，值为拓扑节点的集合
   * @return nodes
   **/
  @JsonProperty("nodes")
  public Map<String, TopoNode> getNodes() {
    return nodes;
  }

  public void setNodes(Map<String, TopoNode> nodes) {
    this.nodes = nodes;
  }


  /**
   * 以拓扑端口id为key，值为拓扑端口的集合
   * @return ports
   **/
  @JsonProperty("ports")
  public Map<String, TopoPort> getPorts() {
    return ports;
  }

  public void setPorts(Map<String, TopoPort> ports) {
    this.ports = ports;
  }


  /**
   * 以拓扑链接id为key，值为拓扑链接的集合
   * @return links
   **/
  @JsonProperty("links")
  public Map<String, TopoLink> getLinks() {
    return links;
  }

  public void setLinks(Map<String, TopoLink> links) {
    this.links = links;
  }


}
