/*
 * Identifies a node by nodeId together with its inIfc and outIfc ids and names, exchanged as JSON
 * through directly bound fields with unknown input properties ignored.
 */
package com.huawei.cloudsop.anlyidn5gservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY, getterVisibility = JsonAutoDetect.Visibility.NONE, setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NEInfo   {
  
  @Valid
  @JsonProperty("nodeId")
  private String nodeId = null;
  

  /**
   * An id and its name are separate fields set independently, so nothing keeps inIfcId and
   * inIfcName referring to the same entry, and a reader must check each for null.
   */
  @Valid
  @JsonProperty("inIfcId")
  private String inIfcId = null;
  

  @Valid
  @JsonProperty("outIfcId")
  private String outIfcId = null;
  

  @Valid
  @JsonProperty("inIfcName")
  private String inIfcName = null;
  

  @Valid
  @JsonProperty("outIfcName")
  private String outIfcName = null;
  
  /**
   * Get nodeId
   * @return nodeId
  **/
  @JsonProperty("nodeId")
  public String getNodeId() {
    return nodeId;
  }

  public void setNodeId(String nodeId) {
    this.nodeId = nodeId;
  }

  /**
   * Get inIfcId
   * @return inIfcId
  **/
  @JsonProperty("inIfcId")
  public String getInIfcId() {
    return inIfcId;
  }

  public void setInIfcId(String inIfcId) {
    this.inIfcId = inIfcId;
  }

  /**
   * Get outIfcId
   * @return outIfcId
  **/
  @JsonProperty("outIfcId")
  public String getOutIfcId() {
    return outIfcId;
  }

  public void setOutIfcId(String outIfcId) {
    this.outIfcId = outIfcId;
  }

  /**
   * Get inIfcName
   * @return inIfcName
  **/
  @JsonProperty("inIfcName")
  public String getInIfcName() {
    return inIfcName;
  }

  public void setInIfcName(String inIfcName) {
    this.inIfcName = inIfcName;
  }

  /**
   * Get outIfcName
   * @return outIfcName
  **/
  @JsonProperty("outIfcName")
  public String getOutIfcName() {
    return outIfcName;
  }

  public void setOutIfcName(String outIfcName) {
    this.outIfcName = outIfcName;
  }

    
}
