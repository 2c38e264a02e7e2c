/*
 * Captures one snapshot of a multi-path view at a single timestamp, holding node entries together
 * with performance link entries, exchanged as JSON through directly bound fields.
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
public class MultiFlowPathRsp   {
  

  /**
   * Primitive long, so a missing timestamp reads as 0 rather than null, and callers cannot tell an
   * absent value from an explicit 0.
   */
  @Valid
  @JsonProperty("timestamp")
  private long timestamp = 0;
  

  @Size(max=10240,min=0)
  @Valid
  @JsonProperty("nodes")
  private List<MultiPathIndexNodes> nodes = new ArrayList<MultiPathIndexNodes>();
  

  @Size(max=10240,min=0)
  @Valid
  @JsonProperty("perfLinks")
  private List<MultiPathPerfLink> perfLinks = new ArrayList<MultiPathPerfLink>();
  
  /**
   * Get timestamp
   * @return timestamp
  **/
  @JsonProperty("timestamp")
  public long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * Get nodes
   * @return nodes
  **/
  @JsonProperty("nodes")
  public List<MultiPathIndexNodes> getNodes() {
    return nodes;
  }

  public void setNodes(List<MultiPathIndexNodes> nodes) {
    this.nodes = nodes;
  }

  /**
   * Get perfLinks
   * @return perfLinks
  **/
  @JsonProperty("perfLinks")
  public List<MultiPathPerfLink> getPerfLinks() {
    return perfLinks;
  }

  public void setPerfLinks(List<MultiPathPerfLink> perfLinks) {
    this.perfLinks = perfLinks;
  }

    
}
