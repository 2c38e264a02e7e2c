/*
 * Extends TopoElement with a nested part of the topology. breviaryTopo holds the nodes, ports and
 * links contained in this node, and the four Breviary ids name source and destination nodes and
 * ports as strings. Because breviaryTopo is a TopoData whose nodes are again TopoNode, the model
 * can nest to any depth, and @Valid validation descends through every level.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;
import javax.validation.constraints.Size;

@JsonIgnoreProperties(ignoreUnknown=true)
@JsonAutoDetect(fieldVisibility=Visibility.ANY, getterVisibility=Visibility.NONE,setterVisibility=Visibility.NONE)
public class TopoNode extends TopoElement {
  
/**
 * Limited to 255 characters, and null passes, so a node without a nested topology can leave all
 * four ids and breviaryTopo unset.
 */
@Size(max=255,min=0)@Valid

  /**
   * 根源端口信息
   */
  @JsonProperty("srcBreviaryPortId")

  private String srcBreviaryPortId = null;

@Size(max=255,min=0)@Valid

  /**
   * 根源节点信息
   */
  @JsonProperty("srcBreviaryNodeId")

  private String srcBreviaryNodeId = null;

@Size(max=255,min=0)@Valid

  /**
   * 终结端口信息
   */
  @JsonProperty("dstBreviaryPortId")

  private String dstBreviaryPortId = null;

/**
 * The object graph must stay a tree. A TopoData reached from this node that contains this same
 * node again would make Jackson serialization recurse until it fails.
 */
@Valid

  /**
   * 标记节点中包含的节点
   */
  @JsonProperty("breviaryTopo")

  private TopoData breviaryTopo = null;

@Size(max=255,min=0)@Valid

  /**
   * 终结节点信息
   */
  @JsonProperty("dstBreviaryNodeId")

  private String dstBreviaryNodeId = null;

  /**
   * 根源端口信息
   * @return srcBreviaryPortId
   **/
  @JsonProperty("srcBreviaryPortId")
  public String getSrcBreviaryPortId() {
    return srcBreviaryPortId;
  }

  public void setSrcBreviaryPortId(String srcBreviaryPortId) {
    this.srcBreviaryPortId = srcBreviaryPortId;
  }


  /**
   * 根源节点信息
   * @return srcBreviaryNodeId
   **/
  @JsonProperty("srcBreviaryNodeId")
  public String getSrcBreviaryNodeId() {
    return srcBreviaryNodeId;
  }

  public void setSrcBreviaryNodeId(String srcBreviaryNodeId) {
    this.srcBreviaryNodeId = srcBreviaryNodeId;
  }


  /**
   * 终结端口信息
   * @return dstBreviaryPortId
   **/
  @JsonProperty("dstBreviaryPortId")
  public String getDstBreviaryPortId() {
    return dstBreviaryPortId;
  }

  public void setDstBreviaryPortId(String dstBreviaryPortId) {
    this.dstBreviaryPortId = dstBreviaryPortId;
  }


  /**
   * 标记节点中包含的节点
   * @return breviaryTopo
   **/
  @JsonProperty("breviaryTopo")
  public TopoData getBreviaryTopo() {
    // Returns the nested object itself, so changes made through it alter this node's contents.
    return breviaryTopo;
  }

  public void setBreviaryTopo(TopoData breviaryTopo) {
    this.breviaryTopo = breviaryTopo;
  }


  /**
   * 终结节点信息
   * @return dstBreviaryNodeId
   **/
  @JsonProperty("dstBreviaryNodeId")
  public String getDstBreviaryNodeId() {
    return dstBreviaryNodeId;
  }

  public void setDstBreviaryNodeId(String dstBreviaryNodeId) {
    this.dstBreviaryNodeId = dstBreviaryNodeId;
  }


}
