/*
 * Pairs two FaultPointNode ends, aNode and zNode, in one JSON object; either end stays null if its
 * key is missing.
 */
package com.huawei.cloudsop.proactivemaintainservice.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.Valid;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(fieldVisibility = Visibility.ANY, getterVisibility = Visibility.NONE, setterVisibility = Visibility.NONE)
public class FaultPointLink{
    @Valid
    @JsonProperty("aNode")
    private FaultPointNode aNode = null;
    
    @Valid
    @JsonProperty("zNode")
    private FaultPointNode zNode = null;
    
   /**
    * With getter detection turned off, this annotation is what lets Jackson use the getter at all.
    * Its name matches the field's, so both map to one aNode key.
    */
   @JsonProperty("aNode")
   public FaultPointNode getANode() {
      return aNode;
   }
  
    public void setANode(FaultPointNode aNode) {
        this.aNode = aNode;
   }
  
   @JsonProperty("zNode")
   public FaultPointNode getZNode() {
      return zNode;
   }
  
    public void setZNode(FaultPointNode zNode) {
        this.zNode = zNode;
   }
  
}
