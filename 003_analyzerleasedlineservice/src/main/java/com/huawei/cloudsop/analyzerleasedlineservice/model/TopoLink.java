/*
 * Describes one link by the ids of its source and destination ports and nodes plus a direction
 * code, added to whatever TopoElement supplies. The ids are plain strings. Nothing here checks
 * that they match entries in a TopoData's node or port maps, so a dangling id passes both
 * deserialization and validation.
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
public class TopoLink extends TopoElement {
  
/**
 * Each endpoint id is limited to 255 characters. Null and empty values pass, so a link may lack an
 * endpoint until other code checks it.
 */
@Size(max=255,min=0)@Valid

  /**
   * SRC端口标识
   */
  @JsonProperty("srcPortId")

  private String srcPortId = null;

@Size(max=255,min=0)@Valid

  /**
   * DST端口标识
   */
  @JsonProperty("dstPortId")

  private String dstPortId = null;

@Size(max=255,min=0)@Valid

  /**
   * SRC节点标识
   */
  @JsonProperty("srcNodeId")

  private String srcNodeId = null;

@Size(max=255,min=0)@Valid

  /**
   * DST节点标识
   */
  @JsonProperty("dstNodeId")

  private String dstNodeId = null;

/**
 * Only its length is checked, so values other than N and SD are accepted and stored as sent, and
 * readers must handle unexpected codes.
 */
@Size(max=255,min=0)@Valid

  /**
   * 链路方向 SRC(源)->DST(目的) N=双向，SD=单向
   */
  @JsonProperty("direction")

  private String direction = null;

  /**
   * SRC端口标识
   * @return srcPortId
   **/
  @JsonProperty("srcPortId")
  public String getSrcPortId() {
    return srcPortId;
  }

  public void setSrcPortId(String srcPortId) {
    this.srcPortId = srcPortId;
  }


  /**
   * DST端口标识
   * @return dstPortId
   **/
  @JsonProperty("dstPortId")
  public String getDstPortId() {
    return dstPortId;
  }

  public void setDstPortId(String dstPortId) {
    this.dstPortId = dstPortId;
  }


  /**
   * SRC节点标识
   * @return srcNodeId
   **/
  @JsonProperty("srcNodeId")
  public String getSrcNodeId() {
    return srcNodeId;
  }

  public void setSrcNodeId(String srcNodeId) {
    this.srcNodeId = srcNodeId;
  }


  /**
   * DST节点标识
   * @return dstNodeId
   **/
  @JsonProperty("dstNodeId")
  public String getDstNodeId() {
    return dstNodeId;
  }

  public void setDstNodeId(String dstNodeId) {
    this.dstNodeId = dstNodeId;
  }


  /**
   * 链路方向 SRC(源)->DST(目的) N=双向，SD=单向
   * @return direction
   **/
  @JsonProperty("direction")
  public String getDirection() {
    return direction;
  }

  public void setDirection(String direction) {
    this.direction = direction;
  }


}
