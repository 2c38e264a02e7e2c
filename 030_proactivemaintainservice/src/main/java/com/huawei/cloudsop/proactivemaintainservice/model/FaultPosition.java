/*
 * Describes where a fault sits: a resource id plus lists of FaultPointLink and FaultPointNode
 * entries, bound to JSON by Jackson through the fields. The two lists are independent, and nothing
 * here checks that link ends appear in the node list.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class FaultPosition{
    @Valid
    @JsonProperty("resId")
    private String resId = null;
    
    @Valid
    @JsonProperty("link")
    private List<FaultPointLink> link = new ArrayList<FaultPointLink>();
    
    @Valid
    @JsonProperty("node")
    private List<FaultPointNode> node = new ArrayList<FaultPointNode>();
    
   @JsonProperty("resId")
   public String getResId() {
      return resId;
   }
  
    public void setResId(String resId) {
        this.resId = resId;
   }
  
   @JsonProperty("link")
   public List<FaultPointLink> getLink() {
      return link;
   }
  
    public void setLink(List<FaultPointLink> link) {
        this.link = link;
   }
  
   @JsonProperty("node")
   public List<FaultPointNode> getNode() {
      return node;
   }
  
    public void setNode(List<FaultPointNode> node) {
        this.node = node;
   }
  
}
